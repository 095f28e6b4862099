// Stand-in for Guava's Hashing and HashFunction under the name Hashing (outside code that can't be
// had): hashFunction() (also getDefault()) is SHA-256, hashBytes(bytes) (also hash(bytes)) its hash.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {
  private static final Hashing SHA_256 = new Hashing();

  private Hashing() {}

  public static Hashing hashFunction() {
    return SHA_256;
  }

  public static Hashing getDefault() {
    return SHA_256;
  }

  public DataBlob hash(byte[] input) {
    return hashBytes(input);
  }

  public DataBlob hashBytes(byte[] input) {
    try {
      return new DataBlob(MessageDigest.getInstance("SHA-256").digest(input));
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError(e);
    }
  }
}
