// Stand-in for ExoPlayer's ParsableByteArray: reads big- and little-endian values from a byte
// array at a moving position. Callers name the array data or bytes (the same array) and moving
// the position setPosition or seek.
package unnamed;

public final class ByteReader {
  public final byte[] data;
  public final byte[] bytes;
  public int position;
  public final int limit;

  public ByteReader(int size) {
    this(new byte[size]);
  }

  public ByteReader(byte[] data) {
    this(data, data.length);
  }

  public ByteReader(byte[] data, int limit) {
    this.data = data;
    this.bytes = data;
    this.limit = limit;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void seek(int position) {
    setPosition(position);
  }

  public void skip(int count) {
    position += count;
  }

  public int readByte() {
    return data[position++];
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readInt() {
    return (data[position++] & 0xFF) << 24
        | (data[position++] & 0xFF) << 16
        | (data[position++] & 0xFF) << 8
        | (data[position++] & 0xFF);
  }

  public int readLittleEndianUnsignedShort() {
    return (data[position++] & 0xFF) | (data[position++] & 0xFF) << 8;
  }

  /** Read as an int, so values of 2^31 and above come out negative. */
  public int readLittleEndianUnsignedInt() {
    return (data[position++] & 0xFF)
        | (data[position++] & 0xFF) << 8
        | (data[position++] & 0xFF) << 16
        | (data[position++] & 0xFF) << 24;
  }
}
