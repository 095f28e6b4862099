package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.PublicKey;

/** Utility class to calculate guide IDs. */
public final class GuideIdCalculator {
  /**
   * Tag for log messages is the simple class name.
   */
  private static final String TAG = GuideIdCalculator.class.getSimpleName();

  private GuideIdCalculator() {
  }

  /** Calculate a public key's guide ID, an integer in range i in [0, 10000). */
  public static int calculate(PublicKey publicKey) throws IOException {
    byte[] bits = Verifier.getBitString(publicKey);
    // Take the first 8 bytes of the hash of the bit string.
    ByteBuffer buffer = ByteBuffer.wrap(eie.b().a(bits).b());
    // Little-endian, so the first hash byte becomes the lowest byte of the long.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    long bigId = buffer.getLong();
    // Return the unsigned remainder of that modulo 10000, in [0, 10000).
    if (bigId < 0) {
      // Read as unsigned, bigId exceeds Long.MAX_VALUE, so divide its halved value instead.
      long quotient = (bigId >>> 1) / 10000L;
      // Doubling the halved quotient can fall short by one step, leaving the remainder in [0,
      // 20000); at most one more 10000 is taken off below.
      long remainder = bigId - (quotient + quotient) * 10000L;
      return (int) (remainder - (euy.a(elp.a(remainder), elp.a(10000L)) >= 0 ? 10000L : 0L));
    } else {
      // A non-negative long gives a plain remainder already in [0, 10000).
      return (int) (bigId % 10000L);
    }
  }

  /**
   * Pads to four digits, e.g. 42 gives "0042"; the error value -1 gives "-001".
   */
  public static String format(int guideId) {
    return String.format("%04d", guideId);
  }

  /** Helpful shorthand for calculating device guide ID. */
  public static int calculate(Context context) {
    try {
      PublicKey publicKey = DeviceKeyProvider.getInstance(context).getSigningKey().publicKey;
      try {
        return calculate(publicKey);
      } catch (IOException guideIdCalculationException) {
        Log.e(TAG, "Failed to calculate guide ID.", guideIdCalculationException);
        // -1 lies outside [0, 10000), so callers can tell a failure from a real ID.
        return -1;
      }
    } catch (IOException publicKeyException) {
      Log.e(TAG, "Failed to get public key.", publicKeyException);
      return -1;
    }
  }
}
