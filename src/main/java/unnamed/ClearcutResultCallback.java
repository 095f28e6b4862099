/*
 * Callback that logs the outcome of a pending logging call. It treats the result as a Status,
 * always logs at info level whether it succeeded, and adds a severe record when it did not. A
 * single shared instance serves every call because the class keeps no state.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class ClearcutResultCallback implements ResultHandler {
   static final ResultHandler INSTANCE = new ClearcutResultCallback();

   @Override
   public final void onResult(Result result) {
      // The cast assumes every result handed here is a Status; any other Result type fails with
      // ClassCastException.
      Status status = (Status)result;
      LogRecord infoRecord = (LogRecord)GmsClearcutMetricTransmitter.LOGGER.atInfo();
      // Each record gets a fixed class, method, line and file as its source location before it is
      // logged.
      infoRecord.setSourceLocation("com/google/android/libraries/performance/primes/transmitter/impl/GmsHeadClearcutMetricTransmitter", "handleResult", 134, "GmsHeadClearcutMetricTransmitter.java");
      infoRecord.log("handleResult, success: %b", Boolean.valueOf(status.isSuccess()));
      // Failure is reported twice, once through the info line's false flag and once as a severe
      // message.
      if (!status.isSuccess()) {
         LogRecord severeRecord = (LogRecord)GmsClearcutMetricTransmitter.LOGGER.atSevere();
         severeRecord.setSourceLocation("com/google/android/libraries/performance/primes/transmitter/impl/GmsHeadClearcutMetricTransmitter", "handleResult", 136, "GmsHeadClearcutMetricTransmitter.java");
         severeRecord.log("Clearcut logging failed");
      }

   }

   private ClearcutResultCallback() {}
}
