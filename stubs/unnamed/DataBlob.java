// Stand-in for Guava's HashCode under the name DataBlob (outside code that can't be had): the
// bytes of a hash; asBytes() and toBytes() give a copy.
package unnamed;

import java.util.Arrays;

public final class DataBlob {
  private final byte[] bytes;

  public DataBlob(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  public byte[] asBytes() {
    return bytes.clone();
  }

  public byte[] toBytes() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof DataBlob && Arrays.equals(bytes, ((DataBlob) object).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
