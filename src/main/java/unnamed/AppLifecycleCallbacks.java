/*
 * Keeps a count of started activities and a foreground flag, both changed only inside synchronized
 * blocks, and calls listeners only after leaving the lock, so a listener that blocks or calls back
 * in holds no lock. Foreground is told once for each switch: the flag stays true until a memory
 * trim finds no started activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity and component callbacks that AppLifecycleMonitor registers: each event goes to the
 * listeners that implement its listener interface. The app comes to the foreground when its first
 * activity starts, and goes to the background when its UI is hidden.
 */
public final class AppLifecycleCallbacks
    implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  /**
   * Listeners may be added from any thread; each loop walks a snapshot of the list, so adding or
   * removing during a dispatch doesn't throw. A listener that implements several interfaces gets
   * each matching event.
   */
  public final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
  private int startedActivities;
  private boolean inForeground;

  @Override
  public void onActivityStarted(Activity activity) {
    boolean comesToForeground;
    synchronized (this) {
      startedActivities++;
      // Deciding this under the lock means only one of two starts racing can see the flag false.
      // Example: from the background, A starts (count 0 to 1, foreground sent), then B starts
      // (count 2, nothing more).
      comesToForeground = !inForeground;
      inForeground = true;
    }
    for (LifecycleListener listener : listeners) {
      if (listener instanceof ActivityStartListener) {
        ((ActivityStartListener) listener).onActivityStart(activity);
      }
    }
    // Foreground listeners hear of the switch after the start listeners have had the activity.
    if (comesToForeground) {
      for (LifecycleListener listener : listeners) {
        if (listener instanceof ForegroundListener) {
          ((ForegroundListener) listener).onForeground();
        }
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    for (LifecycleListener listener : listeners) {
      if (listener instanceof ActivityResumeListener) {
        ((ActivityResumeListener) listener).onActivityResume(activity);
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    for (LifecycleListener listener : listeners) {
      if (listener instanceof ActivityPauseListener) {
        ((ActivityPauseListener) listener).onActivityPause(activity);
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    synchronized (this) {
      // Clamped at 0 so a stop with no counted start can't drive the count negative and block the
      // zero check in onTrimMemory.
      startedActivities = Math.max(0, startedActivities - 1);
    }
    for (LifecycleListener listener : listeners) {
      if (listener instanceof ActivityStopListener) {
        ((ActivityStopListener) listener).onActivityStop(activity);
      }
    }
  }

  @Override
  public void onTrimMemory(int level) {
    boolean goesToBackground;
    synchronized (this) {
      // All three must hold: a trim at UI_HIDDEN while one activity is still started sends
      // nothing, and stopping the last activity does not itself send background; only the next
      // such trim does.
      goesToBackground = level >= TRIM_MEMORY_UI_HIDDEN && inForeground && startedActivities == 0;
      if (goesToBackground) {
        inForeground = false;
      }
    }
    if (goesToBackground) {
      for (LifecycleListener listener : listeners) {
        if (listener instanceof BackgroundListener) {
          ((BackgroundListener) listener).onBackground();
        }
      }
    }
  }

  @Override
  public void onLowMemory() {
    for (LifecycleListener listener : listeners) {
      if (listener instanceof LowMemoryListener) {
        ((LowMemoryListener) listener).onLowMemory();
      }
    }
  }

  /**
   * The remaining callbacks change no state and tell no listener.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}
}
