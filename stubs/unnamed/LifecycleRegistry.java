// Stand-in for AndroidX Lifecycle's LifecycleRegistry (the observer registry of the support
// activity and fragment), which can't be had here: a(observer) addObserver, b(observer)
// removeObserver. Observers that are LifecycleRegistry.Observer hear of start, stop and destroy;
// one added while its owner is started is started at once.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRegistry {
  /** A lifecycle observer: the events it wants. */
  public interface Observer {
    default void onStart() {}

    default void onStop() {}

    default void onDestroy() {}
  }

  private final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();
  private boolean started;

  /** A registry that follows the activity's own lifecycle. */
  public static LifecycleRegistry of(Activity activity) {
    final LifecycleRegistry registry = new LifecycleRegistry();
    activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(Activity a, Bundle state) {}
      @Override public void onActivityStarted(Activity a) { registry.start(); }
      @Override public void onActivityResumed(Activity a) {}
      @Override public void onActivityPaused(Activity a) {}
      @Override public void onActivityStopped(Activity a) { registry.stop(); }
      @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
      @Override public void onActivityDestroyed(Activity a) { registry.destroy(); }
    });
    return registry;
  }

  /** addObserver */
  public void a(Object observer) {
    observers.add(observer);
    if (started && observer instanceof Observer) {
      ((Observer) observer).onStart();
    }
  }

  /** removeObserver */
  public void b(Object observer) {
    observers.remove(observer);
  }

  public void start() {
    started = true;
    for (Object observer : observers) {
      if (observer instanceof Observer) ((Observer) observer).onStart();
    }
  }

  public void stop() {
    started = false;
    for (Object observer : observers) {
      if (observer instanceof Observer) ((Observer) observer).onStop();
    }
  }

  public void destroy() {
    for (Object observer : observers) {
      if (observer instanceof Observer) ((Observer) observer).onDestroy();
    }
    observers.clear();
  }
}
