package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Iterator;

/** Represents a private key and its corresponding public key. */
public final class SigningKeyPair extends Verifier {
  private final KeyPair keyPair;

  public SigningKeyPair(String nickname, KeyPair keyPair) {
    super(nickname, keyPair.getPublic());
    this.keyPair = keyPair;
  }

  /**
   * Generate a cryptographic signature of the provided bytes.
   *
   * Populates the signature's key nickname using this object's data.
   */
  public final KeySignature sign(Iterable<eia> input) throws IOException {
    try {
      Signature signature = SignatureFactory.newSignature();
      signature.initSign(keyPair.getPrivate());
      Iterator iterator = input.iterator();
      while (iterator.hasNext()) {
        // Parts are signed in iteration order; verification must feed the same parts in the same
        // order.
        signature.update(((eia) iterator.next()).b());
      }
      // Protocol "1" is the only one SignatureParser accepts.
      return new KeySignature("1", name, signature.sign());
    } catch (NoSuchAlgorithmException e) {
      // Every checked signing failure surfaces as IOException.
      throw new IOException(e);
    } catch (InvalidKeyException e) {
      throw new IOException(e);
    } catch (SignatureException e) {
      throw new IOException(e);
    }
  }
}
