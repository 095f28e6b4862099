/*
 * Path, TLS and name helpers: strip ".." sequences, fill a fetcher's SSL context holder, and check
 * names against a small character set.
 */
package unnamed;

import android.util.Log;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

public final class SecurityUtils {

  private static final String TAG = SecurityUtils.class.getSimpleName();
  private static final Pattern SAFE_NAME_PATTERN = Pattern.compile("[A-Za-z0-9_\\-\\.]+");

  private SecurityUtils() {}

  public static String removeDoubleDots(String path) {
    // This is one left-to-right pass, so "a/../b" becomes "a//b" and "..." becomes ".".
    return path.replace("..", "");
  }

  public static void initSslContext(AsyncHttpFetcher fetcher) {
    try {
      SSLContext sc = SSLContext.getInstance("TLS");

      // Null key and trust managers select the platform defaults; on failure the holder keeps its
      // old value and only a log line is written.
      sc.init(null, null, new SecureRandom());

      fetcher.sslContextHolder.value = sc;
    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      Log.e(TAG, "Set SSLContext failed." + e);
    }
  }

  public static boolean isValidName(String name) {
    // Needs two or more characters, no "..", and only letters, digits, "_", "-" or "."; "a.b"
    // passes, "a..b" fails.
    return name.length() >= 2
        && !name.contains("..")
        && SAFE_NAME_PATTERN.matcher(name).matches();
  }

}
