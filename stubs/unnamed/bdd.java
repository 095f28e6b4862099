// Stand-in for Play services' ClearcutLogger.LogEventBuilder (obfuscated name bdd): the bytes of one
// event, its log source e and upload account; a() (logAsync) hands it to bdf.sent and returns a
// finished PendingResult with Status SUCCESS.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class bdd {
  public final bdf logger;
  public final byte[] bytes;
  public String e;
  public String accountName;

  bdd(bdf logger, byte[] bytes) {
    this.logger = logger;
    this.bytes = bytes;
    this.e = logger.logSource;
  }

  /** setUploadAccountName. */
  public bdd a(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /** logAsync. */
  public PendingResult a() {
    bdf.sent.add(this);
    return new PendingResult(Status.a);
  }
}
