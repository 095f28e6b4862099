package unnamed;

import android.os.SystemClock;

/** Runs at the very start of the home screen's creation, before its views exist. */
public final class StartupHooks {
  /** When home was first created, in elapsed-realtime milliseconds; 0 before that. */
  public static long firstHomeCreateTime;

  private StartupHooks() {}

  public static void beforeCreate() {
    if (firstHomeCreateTime == 0) {
      firstHomeCreateTime = SystemClock.elapsedRealtime();
    }
  }
}
