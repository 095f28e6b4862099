// Stand-in for Guava's Hashing and HashFunction (outside code that can't be had), under the
// obfuscated name: static b() a SHA-256 hash function, a(bytes) hashBytes.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class eie {
  private static final eie SHA_256 = new eie("SHA-256");

  private final String algorithm;

  private eie(String algorithm) {
    this.algorithm = algorithm;
  }

  /** sha256 */
  public static eie b() {
    return SHA_256;
  }

  /** hashBytes */
  public eia a(byte[] input) {
    try {
      return new eia(MessageDigest.getInstance(algorithm).digest(input));
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError(e);
    }
  }
}
