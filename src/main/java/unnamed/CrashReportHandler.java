package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The crash handler the pre-init API installs. Once applied to the configured API it keeps it in
 * crashRef; an uncaught exception is kept in crashSink, flushes that API and goes on to the handler
 * it replaced.
 */
final class CrashReportHandler implements Thread.UncaughtExceptionHandler, ApiAction {
  private final Thread.UncaughtExceptionHandler existing;
  private final AtomicReference crashRef;
  private final AtomicReference crashSink;

  CrashReportHandler(
      Thread.UncaughtExceptionHandler existing, AtomicReference crashRef, AtomicReference crashSink) {
    this.existing = existing;
    this.crashRef = crashRef;
    this.crashSink = crashSink;
  }

  @Override
  public void apply(ConfiguredPrimesApi api) {
    crashRef.set(api);
  }

  @Override
  public void uncaughtException(Thread thread, Throwable e) {
    crashSink.set(e);
    ConfiguredPrimesApi api = (ConfiguredPrimesApi) crashRef.get();
    if (api != null) {
      api.onCrashReport();
    }
    if (existing != null) {
      existing.uncaughtException(thread, e);
    }
  }
}
