package com.google.vr.expeditions.renderer;

import android.content.Context;

import com.google.vr.internal.lullaby.contrib.BatteryInfo;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClientMessages;
import unnamed.MediaSourceProto;
import unnamed.OfflineRecord;
import unnamed.ProtoBase;
import unnamed.ProtoBuilder;
import unnamed.RendererEvent;
import unnamed.RendererQuery;
import unnamed.ScenePositionMessage;
import unnamed.TourList;
import unnamed.TourRecord;
import unnamed.VideoSourceProto;

/**
 * Stands in for the native renderer library ("expeditionsrenderer") behind
 * ExpeditionsRendererNativeImpl's native declarations. Draws nothing: each instance (a handle from
 * init) keeps the events it is sent, in order, with the stage transforms, pose, camera intrinsics
 * and frames it is given; it answers queries from them (a frame is dirty after anything new; a
 * scene position is the last one sent with kind 16; a batch of the guide's annotation events
 * gives one numbered event each on the instance's stream) and hands back the client messages
 * queued for it (none unless {@link #queueClientMessages} adds some). A scene whose media source
 * is a video (source case 2) is played the way the library does it, through the class loader's
 * com.google.vr.sdk.widgets.video.VrVideoPlayerForNative: opened from "path.mp4", looping,
 * paused and resumed with the renderer. Like the library, each instance makes a Lullaby
 * BatteryInfo with its handle, which follows the battery broadcasts while the instance lives.
 */
public final class ExpeditionsRendererStandIn {
  /** One native renderer instance. */
  public static final class Instance {
    public final List<RendererEvent> events = new ArrayList<>();
    public final List<byte[]> stageTransforms = new ArrayList<>();
    public final List<byte[]> queries = new ArrayList<>();
    public final byte[] config;
    public float[] poseTranslation;
    public float[] poseRotation;
    public float[] cameraIntrinsics;
    public int arFrames;
    public int framesRendered;
    public long annotationEvents;
    public boolean paused;
    public boolean headphonesPluggedIn;
    public boolean adjustObjectUiEnabled;
    public Object videoPlayer;
    public BatteryInfo batteryInfo;
    public String videoPath;
    final ClassLoader loader;
    final Context context;
    boolean dirty = true;
    byte[] clientMessages = new byte[0];

    Instance(ClassLoader loader, Context context, byte[] config) {
      this.loader = loader;
      this.context = context;
      this.config = config;
    }

    /** The events of one kind, in the order they came. */
    public synchronized List<RendererEvent> eventsOfKind(int kind) {
      List<RendererEvent> found = new ArrayList<>();
      for (RendererEvent event : events) {
        if (event.kind == kind) {
          found.add(event);
        }
      }
      return found;
    }
  }

  private static final Map<Long, Instance> instances = new HashMap<>();
  private static long nextHandle = 1;
  private static long lastHandle;

  private ExpeditionsRendererStandIn() {}

  /** The instance behind a handle, or null once destroyed. */
  public static synchronized Instance get(long handle) {
    return instances.get(handle);
  }

  /** The most recently created instance. */
  public static synchronized Instance latest() {
    return instances.get(lastHandle);
  }

  /** Queues a serialized ClientMessages for the next poll, as the library's UI would. */
  public static synchronized void queueClientMessages(long handle, ClientMessages messages) {
    instance(handle).clientMessages = messages.toByteArray();
  }

  private static Instance instance(long handle) {
    Instance instance = instances.get(handle);
    if (instance == null) {
      throw new IllegalStateException("No native renderer " + handle);
    }
    return instance;
  }

  static synchronized long init(ClassLoader loader, Context context, byte[] config) {
    long handle = nextHandle++;
    Instance instance = new Instance(loader, context, config);
    instances.put(handle, instance);
    instance.batteryInfo = new BatteryInfo(context, handle);
    lastHandle = handle;
    return handle;
  }

  static void destroy(long handle) {
    Instance instance;
    synchronized (ExpeditionsRendererStandIn.class) {
      instance = instances.remove(handle);
    }
    if (instance != null && instance.videoPlayer != null) {
      callVideo(instance, "shutdown");
    }
    if (instance != null) {
      instance.batteryInfo.shutdown();
    }
  }

  static boolean sendMessage(long handle, byte[] data) {
    RendererEvent event;
    try {
      event = (RendererEvent) ProtoBase.parseFrom(RendererEvent.DEFAULT_INSTANCE, data);
    } catch (Exception e) {
      return false;
    }
    Instance instance;
    synchronized (ExpeditionsRendererStandIn.class) {
      instance = instance(handle);
      synchronized (instance) {
        instance.events.add(event);
        instance.dirty = true;
      }
    }
    if (event.kind == 1 && event.payload instanceof MediaSourceProto) {
      startScene(instance, (MediaSourceProto) event.payload);
    }
    return true;
  }

  private static void startScene(Instance instance, MediaSourceProto source) {
    if (instance.videoPlayer != null) {
      callVideo(instance, "shutdown");
      instance.videoPlayer = null;
      instance.videoPath = null;
    }
    if (source.sourceCase != 2) {
      return;
    }
    String path = ((VideoSourceProto) source.source).path + ".mp4";
    try {
      Class<?> type = Class.forName("com.google.vr.sdk.widgets.video.VrVideoPlayerForNative", true, instance.loader);
      java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor(Context.class);
      constructor.setAccessible(true);
      instance.videoPlayer = constructor.newInstance(instance.context);
      instance.videoPath = path;
      Method open = type.getDeclaredMethod("openSdcard", String[].class);
      open.setAccessible(true);
      open.invoke(instance.videoPlayer, (Object) new String[] {path});
      Method looping = type.getDeclaredMethod("setLooping", boolean.class);
      looping.setAccessible(true);
      looping.invoke(instance.videoPlayer, true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to open the scene's video " + path, e);
    }
  }

  private static void callVideo(Instance instance, String name) {
    try {
      Method method = instance.videoPlayer.getClass().getDeclaredMethod(name);
      method.setAccessible(true);
      method.invoke(instance.videoPlayer);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Video player call failed: " + name, e);
    }
  }

  static synchronized byte[] pollClientMessages(long handle) {
    Instance instance = instance(handle);
    byte[] messages = instance.clientMessages;
    instance.clientMessages = new byte[0];
    return messages;
  }

  static void renderFrame(long handle) {
    Instance instance;
    synchronized (ExpeditionsRendererStandIn.class) {
      instance = instance(handle);
      instance.framesRendered++;
      instance.dirty = false;
    }
  }

  static synchronized boolean isFrameDirty(long handle) {
    return instance(handle).dirty;
  }

  static void setPaused(long handle, boolean paused) {
    Instance instance;
    synchronized (ExpeditionsRendererStandIn.class) {
      instance = instance(handle);
      instance.paused = paused;
    }
    if (instance.videoPlayer != null) {
      callVideo(instance, paused ? "pause" : "resume");
    }
  }

  /**
   * A query for a screen point (field 1) is answered with the last scene position sent (kind 16),
   * or the default. A batch of the guide's annotation events (field 2) is answered with the
   * annotations state it makes: this instance's stream ("stream-" and the handle) with one event
   * for each event of the batch, numbered on from the instance's last.
   */
  static synchronized byte[] query(long handle, byte[] queryData) {
    Instance instance = instance(handle);
    instance.queries.add(queryData);
    if (queryData.length > 0 && queryData[0] == 0x0a) {
      List<RendererEvent> positions = instance.eventsOfKind(16);
      Object last = positions.isEmpty() ? null : positions.get(positions.size() - 1).payload;
      return (last instanceof ScenePositionMessage ? (ScenePositionMessage) last : ScenePositionMessage.DEFAULT_INSTANCE).toByteArray();
    }
    TourList batch;
    try {
      batch = (TourList) ((RendererQuery) ProtoBase.parseFrom(
          RendererQuery.DEFAULT_INSTANCE, queryData)).payload;
    } catch (Exception e) {
      return TourRecord.DEFAULT_INSTANCE.toByteArray();
    }
    ProtoBuilder state = TourRecord.DEFAULT_INSTANCE.createBuilder();
    state.copyOnWrite();
    TourRecord record = (TourRecord) state.instance;
    record.a |= 1;
    record.b = "stream-" + handle;
    record.c = ProtoBase.mutableCopy(record.c);
    for (int i = 0; batch != null && i < batch.a.size(); i++) {
      ProtoBuilder event = OfflineRecord.DEFAULT_INSTANCE.createBuilder();
      event.copyOnWrite();
      ((OfflineRecord) event.instance).a |= 1;
      ((OfflineRecord) event.instance).d = ++instance.annotationEvents;
      record.c.add(event.build());
    }
    return state.build().toByteArray();
  }

  static synchronized void setStageTransforms(long handle, byte[] transforms) {
    Instance instance = instance(handle);
    instance.stageTransforms.add(transforms);
    instance.dirty = true;
  }

  static synchronized void setPose(long handle, float[] translation, float[] rotation) {
    Instance instance = instance(handle);
    instance.poseTranslation = translation.clone();
    instance.poseRotation = rotation.clone();
    instance.dirty = true;
  }

  static synchronized void setCameraIntrinsics(long handle, float fx, float fy, float cx, float cy, float width, float height) {
    instance(handle).cameraIntrinsics = new float[] {fx, fy, cx, cy, width, height};
  }

  static synchronized void updateArFrame(long handle, ByteBuffer pixels, float[] translation, float[] rotation) {
    Instance instance = instance(handle);
    instance.arFrames++;
    setPose(handle, translation, rotation);
  }

  static synchronized void setHeadphonesPluggedIn(long handle, boolean pluggedIn) {
    instance(handle).headphonesPluggedIn = pluggedIn;
  }

  static synchronized boolean setAdjustObjectUiEnabled(long handle, boolean enabled) {
    instance(handle).adjustObjectUiEnabled = enabled;
    return true;
  }
}
