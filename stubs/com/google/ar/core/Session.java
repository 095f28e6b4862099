// Stand-in for the AR library's Session (com.google.ar.core, a device that can't be had here). The
// device stands still where the session started, upright and facing -Z: while resumed, each
// update() gives a new frame, 1/30 s after the last, whose camera is tracking at that pose, with
// 640x480 texture intrinsics; from the first frame on, one horizontal plane (the floor, 1.5 m
// below, 4 m x 4 m) is known.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Session {
  private static final long FRAME_INTERVAL_NS = 33_333_333L;
  private static final int WIDTH = 640;
  private static final int HEIGHT = 480;

  private Config config;
  private boolean resumed;
  private boolean closed;
  private long timestamp;
  private int cameraTextureName;
  private final List<Plane> planes = new ArrayList<>();

  public Session(Context context) {
    this.config = new Config(this);
  }

  public void configure(Config config) {
    this.config = config;
  }

  public Config getConfig() {
    return config;
  }

  public void resume() throws CameraNotAvailableException {
    if (closed) {
      throw new CameraNotAvailableException("Session is closed");
    }
    resumed = true;
  }

  public void pause() {
    resumed = false;
  }

  public void close() {
    resumed = false;
    closed = true;
  }

  public void setCameraTextureName(int textureName) {
    this.cameraTextureName = textureName;
  }

  public Frame update() throws CameraNotAvailableException {
    if (!resumed) {
      throw new IllegalStateException("Session is not resumed");
    }
    timestamp += FRAME_INTERVAL_NS;
    if (planes.isEmpty() && config.getPlaneFindingMode() != Config.PlaneFindingMode.DISABLED) {
      planes.add(new Plane(Pose.makeTranslation(0f, -1.5f, 0f), 4f, 4f));
    }
    CameraIntrinsics intrinsics = new CameraIntrinsics(
        new float[] {500f, 500f}, new float[] {WIDTH / 2f, HEIGHT / 2f}, new int[] {WIDTH, HEIGHT});
    Camera camera = new Camera(TrackingState.TRACKING, Pose.IDENTITY, intrinsics);
    return new Frame(timestamp, camera, WIDTH, HEIGHT);
  }

  @SuppressWarnings("unchecked")
  public <T> Collection<T> getAllTrackables(Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type == Plane.class) {
      found.addAll((List<T>) planes);
    }
    return found;
  }
}
