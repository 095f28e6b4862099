package com.google.vr.expeditions.testing;

import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the GL surface that Robolectric lacks (no EGL, no surface): a GLSurfaceView gets a
 * GL thread of its own as soon as its renderer is set. On that thread the surface is created at
 * the display's size, queued events run in order, and frames are drawn on requestRender, or every
 * 16 ms in RENDERMODE_CONTINUOUSLY, unless the view is paused. Registered for the tests and the
 * start command in robolectric.properties.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView {
  @RealObject private GLSurfaceView view;
  private GLSurfaceView.Renderer renderer;
  private ScheduledExecutorService glThread;
  private ScheduledFuture<?> frames;
  private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
  private volatile boolean paused;

  @Implementation
  protected void setRenderer(GLSurfaceView.Renderer renderer) {
    if (this.renderer != null) {
      throw new IllegalStateException("setRenderer has already been called for this instance.");
    }
    this.renderer = renderer;
    glThread = Executors.newSingleThreadScheduledExecutor(r -> {
      Thread thread = new Thread(r, "GLThread");
      thread.setDaemon(true);
      return thread;
    });
    DisplayMetrics display = view.getResources().getDisplayMetrics();
    glThread.execute(() -> {
      renderer.onSurfaceCreated(null, null);
      renderer.onSurfaceChanged(null, display.widthPixels, display.heightPixels);
    });
    scheduleFrames();
  }

  @Implementation
  protected void queueEvent(Runnable event) {
    if (glThread == null) {
      throw new IllegalStateException("setRenderer has not been called for this instance.");
    }
    glThread.execute(event);
  }

  @Implementation
  protected void requestRender() {
    if (glThread != null) {
      glThread.execute(this::drawFrame);
    }
  }

  @Implementation
  protected synchronized void setRenderMode(int renderMode) {
    this.renderMode = renderMode;
    scheduleFrames();
  }

  @Implementation
  protected synchronized int getRenderMode() {
    return renderMode;
  }

  @Implementation
  protected void onPause() {
    paused = true;
  }

  @Implementation
  protected void onResume() {
    paused = false;
  }

  @Implementation
  protected void setEGLContextClientVersion(int version) {}

  @Implementation
  protected void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {}

  @Implementation
  protected void setPreserveEGLContextOnPause(boolean preserve) {}

  /** The renderer that draws into this view, or null before setRenderer. */
  public GLSurfaceView.Renderer getRenderer() {
    return renderer;
  }

  private void drawFrame() {
    if (!paused) {
      renderer.onDrawFrame(null);
    }
  }

  private synchronized void scheduleFrames() {
    if (frames != null) {
      frames.cancel(false);
      frames = null;
    }
    if (glThread != null && renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
      frames = glThread.scheduleAtFixedRate(this::drawFrame, 16, 16, TimeUnit.MILLISECONDS);
    }
  }
}
