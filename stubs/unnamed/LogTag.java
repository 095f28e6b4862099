// Stand-in for Flogger's FluentLogger (outside code that can't be had), under the readable name
// callers use: of(name) makes a logger; atInfo/atWarning/atSevere/newRecord start a LogRecord,
// which writes to android.util.Log. efh, the obfuscated name, extends this class.
package unnamed;

import android.util.Log;

public class LogTag {
  final String tag;

  LogTag(String loggingClass) {
    String name = loggingClass.substring(loggingClass.lastIndexOf('/') + 1);
    name = name.substring(name.lastIndexOf('.') + 1);
    this.tag = name.length() > 23 ? name.substring(0, 23) : name;
  }

  public static LogTag of(String loggingClass) {
    return new LogTag(loggingClass);
  }

  public LogRecord atSevere() {
    return new LogRecord(tag, Log.ERROR);
  }

  public LogRecord atWarning() {
    return new LogRecord(tag, Log.WARN);
  }

  public LogRecord atInfo() {
    return new LogRecord(tag, Log.INFO);
  }

  /** A record at the fine (debug) level. */
  public LogRecord newRecord() {
    return new LogRecord(tag, Log.DEBUG);
  }
}
