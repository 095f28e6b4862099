// Stand-in for Flogger's FluentLogger (outside code that can't be had), under the obfuscated name:
// static a(name) makes a logger, d() and e() start records at the fine and finest levels. The work
// is LogTag's.
package unnamed;

import android.util.Log;

public final class efh extends LogTag {
  private efh(String loggingClass) {
    super(loggingClass);
  }

  public static efh a(String loggingClass) {
    return new efh(loggingClass);
  }

  /** atFine */
  public LogRecord d() {
    return new LogRecord(tag, Log.DEBUG);
  }

  /** atFinest */
  public LogRecord e() {
    return new LogRecord(tag, Log.VERBOSE);
  }
}
