/*
 * Keeps one loaded AndroidKeyStore handle and performs the three key operations DeviceKeyProvider
 * needs on a named alias: read the pair, delete the entry, generate an RSA pair. Each checked
 * keystore failure in those operations is rethrown as IOException, so callers handle one exception
 * type; getInstance instead turns load failures into IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/** Utility class for working with per-device signing private keys managed by the Android KeyStore. */
public final class KeyStoreWrapper {
  private static final String TAG = KeyStoreWrapper.class.getSimpleName();

  private final Context context;
  private final KeyStore keyStore;
  private static KeyStoreWrapper instance;

  public KeyStoreWrapper(Context context, KeyStore keyStore) {
    this.context = context.getApplicationContext();
    this.keyStore = keyStore;
  }

  protected final void deleteKey(String nickname) throws IOException {
    try {
      keyStore.deleteEntry(nickname);
    } catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }

  protected final KeyPair generateKeyPair(String nickname) throws IOException {
    try {
      // Using the keystore's own provider makes the generator create the private key inside the
      // AndroidKeyStore under the alias, not in memory.
      KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", keyStore.getProvider());
      // From API 23 the spec limits the key to signing and verifying with SHA-256 and PKCS#1 v1.5
      // padding.
      if (Build.VERSION.SDK_INT >= 23) {
        kpg.initialize(new KeyGenParameterSpec.Builder(
            nickname, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
            .build());
      } else {
        // Older releases use KeyPairGeneratorSpec, which needs a self-signed certificate subject,
        // serial and validity window; the window runs from the epoch to almost Long.MAX_VALUE
        // milliseconds.
        kpg.initialize(new KeyPairGeneratorSpec.Builder(context)
            .setAlias(nickname)
            .setSubject(new X500Principal("CN=".concat(nickname)))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(new Date(0L))
            .setEndDate(new Date(Long.MAX_VALUE - 1))
            .build());
      }
      return kpg.generateKeyPair();
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  /** Return an instance of KeyStoreWrapper. */
  public static synchronized KeyStoreWrapper getInstance(Context context) {
    if (instance == null) {
      try {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before use; the AndroidKeyStore takes no input stream, hence
        // null.
        keyStore.load(null);
        instance = new KeyStoreWrapper(context, keyStore);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
    return instance;
  }

  protected final KeyPair getKeyPair(String nickname) throws IOException {
    try {
      KeyStore.Entry kse = keyStore.getEntry(nickname, null);
      // An absent alias or any other entry type yields null, which DeviceKeyProvider answers by
      // deleting and regenerating.
      if (kse instanceof KeyStore.PrivateKeyEntry) {
        KeyStore.PrivateKeyEntry pke = (KeyStore.PrivateKeyEntry) kse;
        // The public key comes from the entry's certificate, since the entry itself holds only the
        // private key and chain.
        PublicKey publicKey = pke.getCertificate().getPublicKey();
        PrivateKey privateKey = pke.getPrivateKey();
        return new KeyPair(publicKey, privateKey);
      } else {
        return null;
      }
    } catch (NoSuchAlgorithmException e) {
      throw new IOException(e);
    } catch (UnrecoverableEntryException e) {
      throw new IOException(e);
    } catch (KeyStoreException e) {
      throw new IOException(e);
    }
  }
}
