/*
 * run checks the service's enabled flag and the last send time, walks the app's data directory
 * into a PackageMetric, wraps it in a SystemHealthMetric for the service to dispatch, and then
 * stores the send time. addDirectory records one entry for each directory it descends into, while
 * sizeOf only totals what lies below the depth limit.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;

/**
 * Records the app's data directories and their sizes, down to the configured folder depth, at
 * most once per report interval (the last send time is kept in the service's preferences).
 */
final class PackageMetricTask implements Runnable {
  static final String LAST_SEND_KEY = "primes.packageMetric.lastSendTime";

  private final PackageMetricService service;

  PackageMetricTask(PackageMetricService service) {
    this.service = service;
  }

  @Override
  public void run() {
    if (!service.enabled) {
      return;
    }
    SharedPreferences prefs = service.prefs;
    long now = System.currentTimeMillis();
    // The default of -1 means nothing has been sent yet and skips the interval test; a stored time
    // within REPORT_INTERVAL_MILLIS of now returns early.
    long last = prefs.getLong(LAST_SEND_KEY, -1L);
    if (last >= 0L && now - last < PackageMetricService.REPORT_INTERVAL_MILLIS) {
      return;
    }
    ProtoBuilder metric = PackageMetric.DEFAULT_INSTANCE.createBuilder();
    // The root gets the empty path and depth 0; subdirectories get paths such as "/files/cache".
    addDirectory(metric, new File(service.application.getApplicationInfo().dataDir), "", 0);
    ProtoBuilder health = SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
    health.copyOnWrite();
    ((SystemHealthMetric) health.instance).a |= 0x100;
    ((SystemHealthMetric) health.instance).i = (PackageMetric) metric.build();
    service.dispatch((SystemHealthMetric) health.build());
    // The time is saved only after dispatch returns, so if dispatch throws, the next run tries
    // again.
    prefs.edit().putLong(LAST_SEND_KEY, now).apply();
  }

  /** Adds dir (and, above the depth limit, its subdirectories); returns its size in bytes. */
  private long addDirectory(ProtoBuilder metric, File dir, String path, int depth) {
    long size = 0L;
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          // service.sampleRate acts as the depth limit: with it at 1, each child of the root gets
          // its own entry, and their subdirectories are only summed into them by sizeOf.
          size += depth < service.sampleRate
              ? addDirectory(metric, file, path + "/" + file.getName(), depth + 1)
              : sizeOf(file);
        } else {
          size += file.length();
        }
      }
    }
    // An entry is added after its children, so the list ends with the root, and each size includes
    // all its descendants.
    ProtoBuilder entry = PackageDirectory.DEFAULT_INSTANCE.createBuilder();
    entry.copyOnWrite();
    PackageDirectory directory = (PackageDirectory) entry.instance;
    directory.a |= 1;
    directory.b = path;
    directory.c = feg.mutableCopy(directory.c);
    directory.c.a(size);
    metric.copyOnWrite();
    ((PackageMetric) metric.instance).ensureListMutable();
    ((PackageMetric) metric.instance).j.add(entry.build());
    return size;
  }

  private static long sizeOf(File file) {
    if (!file.isDirectory()) {
      return file.length();
    }
    long size = 0L;
    File[] files = file.listFiles();
    if (files != null) {
      for (File child : files) {
        size += sizeOf(child);
      }
    }
    return size;
  }
}
