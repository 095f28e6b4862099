/*
 * Decodes a mesh payload that is stored either raw or raw-deflated into a MeshPair holding up to
 * two VertexGroups. The read method checks a one-byte version and a format code. For dfl8 it
 * inflates the rest of the chunk into a new buffer; for raw it parses the bytes in place. It then
 * calls readMesh to walk the payload's sub-chunks. Each mesh sub-chunk holds a float table
 * followed by a bit-packed stream. In that stream, vertices and triangle indices are stored as
 * zigzag-coded deltas, and every decoded value is range-checked before use.
 */
package unnamed;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class CompressedMeshReader {
    private static final int TYPE_RAW = FourCc.of("raw ");
    private static final int TYPE_DFL8 = FourCc.of("dfl8");
    private static final int TYPE_MESH = FourCc.of("mesh");

    /**
     * Inflates raw deflate data, with no zlib header, because of the nowrap flag. The output
     * buffer starts at 100000 bytes and doubles whenever it fills before the input is used up. It
     * returns the whole buffer, which is usually larger than the data, and puts the decoded byte
     * count in outLength[0]. It returns null on corrupt input.
     */
    static byte[] inflateAll(byte[] data, int offset, int length, int[] outLength) {
        Inflater inflater = new Inflater(true);
        inflater.setInput(data, offset, length);
        int chunkSize = 100000;
        byte[] output = new byte[chunkSize];
        int total = 0;

        do {
            int remaining = chunkSize - total;
            try {
                total += inflater.inflate(output, total, remaining);
            } catch(DataFormatException ex) {
                inflater.end();
                return null;
            }

            // Stops when the inflater has consumed all its input or hit the stream end. Otherwise
            // the buffer was full, so it grows: 100000 becomes 200000, and the next pass asks for
            // 200000 minus total bytes.
            if(inflater.needsInput() || inflater.finished()) {
                break;
            }

            byte[] newOutput = new byte[output.length + output.length];
            System.arraycopy(output, 0, newOutput, 0, output.length);
            output = newOutput;
            chunkSize = output.length;
        } while(true);

        inflater.end();
        outLength[0] = total;
        return output;
    }

    public static MeshPair read(ByteReader r, int limit) {
        int marker = r.readByte();
        r.skip(3);
        // Only version 0 is understood; the next three bytes and the following int are skipped.
        if(marker != 0) {
            return null;
        }

        r.readInt();
        int fmt = r.readInt();
        if(fmt != CompressedMeshReader.TYPE_RAW) {
            if(fmt == CompressedMeshReader.TYPE_DFL8) {
                // The compressed bytes run from the current position to limit, so limit must lie
                // within the buffer and not before the position.
                if(limit < r.position || limit > r.bytes.length) {
                    return null;
                }

                int[] outLength = new int[1];
                byte[] inflated = CompressedMeshReader.inflateAll(r.bytes, r.position, limit - r.position, outLength);
                // readMesh stops at the decoded length, so the unused tail of the grown buffer is
                // never parsed.
                return inflated == null ? null : CompressedMeshReader.readMesh(new ByteReader(inflated,
                        outLength[0]), outLength[0]);
            }

            return null;
        }

        return CompressedMeshReader.readMesh(r, limit);
    }

    /**
     * Here len is an absolute end position, not a length. Sub-chunks are [int size][int type].
     * Those that are not mesh are skipped by their size, and a size of zero or less makes the
     * whole result null. The first mesh goes to lods[0] and the second to lods[1], with lodCount
     * reaching 2; a third mesh makes the result null.
     */
    private static MeshPair readMesh(ByteReader r, int len) {
        int startPos = r.position;
        MeshPair pair = new MeshPair();
        int lodCount = 0;
        int byteLen;
        for(; startPos < len; startPos += byteLen) {
            r.seek(startPos);
            byteLen = r.readInt();
            if(byteLen <= 0) {
                pair = null;
                break;
            }

            if(r.readInt() == CompressedMeshReader.TYPE_MESH) {
                if(lodCount >= 2) {
                    return null;
                }

                int numPoints = r.readInt();
                VertexGroup group;
                parseMesh: {
                    // Both counts are bounded before allocation, so a corrupt header cannot
                    // request huge arrays.
                    if(numPoints >= 0 && numPoints <= 10000) {
                        float[] points = new float[numPoints];
                        for(int i = 0; i < numPoints; ++i) {
                            points[i] = Float.intBitsToFloat(r.readInt());
                        }

                        int vertexCount = r.readInt();
                        if(vertexCount >= 0 && vertexCount <= 32000) {
                            double log2 = Math.log(2.0);
                            double pointCount = numPoints;
                            // The width of each packed delta is ceil(log2(2 × numPoints)). For
                            // example, 100 points gives log2(200) ≈ 7.64, so each delta is 8 bits
                            // wide.
                            int bitsPerIndex = (int)Math.ceil(Math.log(pointCount + pointCount) / log2);
                            BitReader br = new BitReader(r.bytes);
                            br.seekBits(r.position * 8);
                            float[] vertices = new float[vertexCount * 3];
                            float[] normals = new float[vertexCount + vertexCount];
                            int vertex = 0;
                            int ptr0 = 0;
                            int ptr1 = 0;
                            int ptr2 = 0;
                            int ptr3 = 0;
                            int ptr4 = 0;
                            decode: while(true) {
                                if(vertex >= vertexCount) {
                                    // The index data starts at the next byte boundary.
                                    br.seekBits(br.byteOffset * 8 + br.bitOffset + 7 & ~7);
                                    br.readBits(32);
                                    br.readBits(8);
                                    int indexFormat = br.readBits(8);
                                    int indexCount = br.readBits(32);
                                    // After skipping 40 bits, it reads an 8-bit index format and a
                                    // 32-bit index count. Indices are also delta-coded, each
                                    // ceil(log2(2 × vertexCount)) bits wide, and must name an
                                    // existing vertex. Any index out of range leaves the loop and
                                    // makes the group null.
                                    if(indexCount >= 0 && indexCount <= 128000) {
                                        double vertexTotal = vertexCount;
                                        int bitsPerVertex = (int)Math.ceil(Math.log(vertexTotal + vertexTotal) / log2);
                                        int[] indexes = new int[indexCount];
                                        int index = 0;
                                        for(int i = 0; i < indexCount; ++i) {
                                            index += CompressedMeshReader.zigzag(br.readBits(bitsPerVertex));
                                            if(index < 0 || index >= vertexCount) {
                                                break decode;
                                            }

                                            indexes[i] = index;
                                        }

                                        // Format 1 maps to stride 5 and format 2 to stride 6;
                                        // every other value maps to 4.
                                        int indexStride = indexFormat == 1 ? 5 : (indexFormat == 2 ? 6 : 4);
                                        group = new VertexGroup();
                                        VertexStream stream = new VertexStream(vertices, normals, indexes, indexStride);
                                        group.streams.add(stream);
                                        break parseMesh;
                                    }

                                    break;
                                }

                                // Point indices are delta coded per component.
                                ptr0 += CompressedMeshReader.zigzag(br.readBits(bitsPerIndex));
                                ptr1 += CompressedMeshReader.zigzag(br.readBits(bitsPerIndex));
                                ptr2 += CompressedMeshReader.zigzag(br.readBits(bitsPerIndex));
                                ptr3 += CompressedMeshReader.zigzag(br.readBits(bitsPerIndex));
                                ptr4 += CompressedMeshReader.zigzag(br.readBits(bitsPerIndex));
                                // All five running indices must stay within the points table. If
                                // any falls outside, decoding stops and the group becomes null.
                                if(Math.max(Math.max(ptr0, ptr1), Math.max(ptr2, ptr3)) >= numPoints || ptr4 >= numPoints
                                        || Math.min(Math.min(ptr0, ptr1), Math.min(ptr2, Math.min(ptr3, ptr4))) < 0) {
                                    break;
                                }

                                // The first three indices fill the three-per-vertex array, and the
                                // last two fill the two-per-vertex array.
                                int vertexOffset = vertex * 3;
                                vertices[vertexOffset] = points[ptr0];
                                vertices[vertexOffset + 1] = points[ptr1];
                                vertices[vertexOffset + 2] = points[ptr2];
                                int normalOffset = vertex + vertex;
                                normals[normalOffset] = points[ptr3];
                                normals[normalOffset + 1] = points[ptr4];
                                ++vertex;
                            }
                        }
                    }

                    group = null;
                }

                if(group == null) {
                    return null;
                }

                if(lodCount != 0) {
                    pair.lods[1] = group;
                    lodCount = 1;
                }
                else {
                    pair.lods[0] = group;
                }

                ++lodCount;
            }
        }

        return pair;
    }

    private static int zigzag(int value) {
        // Undoes zigzag coding: 0, 1, 2, 3, 4 become 0, -1, 1, -2, 2.
        return (value >> 1) ^ (-((value & 1)));
    }

}
