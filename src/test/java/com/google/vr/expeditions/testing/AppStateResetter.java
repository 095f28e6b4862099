package com.google.vr.expeditions.testing;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import unnamed.GuideConnectionManager;

/**
 * Clears what one test's app leaves running for the next. Robolectric resets the main looper
 * between tests, which can drop the message that the event bus's main-thread poster waits for, so
 * each test gets a fresh default bus. The guide connection's thread runs for the life of the
 * process; left running, its SystemClock.sleep calls would race Robolectric's clock ahead, so it
 * is interrupted, which ends it. It adds no shadows.
 */
public final class AppStateResetter implements ShadowProvider {
  @Override
  public void reset(ClassTracker classTracker) {
    try {
      Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
      defaultBus.setAccessible(true);
      defaultBus.set(null, null);
      Field connectionThread = GuideConnectionManager.class.getDeclaredField("thread");
      connectionThread.setAccessible(true);
      Thread thread = (Thread) connectionThread.get(null);
      if (thread != null) {
        thread.interrupt();
        thread.join(1000);
      }
    } catch (ReflectiveOperationException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
    GuideConnectionManager.instance = null;
  }

  @Override
  public String[] getProvidedPackageNames() {
    return new String[0];
  }

  @Override
  public Collection<Map.Entry<String, String>> getShadows() {
    return Collections.emptyList();
  }
}
