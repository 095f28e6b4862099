package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Signature;

/** Makes the signatures that sign and verify scene digests: SHA-256 with RSA. */
public final class SignatureFactory {
  private SignatureFactory() {}

  public static Signature newSignature() throws NoSuchAlgorithmException {
    return Signature.getInstance("SHA256withRSA");
  }
}
