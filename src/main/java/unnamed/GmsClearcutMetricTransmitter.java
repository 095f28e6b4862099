/*
 * Sends each metric, already passed through HashingTransmitter.accept, as serialized bytes tagged
 * with the log source name given at construction. transmitMetric logs a label for the metric type
 * and passes the bytes to send. On first use, send creates one bdf per transmitter, then
 * dispatches an event with ClearcutResultCallback.INSTANCE as its result callback.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

public final class GmsClearcutMetricTransmitter extends HashingTransmitter {

  private final Context context;
  private final String logSourceName;
  public static final efh LOGGER =
      efh.a("com/google/android/libraries/performance/primes/transmitter/impl/GmsHeadClearcutMetricTransmitter");

  // Make field volatile to perform double checked locking.
  private volatile bdf clearcutLogger;

  public GmsClearcutMetricTransmitter(Context context, String logSourceName, Sink sink) {
    this.context = context;
    ebb.a(logSourceName);
    this.logSourceName = logSourceName;
    ebb.a(sink);
  }

  @Override
  protected void transmitMetric(SystemHealthMetric message) {

    LOGGER.e().a("com/google/android/libraries/performance/primes/transmitter/impl/GmsHeadClearcutMetricTransmitter", "logSystemHealthMetric", 51, "GmsHeadClearcutMetricTransmitter.java").a("%s", message.toString());
    // The label is built only when LOGGER.d().k() is true. Each later check overrides the earlier
    // ones, so the last matching bit wins: a = 0x0201 gives "battery metric", not "memory metric".
    // A message with none of the nine bits is logged as "unknown: " plus the message.
    if (LOGGER.d().k()) {
      String typeString =
          (message.a & 0x0080) != 0
              ? "primes stats"
              : null;
      String typeString2 =
          (message.a & 0x0020) != 0
              ? "network metric"
              : typeString;
      String typeString3 =
          (message.a & 0x0008) != 0
              ? "timer metric"
              : typeString2;
      String typeString4 =
          (message.a & 0x0001) != 0
              ? "memory metric"
              : typeString3;
      String typeString5 =
          (message.a & 0x0200) != 0
              ? "battery metric"
              : typeString4;
      String typeString6 =
          (message.a & 0x0040) != 0
              ? "crash metric"
              : typeString5;
      String typeString7 =
          (message.a & 0x0800) != 0
              ? "jank metric"
              : typeString6;
      String typeString8 =
          (message.a & 0x0100) != 0
              ? "package metric"
              : typeString7;
      String typeString9 =
          (message.a & 0x8000) != 0
              ? "trace"
              : typeString8;
      LOGGER.d().a("com/google/android/libraries/performance/primes/transmitter/impl/GmsHeadClearcutMetricTransmitter", "logSystemHealthMetric", 84, "GmsHeadClearcutMetricTransmitter.java").a("Sending Primes %s",
               typeString9 == null ? String.format("unknown: %s", (Object) message): typeString9);
    }
    send(message.toByteArray(), logSourceName);
  }

  private void send(byte[] bytes, String logSource) {
    LOGGER.e().a("com/google/android/libraries/performance/primes/transmitter/impl/GmsHeadClearcutMetricTransmitter", "send", 99, "GmsHeadClearcutMetricTransmitter.java").a("%s", Base64.encodeToString(bytes, Base64.NO_WRAP));

    // The bdf is created at most once per instance; the second null check inside the lock stops
    // two racing threads from both creating one.
    if (clearcutLogger == null) {
      synchronized (GmsClearcutMetricTransmitter.this) {
        if (clearcutLogger == null) {
          clearcutLogger = new bdf(context, null);
        }
      }
    }
    bdd newEvent = clearcutLogger.a(bytes);
    newEvent.e = logSource;
    // A failure here is only logged, and the event is still dispatched below.
    try {
      newEvent.a(null);
    } catch (Exception e) {
      LOGGER.d().a(e).a("com/google/android/libraries/performance/primes/transmitter/impl/GmsHeadClearcutMetricTransmitter", "send", 108, "GmsHeadClearcutMetricTransmitter.java").a("Failed to get Account Name, falling back to Zwieback logging.");
    }
    newEvent.a().a(ClearcutResultCallback.INSTANCE);
  }
}
