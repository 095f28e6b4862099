/*
 * Adapts the internal video player so that its setup runs on a dedicated looper thread, with the
 * constructor blocking until setup is done. The open, pause, resume and looping methods are
 * private. The open methods log an IOException and return false instead of throwing it. Shutdown
 * runs the parent's shutdown and then stops the thread's looper.
 */
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * A {@link VrVideoPlayerInternal} wrapper for the native video player.
 */
class VrVideoPlayerForNative extends VrVideoPlayerInternal {
  static final String TAG = VrVideoPlayerForNative.class.getSimpleName();
  private static final boolean DEBUG = false;

  private CallbackThread callbackThread = new CallbackThread();

  /** Initializes the video player. */
  public VrVideoPlayerForNative(final Context context) {
    super();

    callbackThread.start();

    // One count, released by the posted runnable once init has run on the callback thread.
    final CountDownLatch latch = new CountDownLatch(1); // Don't return until finished.
    // getHandler blocks until the thread has built its Handler, so this post never sees an unset
    // handler.
    callbackThread.getHandler().post(
        new Runnable() {
          @Override
          public void run() {
            VrVideoPlayerForNative.this.init(context);
            latch.countDown();
          }
        }
    );
    try {
      latch.await();
    } catch (InterruptedException e) {
      Log.e(TAG, e.getMessage());
    }
  }

  /**
   * Returns true on success and false after logging an IOException.
   */
  private boolean openAssetJni(String[] uris) {
    try {
      openAsset(uris);
    } catch (IOException e) {
      Log.e(TAG, "Unable to open file: " + e);
      return false;
    }
    return true;
  }

  private boolean openSdcard(String[] filePaths) {
    try {
      // Paths become file Uris in the same order, so a single-element array yields a
      // single-element Uri array.
      Uri[] uris = new Uri[filePaths.length];
      for (int i = 0; i < filePaths.length; ++i) {
        uris[i] = Uri.fromFile(new File(filePaths[i]));
      }
      openUri(uris, null);
    } catch (IOException e) {
      Log.e(TAG, "Unable to open file: " + e);
      return false;
    }
    return true;
  }

  private synchronized void pause() {
    player.setPlaying(false);
  }

  private synchronized void resume() {
    player.setPlaying(true);
  }

  @Override
  public synchronized void shutdown() {
    super.shutdown();
    if (callbackThread != null) {
      callbackThread.quit();
    }
  }

  /** Sets the desired looping mode. */
  private void setLooping(boolean looping) {
    isLooping = looping;
  }

  /**
   * A background thread with its own looper, used to run work posted to its handler.
   */
  static class CallbackThread extends Thread {

    private Handler handler;
    private Looper looper;
    /**
     * Released once run() has set both looper and handler.
     */
    private final CountDownLatch countDownLatch = new CountDownLatch(1);

    public CallbackThread() {
    }

    /**
     * Wait until finished starting then return the Handler.
     */
    public Handler getHandler() {
      try {
        countDownLatch.await();
      } catch (InterruptedException e) {
        Log.e(TAG, e.getMessage());
      }
      return handler;
    }

    /**
     * Stop the looper.
     */
    public void quit() {
      looper.quit();
    }

    @Override
    public void run() {
      // prepare must come before myLooper and new Handler so the Handler binds to this thread. The
      // latch opens only after both fields are set, and loop() then blocks until quit.
      Looper.prepare();
      looper = Looper.myLooper();
      handler = new Handler();
      countDownLatch.countDown();
      Looper.loop();
    }
  }
}
