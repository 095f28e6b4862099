/*
 * Loads PEM public keys into a KeyResource whose map is keyed by each key's fingerprint. One
 * loader per process is made lazily from the application context, and it records the id of a raw
 * resource named public_keys, which callers can pass to load. Reading errors are logged, and
 * whatever keys were read before the error are still returned.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the built-in public keys: PEM "PUBLIC KEY" blocks from the raw resource resourceId, or,
 * when the app has no such resource, from the asset of the given name. A missing file gives no
 * keys.
 */
public final class KeyResourceLoader {
  private static final String TAG = KeyResourceLoader.class.getSimpleName();
  private static KeyResourceLoader instance;

  private final Context context;
  public final int resourceId;

  private KeyResourceLoader(Context context) {
    this.context = context;
    // getIdentifier gives 0 when the package has no such raw resource, and load then reads the
    // asset instead.
    this.resourceId =
        context.getResources().getIdentifier("public_keys", "raw", context.getPackageName());
  }

  public static synchronized KeyResourceLoader getInstance(Context context) {
    if (instance == null) {
      instance = new KeyResourceLoader(context.getApplicationContext());
    }
    return instance;
  }

  public final KeyResource load(int resourceId, String assetName) {
    Map<String, PublicKey> keys = new HashMap<>();
    InputStream in = null;
    try {
      in = resourceId != 0
          ? context.getResources().openRawResource(resourceId)
          : context.getAssets().open(assetName);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      // read returns -1 at the end of the stream, which ends the loop.
      for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
        out.write(buffer, 0, n);
      }
      String pem = new String(out.toByteArray(), StandardCharsets.US_ASCII);
      String begin = "-----BEGIN PUBLIC KEY-----";
      String end = "-----END PUBLIC KEY-----";
      // Each search resumes one character past the last BEGIN marker, so every block in the file
      // is visited in order.
      for (int start = pem.indexOf(begin); start >= 0; start = pem.indexOf(begin, start + 1)) {
        int stop = pem.indexOf(end, start);
        // A BEGIN marker with no END after it stops the scan, and keys read before it stay in the
        // map.
        if (stop < 0) {
          break;
        }
        byte[] der = Base64.decode(pem.substring(start + begin.length(), stop), Base64.DEFAULT);
        // Each block is read as an RSA key; any other key type throws, which is caught below and
        // stops the scan.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        keys.put(Verifier.keyFingerprint(key), key);
      }
    } catch (IOException e) {
      // A missing resource or asset ends up here, giving an empty map.
      Log.w(TAG, "No built-in public keys in " + assetName);
    } catch (Exception e) {
      Log.e(TAG, "Unable to read built-in public keys", e);
    } finally {
      Closeables.closeQuietly(in);
    }
    // The result is named by assetName even when the raw resource was read.
    return new KeyResource(assetName, keys);
  }
}
