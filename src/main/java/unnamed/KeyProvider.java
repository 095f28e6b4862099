package unnamed;

import java.io.IOException;

/** Interface for objects capable of retrieving signing keys and verification keys. */
public interface KeyProvider {
  /**
   * Gets the key pair this device signs with.
   */
  public SigningKeyPair getSigningKey() throws IOException;

  /** Get the key associated with nickname. */
  public Verifier getPublicKey(String nickname);
}
