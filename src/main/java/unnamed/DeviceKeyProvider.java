/*
 * Supplies this device's RSA signing pair and public keys looked up by nickname, through one
 * process-wide KeyProvider. getSigningKey reads the pair from the Android keystore through
 * KeyStoreWrapper, generating it when missing, and names it by its public-key fingerprint.
 * getPublicKey searches the bundled resource keys first, then the PublicKeyStore database, and
 * signals a miss by throwing.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.concurrent.TimeUnit;

/** KeyProvider implementation for Android. */
public final class DeviceKeyProvider implements KeyProvider {
  private final KeyStoreWrapper keyStore;
  private final KeyResource keyResource;
  private final PublicKeyStore keyDatabase;
  private static KeyProvider instance;

  private DeviceKeyProvider(
      KeyResource keyResource, KeyStoreWrapper keyStore, PublicKeyStore keyDatabase) {
    this.keyResource = keyResource;
    this.keyStore = keyStore;
    this.keyDatabase = keyDatabase;
  }

  public static synchronized KeyProvider getInstance(Context context) {
    if (instance == null) {
      // Keeping the application context stops the singleton from holding a shorter-lived caller
      // context.
      Context appContext = context.getApplicationContext();
      KeyResourceLoader loader = KeyResourceLoader.getInstance(appContext);
      instance = new DeviceKeyProvider(
          loader.load(loader.resourceId,
              "prod.pub.pem"),
          KeyStoreWrapper.getInstance(appContext),
          PublicKeyStore.getInstance(appContext));
    }
    return instance;

  }
  
  @Override
  public final SigningKeyPair getSigningKey() throws IOException {
    KeyPair keyPair = keyStore.getKeyPair("com.google.vr.expeditions.device");
    if (keyPair != null) {
      String nickname = Verifier.keyFingerprint(keyPair.getPublic());
      return new SigningKeyPair(nickname, keyPair);
    } else {
      // getKeyPair also returns null for a non-private-key entry under the alias, so that entry is
      // cleared before generating.
      keyStore.deleteKey("com.google.vr.expeditions.device");
      keyPair = keyStore.generateKeyPair("com.google.vr.expeditions.device");
      if (keyPair != null) {
        String nickname = Verifier.keyFingerprint(keyPair.getPublic());
        return new SigningKeyPair(nickname, keyPair);
      } else {
        throw new IOException("Couldn't generate key");
      }
    }
  }

  @Override
  public final Verifier getPublicKey(String nickname) {
    try {
      // The database lookup waits at most 1000 ms; a timeout or task failure becomes IOException
      // below.
      try {
        // First try to retrieve the key from the built-in resource.
        eaz builtInKey = eaz.c((PublicKey) keyResource.keys.get(nickname));
        if (builtInKey.a()) {
          return new Verifier(nickname, (PublicKey) builtInKey.b());
        }
        // Next try to retrieve the key from the database.
        PublicKey publicKey = (PublicKey) keyDatabase.executor.submit(
            new KeyLoader(keyDatabase.database, nickname)).get(1000L, TimeUnit.MILLISECONDS);
        // KeyLoader returns null, not an exception, when no row matches or decoding fails.
        if (publicKey != null) {
          return new Verifier(nickname, publicKey);
        }
      } catch (Exception e) {
        throw new IOException(e);
      }
      throw new IOException(
          String.valueOf(nickname).length() != 0
          ? "No matching key for ".concat(String.valueOf(nickname))
          : new String("No matching key for "));
    } catch (Throwable t) {
      // The interface declares no checked exceptions, so IOException is thrown unchecked.
      throw sneakyThrow(t);
    }
  }

  /**
   * The erased cast lets any throwable escape unchanged without a throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
