// Stand-in for ExoPlayer's WAV chunk header: a RIFF chunk's four-character id and its size, as
// peeked from the input.
package unnamed;

public final class ChunkHeader {
  public final int id;
  public final long size;

  private ChunkHeader(int id, long size) {
    this.id = id;
    this.size = size;
  }

  /** Peeks the next 8 bytes: the id (big-endian) and the size (little-endian, unsigned). */
  public static ChunkHeader peek(MediaInput input, ByteReader scratch) {
    input.peekFully(scratch.data, 0, 8);
    scratch.setPosition(0);
    int id = scratch.readInt();
    long size = scratch.readLittleEndianUnsignedInt() & 0xFFFFFFFFL;
    return new ChunkHeader(id, size);
  }
}
