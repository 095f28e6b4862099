// Stand-in for Flogger's logging API (outside code that can't be had), under the readable name
// callers use, with the obfuscated members beside: withCause/a(t), the log-site setters/a(class,
// method, line, file), log/a(format, args) which writes the printf-formatted message to
// android.util.Log, and k() isEnabled.
package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;

public final class LogRecord {
  private final String tag;
  private final int priority;
  private Throwable cause;

  LogRecord(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  public LogRecord withCause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  /** The log site is not kept: android.util.Log has no place for it. */
  public LogRecord withInjectedLogSite(String className, String methodName, int line, String file) {
    return this;
  }

  public LogRecord withSource(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public LogRecord setSource(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public LogRecord setSourceLocation(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  public boolean isEnabled() {
    return Log.isLoggable(tag, priority);
  }

  public void log(String message) {
    write(message);
  }

  public void log(String format, Object... args) {
    String message;
    try {
      message = String.format(format, args);
    } catch (IllegalFormatException e) {
      message = format + " " + java.util.Arrays.toString(args);
    }
    write(message);
  }

  /** withCause */
  public LogRecord a(Throwable cause) {
    return withCause(cause);
  }

  /** withInjectedLogSite */
  public LogRecord a(String className, String methodName, int line, String file) {
    return withInjectedLogSite(className, methodName, line, file);
  }

  /** log */
  public void a(String format, Object... args) {
    log(format, args);
  }

  /** isEnabled */
  public boolean k() {
    return isEnabled();
  }

  private void write(String message) {
    if (cause == null) {
      Log.println(priority, tag, message);
    } else {
      Log.println(priority, tag, message + '\n' + Log.getStackTraceString(cause));
    }
  }
}
