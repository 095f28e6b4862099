/*
 * Runs on PublicKeyStore's executor to turn a nickname's stored bytes back into an RSA PublicKey
 * for DeviceKeyProvider.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.common.crypto.android.PublicKeyDatabase;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.Callable;

/** Task that loads a stored public key by nickname, or null if it can't be loaded. */
final class KeyLoader implements Callable {
  private final String keyNickname;
  private final PublicKeyDatabase database;

  public KeyLoader(PublicKeyDatabase database, String keyNickname) {
    this.keyNickname = keyNickname;
    this.database = database;
  }

  @Override
  public final Object call() {
    try {
      // The stored bytes are X.509-encoded, as getEncoded writes them in PublicKeyStore.insertKey;
      // a missing row makes findByKeyNickname return null, and the resulting exception lands in
      // the catch.
      return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
          new X509EncodedKeySpec(database.publicKeyDao().findByKeyNickname(keyNickname).data));
    } catch (Exception e) {
      Log.e(PublicKeyStore.TAG, "unable to load key", e);
      return null;
    }
  }
}
