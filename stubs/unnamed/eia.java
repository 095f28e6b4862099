// Stand-in for Guava's HashCode (outside code that can't be had), under the obfuscated name: b()
// asBytes (a copy); toString() the bytes in lower-case hex.
package unnamed;

import java.util.Arrays;

public final class eia {
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  private final byte[] bytes;

  eia(byte[] bytes) {
    this.bytes = bytes;
  }

  /** asBytes */
  public byte[] b() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof eia && Arrays.equals(bytes, ((eia) object).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(2 * bytes.length);
    for (byte b : bytes) {
      sb.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
    }
    return sb.toString();
  }
}
