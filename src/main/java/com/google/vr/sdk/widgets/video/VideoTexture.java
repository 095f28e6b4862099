package com.google.vr.sdk.widgets.video;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * An external OES texture on the GL thread with the SurfaceTexture a video track draws into.
 * init() and updateTexture() need the GL context current; the frame notifier runs whenever a new
 * frame becomes available.
 */
public final class VideoTexture implements SurfaceTexture.OnFrameAvailableListener {
  private int textureId;
  private SurfaceTexture surfaceTexture;
  private boolean isTextureSet;
  private Runnable frameNotifier;
  private boolean frameAvailable;

  public synchronized void setFrameNotifier(Runnable notifier) {
    this.frameNotifier = notifier;
  }

  public synchronized boolean getIsTextureSet() {
    return isTextureSet;
  }

  /** Creates the texture and its SurfaceTexture; call on the GL thread. */
  public synchronized void init() {
    int[] ids = new int[1];
    GLES20.glGenTextures(1, ids, 0);
    textureId = ids[0];
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    surfaceTexture = new SurfaceTexture(textureId);
    surfaceTexture.setOnFrameAvailableListener(this);
    isTextureSet = true;
  }

  public synchronized SurfaceTexture getSurfaceTexture() {
    return surfaceTexture;
  }

  public synchronized int getTextureId() {
    return textureId;
  }

  /** Latches the newest frame into the texture, if one came since the last call. */
  public synchronized void updateTexture() {
    if (isTextureSet && frameAvailable) {
      frameAvailable = false;
      surfaceTexture.updateTexImage();
    }
  }

  @Override
  public void onFrameAvailable(SurfaceTexture texture) {
    Runnable notifier;
    synchronized (this) {
      frameAvailable = true;
      notifier = frameNotifier;
    }
    if (notifier != null) {
      notifier.run();
    }
  }

  public synchronized void release() {
    if (!isTextureSet) {
      return;
    }
    isTextureSet = false;
    surfaceTexture.release();
    surfaceTexture = null;
    GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
    textureId = 0;
  }
}
