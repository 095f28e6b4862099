// Stand-in for Play services' ClearcutLogger (obfuscated name bdf), the metrics transmitter's upload
// to Google's logging servers, which can't be had here. It keeps what it is sent: every event that
// is logged (a() on the builder) is added to sent, with its bytes and log source.
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class bdf {
  /** Every event logged through any logger, oldest first. */
  public static final List<bdd> sent = new CopyOnWriteArrayList<>();

  final Context context;
  final String logSource;

  public bdf(Context context, String logSource) {
    this.context = context;
    this.logSource = logSource;
  }

  /** newEvent: an event carrying these bytes, not yet logged. */
  public bdd a(byte[] bytes) {
    return new bdd(this, bytes);
  }
}
