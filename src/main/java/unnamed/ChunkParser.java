/*
 * Scans a buffer of size-prefixed chunks and returns a ParsedTexture for the first chunk whose
 * type it recognizes. Each chunk starts with an int length that covers the whole chunk, followed
 * by an int type code. An equi or cbmp chunk yields a texture without a mesh. A ytmp or mshp chunk
 * is handed to CompressedMeshReader, bounded by the end of that chunk. A leading proj chunk is
 * treated as a container, and its children are scanned instead.
 */
package unnamed;

public final class ChunkParser {
    private static final int TYPE_EQUI = FourCc.of("equi");
    private static final int TYPE_YTMP = FourCc.of("ytmp");
    private static final int TYPE_MSHP = FourCc.of("mshp");
    private static final int TYPE_PROJ = FourCc.of("proj");
    private static final int TYPE_CBMP = FourCc.of("cbmp");

    public static ParsedTexture parse(byte[] data) {
        if(data == null) {
            return null;
        }

        ByteReader reader = new ByteReader(data);
        // Reads the type of the first chunk, then rewinds. If the type is proj, its 8-byte
        // size-and-type header is skipped so that scanning starts at its first child.
        int start = reader.position;
        reader.skip(4);
        int firstType = reader.readInt();
        reader.seek(start);
        if(firstType == ChunkParser.TYPE_PROJ) {
            reader.skip(8);
        }

        int offset = reader.position;
        ParsedTexture result = null;
        while(true) {
            // Reaching the end of the buffer, or a size of zero or less, ends the scan with null.
            // A non-positive size would otherwise never advance offset.
            if(offset >= reader.bytes.length) {
                return result;
            }

            reader.seek(offset);
            int size = reader.readInt();
            if(size <= 0) {
                break;
            }

            int type = reader.readInt();
            if(type == ChunkParser.TYPE_EQUI) {
                int version = reader.readByte();
                reader.skip(3);
                // Version 0 carries four 32-bit fixed-point values; they are read only to step
                // past them.
                if(version == 0) {
                    int bound = reader.readInt();
                    ChunkParser.fixedToFloat(bound);
                    bound = reader.readInt();
                    ChunkParser.fixedToFloat(bound);
                    bound = reader.readInt();
                    ChunkParser.fixedToFloat(bound);
                    bound = reader.readInt();
                    ChunkParser.fixedToFloat(bound);
                }

                return new ParsedTexture(((byte[])null));
            }

            if(type == ChunkParser.TYPE_CBMP) {
                int version = reader.readByte();
                reader.skip(3);
                if(version == 0) {
                    reader.readInt();
                    reader.readInt();
                }

                return new ParsedTexture();
            }

            if(type == ChunkParser.TYPE_YTMP || type == ChunkParser.TYPE_MSHP) {
                // The end of this chunk, offset + size, is passed on as the limit for mesh
                // decoding.
                MeshPair meshPair = CompressedMeshReader.read(reader, offset + size);
                return new ParsedTexture(meshPair);
            }

            offset += size;
        }

        return result;
    }

    // Converts a 32-bit fixed-point fraction; the result is not used.
    private static void fixedToFloat(int value) {
        // Scaling by -32 divides by 2^32, so 1 << 30 becomes 0.25.
        Math.scalb(value, -32);
    }

}
