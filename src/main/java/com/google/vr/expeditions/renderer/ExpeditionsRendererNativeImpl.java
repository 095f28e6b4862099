/*
 * Connects an Android activity to a native panorama and AR renderer that is addressed through a
 * long handle, where zero means not created or already destroyed. Most public calls build a
 * RendererEvent protobuf from a numeric kind and a payload. They then either queue it on the GL
 * executor or serialize it at once through sendExpeditionsMessage. onSurfaceCreated creates the
 * handle, sends the quality options and replays events held in the pending list. onDrawFrame
 * pushes the current AR data, renders, and drains messages the renderer queues for the app.
 * Synchronous queries block the caller for a short timeout on tasks run by the GL executor and
 * fall back to empty results. Errors, seen AR plane ids and the current viewing, interaction and
 * tap modes are kept as Java state between calls.
 */
package com.google.vr.expeditions.renderer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.Optional;
import unnamed.FileListUtils;
import unnamed.ProtoMessage;
import unnamed.ExtensionRegistry;
import unnamed.ProtoBuilder;
import unnamed.ProtoBase;
import unnamed.ParseErrors;
import unnamed.TypedValue2;
import unnamed.AppStorage;
import unnamed.DirectorySource;
import unnamed.TourLoader;
import unnamed.Scene;
import unnamed.Sight;
import unnamed.LogTags;
import unnamed.TourDownloader;
import unnamed.BoundingBox;
import unnamed.TourList;
import unnamed.TourRecord;
import unnamed.TourWrapper;
import unnamed.TourUris;
import unnamed.AppConfigMessage;
import unnamed.LocalizationMessage;
import unnamed.ArTagMessage;
import unnamed.Settings2;
import unnamed.ScaleSetting;
import unnamed.Identifier;
import unnamed.Geometry;
import unnamed.ErrorListMessage;
import unnamed.ErrorCode;
import unnamed.ErrorDetail;
import unnamed.Envelope;
import unnamed.ClientMessages;
import unnamed.RendererEvent;
import unnamed.QualityEntry;
import unnamed.QualityList;
import unnamed.NavigationMode;
import unnamed.NavigationSetting;
import unnamed.QualitySetting;
import unnamed.EntryList;
import unnamed.ViewConfig;
import unnamed.AudioMode;
import unnamed.ItemDetails;
import unnamed.Vector2;
import unnamed.RendererConfig;
import unnamed.NavigationRequest;
import unnamed.SceneControlRequest;
import unnamed.ScenePositionMessage;
import unnamed.MediaSourceProto;
import unnamed.ScoreListMessage;
import unnamed.RequestTypes;
import unnamed.ComplexRecordMessage;
import unnamed.PayloadHolderMessage;
import unnamed.ActionMode;
import unnamed.ModeHolderMessage;
import unnamed.DetailHolderMessage;
import unnamed.LabeledMessage;
import unnamed.ResultRecordMessage;
import unnamed.EntryListMessage;
import unnamed.TourDeletedMessage;
import unnamed.TourDownloadState;
import unnamed.ScenePositionProto;
import unnamed.TrackingMode;
import unnamed.TrackingModeMessage;
import unnamed.ViewerPosition;
import unnamed.ViewerPositionMessage;
import unnamed.Tour2;
import unnamed.WaitingMessage;
import unnamed.DepthPoller;
import unnamed.ScenePositionConsumer;
import unnamed.QueryRendererSyncTask;
import unnamed.FrameDirtyQueryTask;
import unnamed.RendererStatusRunnable;
import unnamed.RendererResultRunnable;
import unnamed.RendererMessageRunnable;
import unnamed.RendererPauseRunnable;
import unnamed.RendererResumeRunnable;
import unnamed.QueryRendererScheduler;
import unnamed.RendererQuerySyncTask;
import unnamed.ViewerProfileRefreshRunnable;
import unnamed.RunnableExecutor;
import unnamed.BlockingResultTask;
import unnamed.Releasable;
import unnamed.TouchCallbacks;
import unnamed.Framebuffer;
import unnamed.QualityOption;
import unnamed.QualityOptions;
import unnamed.SessionController;
import unnamed.ArSessionManager;
import unnamed.LocalizationListener;
import unnamed.PlaneData;
import unnamed.AugmentedImageData;
import unnamed.CameraIntrinsicsData;
import unnamed.FrameInfo;
import unnamed.PoseData;
import unnamed.ArCoreSupport;
import unnamed.ArRequirements;

/**
 * Serves as the GLSurfaceView renderer, receives localization changes from the AR session, and is
 * registered with the framebuffer as its depth poller.
 */
public final class ExpeditionsRendererNativeImpl implements GLSurfaceView.Renderer, LocalizationListener, DepthPoller {

  public static final int DEFAULT_VALUE = 0;
  public static int logLevel = DEFAULT_VALUE;
  public static final String TAG = ExpeditionsRendererNativeImpl.class.getSimpleName();
  /**
   * Returned by the poll when the native side yields no bytes or bytes that fail to parse, so the
   * per-frame dispatch loop then has no envelopes to handle.
   */
  private static final ClientMessages EMPTY_CLIENT_MESSAGES_PROTO =
      ClientMessages.DEFAULT_INSTANCE;

  private final ExpeditionsClient expeditionsClient;
  private final TourLoader tourLoader;
  private final RunnableExecutor glThreadScheduler;
  private final RendererConfig rendererConfig;
  final Activity activity;
  /**
   * Framebuffer used for the whole lifetime: bound before each native frame, blitted to the screen
   * after it, resized with the surface and released in destroyRenderer.
   */
  private final Framebuffer rendererStrategy;
  /**
   * Display rotation in degrees (0, 90, 180 or 270), fixed at construction and passed to
   * nativeInit on every surface creation.
   */
  private final int screenRotation;
  /**
   * True when the device's natural orientation is portrait; derived once in the constructor from
   * rotation and current configuration.
   */
  private final boolean isPortraitDefault;
  private final boolean haveGyro;
  /**
   * Decides which quality option table onSurfaceCreated sends, and is released in
   * destroyResources.
   */
  private final TourDownloader daydreamUtil;
  /**
   * When set, released after every rendered frame in onDrawFrame.
   */
  private Releasable rendererObserver;
  /**
   * Native renderer handle; 0 before onSurfaceCreated and after destroyRenderer, and most native
   * calls here check it first.
   */
  public long nativeRenderer;
  public TouchCallbacks rendererListener;
  /**
   * Null until setViewingMode runs; the AR checks and the viewing-mode event read it.
   */
  private Tour2 currentViewingMode;
  private NavigationMode currentInteractionMode;
  /**
   * Active errors keyed by code; EnumMap iterates in enum declaration order, so the list sent to
   * the renderer is ordered the same way each time.
   */
  private final Map errorMap = new EnumMap(ErrorCode.class);
  /**
   * Plane ids already sent, so setArPlane can tell a first sighting from an update.
   */
  private final Set arPlanesSet = new HashSet();
  /**
   * Events held for a renderer that does not exist yet; onSurfaceCreated sends them after
   * nativeInit and then clears the list.
   */
  private final List pendingExpeditionsMessages = new ArrayList();
  /**
   * A single receiver instance, registered in onResume and unregistered in onPause.
   */
  private final ExpeditionsRendererNativeImpl$HeadphoneIntentReceiver headphoneIntentReceiver =
      new ExpeditionsRendererNativeImpl$HeadphoneIntentReceiver(this);
  /**
   * Context handle from the constructor, passed unchanged to nativeInit.
   */
  private final long gvrContext;
  /**
   * AR session, created lazily by setViewingMode when an AR mode is entered and ARCore is ready;
   * null when AR was never entered or its construction failed.
   */
  private SessionController arCamera;
  /**
   * Camera texture id from the native renderer, null until onSurfaceChanged runs with a live
   * renderer; whichever of this id and the AR session appears second triggers the hand-over.
   */
  private Integer cameraTextureId;
  /**
   * Last wired-headset state written by the headphone receiver; false until a broadcast arrives.
   */
  boolean isHeadphonePluggedIn = false;
  /**
   * Task that isFrameDirty runs through the GL executor to read the native frame-dirty flag.
   */
  private final BlockingResultTask isFrameDirtyRetriever;

    /**
     * Updated from kind 2 envelopes polled after each frame; stays DO_NOTHING until one arrives or
     * when its number is unknown.
     */
    private ActionMode tapBehaviorStatus = ActionMode.DO_NOTHING;

    /**
     * Performs only Java-side setup; the native renderer is created later in onSurfaceCreated, so
     * nativeRenderer stays 0 until then and the guarded methods only log or do nothing.
     */
    public ExpeditionsRendererNativeImpl(AppStorage appStorage, Activity activity,
        ExpeditionsClient expeditionsClient, RunnableExecutor glThreadScheduler, long daydreamContext,
        Framebuffer rendererStrategy, RendererConfig rendererConfig) {
        this.expeditionsClient = expeditionsClient;
        this.tourLoader = new TourLoader(appStorage);
        this.activity = activity;
        this.glThreadScheduler = glThreadScheduler;
        this.gvrContext = daydreamContext;
        this.rendererStrategy = rendererStrategy;
        // Hands this object to the framebuffer as its DepthPoller. setupDepthPoller forwards to
        // the native handle without a zero check, so it is only meaningful after nativeInit.
        this.rendererStrategy.setDepthPoller(this);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Display rotation constants 0 to 3 become degrees; for example, a value of 1 gives 90.
        this.screenRotation = getScreenRotationInDegrees(windowManager.getDefaultDisplay().getRotation());
        int orientation = activity.getResources().getConfiguration().orientation;
        // Natural orientation is portrait when an unrotated display (0 or 180) is in portrait
        // (configuration value 1), or a rotated one (90 or 270) is in landscape (value 2).
        // Example: a tablet held in landscape at rotation 0 gives false, and a phone turned to
        // rotation 90 in landscape gives true.
        this.isPortraitDefault =
            (screenRotation == 0 || screenRotation == 180) && orientation == 1
                || (screenRotation == 90 || screenRotation == 270) && orientation == 2;
        this.haveGyro = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
        this.isFrameDirtyRetriever = new FrameDirtyQueryTask(this);
        this.daydreamUtil = new TourDownloader(activity);
        this.rendererConfig = rendererConfig;
    }

    /**
     * Wraps the given annotations in a sequence with count 1 and queues it as a kind-13 event;
     * resetAnnotations uses the same kind with count 2.
     */
    public void applyAnnotationsSceneEventSequence(TourRecord annotations) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder sequence = TourWrapper.DEFAULT_INSTANCE.createBuilder();
    sequence.copyOnWrite();
    TourWrapper instance = ((TourWrapper) sequence.instance);

    // A null argument throws before anything is queued, leaving the renderer unchanged.
    if (annotations == null) {
      throw new NullPointerException();
    }

    instance.tour = annotations;

      instance.count = 1;
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (TourWrapper) sequence.build();
      ((RendererEvent) event.instance).kind = 13;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Transposes a 4x4 matrix stored flat in 16 floats: element (row, col) moves from index
   * row*4+col to col*4+row. Example: source[1] (row 0, col 1) lands in output[4]. Inputs shorter
   * than 16 throw ArrayIndexOutOfBoundsException, and longer inputs keep zeros after index 15.
   */
  private static float[] convertFromColumnToRowMajorMatrix(float[] source) {
    float[] output = new float[source.length];
    int rowsCount = 4;
    int columnsCount = 4;
    for(int row = 0; row < rowsCount; ++row) {
      for(int col = 0; col < columnsCount; ++col) {
        output[col * rowsCount + row] = source[row * columnsCount + col];
      }
    }
    return output;
  }

  /**
   * Builds a kind-21 event carrying the enum number of currentViewingMode; with no mode set,
   * reading the number throws NullPointerException.
   */
  private RendererEvent createViewingModeMessage() {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    Tour2 viewingMode = this.currentViewingMode;
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = viewingMode.number;
      ((RendererEvent) event.instance).kind = 21;
    return (RendererEvent) event.build();
  }

  /**
   * Releases the framebuffer every time, then destroys the native renderer and zeroes the handle.
   * A repeated call therefore skips the native destroy, and later guarded calls turn into no-ops.
   */
  public void destroyRenderer() {
    this.rendererStrategy.release();
    if (this.nativeRenderer != 0L) {
      this.nativeDestroy(this.nativeRenderer);
      this.nativeRenderer = 0L;
    }
  }

  /**
   * The AR session is closed whenever one exists, whatever the current viewing mode.
   */
  public void destroyResources() {
    this.destroyRenderer();
    if (this.daydreamUtil != null) {
      this.daydreamUtil.release();
    }

    if (this.arCamera != null) {
      this.arCamera.close();
    }
  }

  /**
   * Builds a fresh Handler on the main looper, so the runnable is posted to the UI thread's queue
   * and runs later, even when the caller is already on that thread.
   */
  public static void executeOnMainThread(Runnable runnable) {
    (new Handler(Looper.getMainLooper())).post(runnable);
  }

  /**
   * Calls the native side directly on the caller's thread, unlike the GL-executor queries. With no
   * renderer, or on a parse failure, it returns the default instance.
   */
  public BoundingBox getAdjustObjectConstants() {
    if (this.nativeRenderer != 0L) {
      try {
        byte[] data = this.nativeGetAdjustObjectConstants(this.nativeRenderer);
        ExtensionRegistry registry = ExtensionRegistry.getDefaultRegistry();
        return (BoundingBox) ProtoBase.parseFrom(BoundingBox.DEFAULT_INSTANCE, data, registry);
      } catch (ParseErrors e) {
        Log.e(TAG, "Failed to parse AdjustObjectConstants proto");
      }
    }

    return BoundingBox.DEFAULT_INSTANCE;
  }

  /**
   * There is no zero check, so without a renderer the handle 0 is passed through as is.
   */
  long getLullabyRegistry() {
    return this.nativeGetLullabyRegistry(this.nativeRenderer);
  }

  /**
   * Blocks for up to 100 ms while the GL executor raycasts at (x, y). An empty array, which is
   * also the fallback passed in for no answer, is logged and yields the default message, as does a
   * parse failure.
   */
  public ScenePositionMessage getScenePosition(int x, int y) {
    RendererQuerySyncTask getScenePosition = new RendererQuerySyncTask(this, x, y);
    byte[] data = (byte[]) getScenePosition.awaitResult(100L, TimeUnit.MILLISECONDS, new byte[0], this.glThreadScheduler);
    if (data.length != 0) {
      try {
        ExtensionRegistry registry = ExtensionRegistry.getDefaultRegistry();
        return (ScenePositionMessage) ProtoBase.parseFrom(ScenePositionMessage.DEFAULT_INSTANCE, data, registry);
      } catch (ParseErrors e) {
        Log.e(TAG, "Failed to parse ScenePosition proto");
      }
    } else {
      Log.e(TAG, "No response for getScenePosition.");
    }

    return ScenePositionMessage.DEFAULT_INSTANCE;
  }

  /**
   * Dispatches each envelope polled from the renderer by its kind: 1 navigation, 2 tap behavior, 3
   * narration state, 4 scene control, 5 and 7 posted to the main thread, 6 an AR tag queued back
   * to the renderer. Other kinds are ignored. It runs on the GL thread after every rendered frame.
   */
  private void handleExpeditionsClientMessages() {
    ClientMessages messages = this.pollExpeditionsClientMessages();
    List envelopeList = messages.messages;

    for (int envelope = 0, i = envelopeList.size(); envelope < i; ++envelope) {
      Envelope envelope2 = (Envelope) envelopeList.get(envelope);
        if (envelope2.kind == 2) {
            // An unknown number yields null, which falls back to DO_NOTHING rather than leaving
            // the previous status.
            ActionMode status = ActionMode.forNumber((int) ((ModeHolderMessage) envelope2.payload).a);
            this.tapBehaviorStatus = status == null ? ActionMode.DO_NOTHING : status;
        }

        if (envelope2.kind == 1) {
        this.handleRequestNavigation((NavigationRequest) envelope2.payload);
      }

        if (envelope2.kind == 3) {
        if (this.rendererListener != null) {
          this.rendererListener.onNarrationState((LabeledMessage) envelope2.payload);
        }
      }

        if (envelope2.kind == 4) {
        this.handleSceneControl((SceneControlRequest) envelope2.payload);
      }

        if (envelope2.kind == 5) {
        executeOnMainThread(new RendererStatusRunnable(this, envelope2));
      }

        if (envelope2.kind == 6) {
        this.sendArTagProtoToRenderer((ArTagMessage) envelope2.payload);
      }

        // Kind 7 is dropped entirely without a listener, whereas kind 5 is posted whether or not
        // one is set.
        if (envelope2.kind == 7 && this.rendererListener != null) {
        executeOnMainThread(new RendererResultRunnable(this, envelope2));
      }
    }

  }

  /**
   * Maps a one-based navigation code, with 0 treated as 3, to a listener call; after the
   * decrement, case k serves code k+1. Example: code 2 becomes 1 and calls previousPano, and code
   * 0 or 3 becomes 2 and calls isHandheldDevice. Codes 1, 4 and anything above 9 reach the default
   * branch and are only logged. Without a listener every request is ignored.
   */
  private void handleRequestNavigation(NavigationRequest request) {
    if (this.rendererListener != null) {
        int code = RequestTypes.getNavigationCode(request.type);
        // Default applied to a zero code, reused below by the logging switch.
        int fallbackCode = 3;
        if (code == 0) {
            code = 3;
        }
        // Codes are one-based; the switch works on the zero-based value.
        switch (--code) {
            case 1:
                this.rendererListener.previousPano();
                return;
            case 2:
                this.rendererListener.isHandheldDevice();
                return;
            case 4:
                this.rendererListener.nextStep();
                return;
            case 5:
                this.rendererListener.previousStep();
                return;
            case 6:
                this.rendererListener.onStepChanged(request.index);
                return;
            case 7:
                this.rendererListener.showPano(request.customId, request.sceneId);
                return;
            case 8:
                this.rendererListener.exitToVr();
                return;
            default: {
                String tag = TAG;
                int requestCode = RequestTypes.getNavigationCode(request.type);
                String name;
                // Names the request from the raw one-based code for the log. For example, code 1
                // logs UNKNOWN, code 4 logs CUSTOM_PANO and code 10 falls to SPM_GO_HOME.
                switch (requestCode != 0 ? requestCode : fallbackCode) {
                    case 1:
                        name = "UNKNOWN";
                        break;
                    case 2:
                        name = "PREVIOUS_PANO";
                        break;
                    case 3:
                        name = "NEXT_PANO";
                        break;
                    case 4:
                        name = "CUSTOM_PANO";
                        break;
                    case 5:
                        name = "NEXT_SIGHT";
                        break;
                    case 6:
                        name = "PREVIOUS_SIGHT";
                        break;
                    case 7:
                        name = "CUSTOM_SIGHT";
                        break;
                    case 8:
                        name = "CUSTOM_TOUR_PANO";
                        break;
                    default:
                        name = "SPM_GO_HOME";
                        break;
                }
                Log.w(tag, name.length() == 0 ? new String("Ignoring unknown navigation request: ") : "Ignoring unknown navigation request: ".concat(name));
                return;
            }
        }

    }
  }

  /**
   * Treats a zero code as 1, then decrements: raw 2 enables narration, raw 3 disables it, and raw
   * 1 or anything above 3 is only logged. Example: raw 3 becomes 2 and calls disableNarration.
   * Nothing happens without a listener.
   */
  private void handleSceneControl(SceneControlRequest request) {
      if (this.rendererListener != null) {
          int code = RequestTypes.getSceneControlCode(request.control);
          if (code == 0) {
              code = 1;
          }
          if (--code != 1) {
              if (code != 2) {
                  String tag = TAG;
                  int requestCode = RequestTypes.getSceneControlCode(request.control);
                  if (requestCode == 0) {
                      requestCode = 1;
                  }
                  String name;
                  // The log name comes from the raw code, so every value other than 1 and 2 is
                  // logged under the same third name.
                  if (requestCode != 1) {
                      if (requestCode != 2) {
                          name = "DISABLE_AMBIENT_AUDIO";
                      } else {
                          name = "ENABLE_AMBIENT_AUDIO";
                      }
                  } else {
                      name = "UNKNOWN";
                  }
                  Log.w(tag, name.length() == 0 ? new String("Ignoring unknown scene control request: ") : "Ignoring unknown scene control request: ".concat(name));
                  return;
              }
              this.rendererListener.disableNarration();
              return;
          }
          this.rendererListener.enableNarration();
      }
  }

  /**
   * Queues the updated quality setting as a kind-14 event instead of calling native code on the
   * caller's thread.
   */
  public void invalidateClientInfo(QualitySetting updatedClientInfo) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = updatedClientInfo;
      ((RendererEvent) event.instance).kind = 14;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Waits at most 16 ms, about one frame at 60 Hz, for the GL thread's answer; false is both the
   * fallback and the result when no renderer exists.
   */
  public boolean isFrameDirty() {
    if (this.nativeRenderer != 0L) {
        return ((Boolean) this.isFrameDirtyRetriever.awaitResult(16L, TimeUnit.MILLISECONDS, false, this.glThreadScheduler));
    } else {
      Log.w(TAG, "Can't isFrameDirty until the native renderer is initialized.");
      return false;
    }
  }

  public boolean isModeAr() {
    return ArRequirements.isArMode(this.currentViewingMode);
  }

  public boolean isModeMono() {
    return ArRequirements.isHandHeld(this.currentViewingMode);
  }

  /**
   * Per-frame order: bind the framebuffer, push AR data, render, blit, drain renderer-to-app
   * messages, then release the observer. Nothing runs before the native renderer exists.
   */
  @Override
  public void onDrawFrame(GL10 unused) {
    if (this.nativeRenderer != 0L) {
      this.rendererStrategy.bind();
      // AR data is pushed only while a session exists and reports ready. Pose, camera image and
      // intrinsics are set directly before rendering, while planes and tags are queued as events
      // on the GL executor.
      if (this.arCamera != null && this.arCamera.isReady()) {
        this.updatePose(this.arCamera.getCamera2());
        this.updateArPlanes(this.arCamera.getPlanes());
        this.updateArCamera(this.arCamera.getFrame());
        this.updateArTags(this.arCamera.getAnchors());
        this.updateFrameBuffer(this.arCamera.getLightEstimate());
      }

      this.nativeRenderFrame(this.nativeRenderer);
      this.rendererStrategy.blitToScreen();
      this.handleExpeditionsClientMessages();
      if (this.rendererObserver != null) {
        this.rendererObserver.release();
      }

    }
  }

  /**
   * Maps the flag to a one-based state (2 unlocalized, 3 localized) and stores it zero-based as 1
   * or 2. It sends directly rather than via the GL executor, so before the renderer exists the
   * event is logged and dropped, not held.
   */
  @Override
  public void onLocalizationChange(boolean isLocalized) {
    ProtoBuilder localization = LocalizationMessage.DEFAULT_INSTANCE.createBuilder();
    boolean state = isLocalized;
    int newState;
    if (!state) {
      newState = 2;
    } else {
      newState = 3;
    }

    localization.copyOnWrite();
    ((LocalizationMessage) localization.instance).state = newState - 1;
      LocalizationMessage instance = (LocalizationMessage) localization.instance;
      instance.bitField0 |= 1;
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (LocalizationMessage) localization.build();
      ((RendererEvent) event.instance).kind = 26;
    this.sendExpeditionsMessage((RendererEvent) event.build());
  }

  /**
   * Pauses AR first and stops headset broadcasts, then queues the native pause on the GL executor;
   * without a renderer only a warning is logged.
   */
  public void onPause() {
    if (this.arCamera != null) {
      this.arCamera.pause();
    }

    this.unregisterHeadphoneReceiver();
    if (this.nativeRenderer != 0L) {
      this.glThreadScheduler.execute(new RendererPauseRunnable(this));
    } else {
      Log.w(TAG, "Native renderer is not initialized.");
    }

  }

  /**
   * Resumes the AR session only in an AR viewing mode, re-announcing six-degrees-of-freedom
   * tracking, then re-registers the headset receiver and queues the native resume.
   */
  public void onResume() {
    if (this.arCamera != null && ArRequirements.isArMode(this.currentViewingMode)) {
      this.arCamera.resume();
      this.setTrackingMode(TrackingMode.SIX_DOF);
    }

    this.registerHeadphoneReceiver();
    if (this.nativeRenderer != 0L) {
      this.glThreadScheduler.execute(new RendererResumeRunnable(this));
    } else {
      Log.w(TAG, "Native renderer is not initialized.");
    }

  }

  /**
   * Queues the loaded search history as a kind-20 event.
   */
  public void onSearchHistoryLoaded(ScoreListMessage searchHistory) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = searchHistory;
      ((RendererEvent) event.instance).kind = 20;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Resizes the framebuffer first. With a renderer present, it fetches the camera texture id and
   * gives it to an existing AR session; a session created later receives it in setViewingMode.
   */
  @Override
  public void onSurfaceChanged(GL10 unused, int width, int height) {
    this.rendererStrategy.resize(width, height);
    if (this.nativeRenderer != 0L) {
      this.cameraTextureId = this.nativeGetCameraTextureId(this.nativeRenderer);
      if (this.arCamera != null) {
        this.arCamera.setCameraFacing(this.cameraTextureId);
      }
    }

  }

  /**
   * A new GL context invalidates earlier GL objects, so any previous renderer and framebuffer are
   * released before nativeInit creates a fresh handle.
   */
  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    this.destroyRenderer();
    ClassLoader loader = this.getClass().getClassLoader();
    Context context = this.activity.getApplicationContext();
    ExpeditionsClient expeditionsClient = this.expeditionsClient;
    int rotationInDegrees = this.screenRotation;
    boolean isDefaultPortrait = this.isPortraitDefault;
    String cameraLogTag = LogTags.TAG;
    // Stays false when there is no camera or reading its info fails; the failure is only logged.
    boolean hasReversePortraitRotation = false;

    try {
      if (Camera.getNumberOfCameras() > 0) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(0, cameraInfo);
        // Only a camera 0 sensor orientation of 270 makes 270 - 90 equal 180; the common value of
        // 90 gives false.
        hasReversePortraitRotation = cameraInfo.orientation - 90 == 180;
      }
    } catch (Exception e) {
      Log.e(cameraLogTag, "Unable to get camera rotation offset.", e);
    }

    // The renderer config is serialized to bytes; rotation, portrait default, camera flag, gyro
    // presence and the context handle go in as plain arguments.
    this.nativeRenderer = this.nativeInit(loader, context, expeditionsClient, 1, rotationInDegrees, isDefaultPortrait, hasReversePortraitRotation, this.haveGyro, this.gvrContext, this.rendererConfig.toByteArray());
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    QualityOption[] options = QualityOptions.primary;
    Context ctx = this.activity;
    boolean isDaydreamConnected = this.daydreamUtil.isDaydreamSupported();
    ProtoBuilder builder = QualityList.DEFAULT_INSTANCE.createBuilder();
    // Daydream support selects the secondary option table, otherwise the primary one; exactly
    // three entries are read, so each table must hold at least three.
    QualityOption[] appQualityOptions = isDaydreamConnected ? QualityOptions.secondary : QualityOptions.primary;

      for (int i = 0; i < 3; i++) {
          QualityOption option = appQualityOptions[i];
          ProtoBuilder qualityEntry = QualityEntry.DEFAULT_INSTANCE.createBuilder();
          qualityEntry.copyOnWrite();
      ((QualityEntry) qualityEntry.instance).level = (int) (option.level - 1);
      QualityEntry instance1 = (QualityEntry) qualityEntry.instance;
      instance1.bitField0 |= 1;
      // The label comes from the activity's string resources for the option's resource id.
      String label = ctx.getString(option.styleResId);
      if (label != null) {
        qualityEntry.copyOnWrite();
        QualityEntry instance2 = (QualityEntry) qualityEntry.instance;
          if (label == null) {
              throw new NullPointerException();
          }

          instance2.bitField0 |= 2;
        instance2.label = label;
      }

      builder.copyOnWrite();
      QualityList instance = (QualityList) builder.instance;
      QualityEntry entry = (QualityEntry) qualityEntry.build();
        if (entry == null) {
            throw new NullPointerException();
        }

        // A repeated list may still be the shared immutable default, so it is copied once before
        // the first add.
        if (!instance.items.isMutable()) {
          instance.items = ProtoBase.mutableCopy(instance.items);
        }

        instance.items.add(entry);
    }

    QualityList qualityList = (QualityList) builder.build();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = qualityList;
      ((RendererEvent) event.instance).kind = 11;
      // Sent directly because this callback runs on the GL thread right after nativeInit, so the
      // quality list reaches the renderer before any replayed event.
      this.sendExpeditionsMessage((RendererEvent) event.build());
      // Pending events are replayed in insertion order and then cleared. If nativeInit returned 0,
      // each send only logs a warning and the events are still discarded by the clear.
      Iterator iterator = this.pendingExpeditionsMessages.iterator();

    while (iterator.hasNext()) {
        RendererEvent pendingEvent = (RendererEvent) iterator.next();
      this.sendExpeditionsMessage(pendingEvent);
    }

    this.pendingExpeditionsMessages.clear();
    // Tells the listener once initialization and the replay have finished.
    if (this.rendererListener != null) {
      this.rendererListener.onPanoStarted();
    }

  }

  /**
   * Queues a one-element id list as a kind-23 event; a null id throws before anything is queued.
   */
  public void onTourCanceled(String resultRecordId) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder builder = EntryListMessage.defaultInstance.createBuilder();
    builder.copyOnWrite();
    EntryListMessage instance = (EntryListMessage) builder.instance;
    if (resultRecordId == null) {
      throw new NullPointerException();
    }

    if (!instance.a.isMutable()) {
      instance.a = ProtoBase.mutableCopy(instance.a);
    }

    instance.a.add(resultRecordId);
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (EntryListMessage) builder.build();
      ((RendererEvent) event.instance).kind = 23;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Queues a one-element list with the deleted tour id as a kind-18 event; a null id throws.
   */
  public void onTourDeleted(String tourId) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder builder = TourDeletedMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    TourDeletedMessage instance = (TourDeletedMessage) builder.instance;
    if (tourId == null) {
      throw new NullPointerException();
    }

    if (!instance.entries.isMutable()) {
      instance.entries = ProtoBase.mutableCopy(instance.entries);
    }

    instance.entries.add(tourId);
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (TourDeletedMessage) builder.build();
      ((RendererEvent) event.instance).kind = 18;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Queues the download state as a kind-17 event.
   */
  public void onTourDownloaded(TourDownloadState downloadedEvent) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = downloadedEvent;
      ((RendererEvent) event.instance).kind = 17;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Queues the filter result as a kind-16 event.
   */
  public void onTourFiltered(ScenePositionProto proto) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = proto;
      ((RendererEvent) event.instance).kind = 16;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Reads the renderer's outgoing messages; empty or malformed data yields the shared empty
   * instance instead of null, so the dispatch loop never needs a null check.
   */
  private ClientMessages pollExpeditionsClientMessages() {
        byte[] data = this.nativePollExpeditionsClientMessages(this.nativeRenderer);
    if (data.length != 0) {
      try {
        ExtensionRegistry registry = ExtensionRegistry.getDefaultRegistry();
        return (ClientMessages) ProtoBase.parseFrom(ClientMessages.DEFAULT_INSTANCE, data, registry);
      } catch (ParseErrors e) {
        Log.e(TAG, "Failed to parse ExpeditionsClientMessagesProto proto", e);
        return EMPTY_CLIENT_MESSAGES_PROTO;
      }
    } else {
      return EMPTY_CLIENT_MESSAGES_PROTO;
    }
  }

  /**
   * Converts the given sequence on the GL thread, waiting up to 16 ms. Unlike getScenePosition,
   * the empty fallback is not checked, so a timeout goes straight to the parser; null is returned
   * only when parsing throws.
   */
  public TourRecord processAnnotationsGuideEventSequence(TourList annotationsGuideEventSequence) {
        byte[] data = (byte[]) (new QueryRendererSyncTask(this, annotationsGuideEventSequence)).awaitResult(16L, TimeUnit.MILLISECONDS, new byte[0], this.glThreadScheduler);

    try {
      return (TourRecord) ProtoBase.parseFrom(TourRecord.DEFAULT_INSTANCE, data);
    } catch (ParseErrors e) {
      Log.e(TAG, "The native renderer returned an invalid AnnotationsSceneEventSequenceProto");
      return null;
    }
  }

  /**
   * Asynchronous counterpart of getScenePosition: the queued task performs the query and hands the
   * result to the consumer without blocking the caller.
   */
  public void raycastScenePosition(int x, int y, ScenePositionConsumer scenePositionConsumer) {
    this.glThreadScheduler.execute(new QueryRendererScheduler(this, x, y, scenePositionConsumer));
  }

  /**
   * Queues the profile refresh on the GL executor; without a renderer only a warning is logged.
   */
  public void refreshViewerProfile() {
    if (this.nativeRenderer != 0L) {
      this.glThreadScheduler.execute(new ViewerProfileRefreshRunnable(this));
    } else {
      Log.w(TAG, "Native renderer is not initialized.");
    }

  }

  /**
   * HEADSET_PLUG is a sticky broadcast, so registering typically delivers the last state at once
   * and refreshes the stored flag.
   */
  public void registerHeadphoneReceiver() {
    try {
      this.activity.registerReceiver(this.headphoneIntentReceiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
    } catch (IllegalArgumentException e) {
      return;
    }

  }

  /**
   * When simplified is false, the code is added only if absent; when true, it is removed only if
   * present. The list is resent only when the map changes, so repeating a code, even with a new
   * message, sends nothing and keeps the first message.
   */
  public void reportError(ErrorCode errorCode, String errorMessage, boolean simplified) {
    if (!simplified) {
      if (!this.errorMap.containsKey(errorCode)) {
        this.errorMap.put(errorCode, errorMessage);
        this.sendErrorSceneProto();
      }
    } else if (this.errorMap.containsKey(errorCode)) {
      this.errorMap.remove(errorCode);
      this.sendErrorSceneProto();
    }

  }

  /**
   * Queues an annotation sequence with count 2 as a kind-13 event, the same kind that
   * applyAnnotationsSceneEventSequence uses with count 1.
   */
  public void resetAnnotations() {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder sequence = TourWrapper.DEFAULT_INSTANCE.createBuilder();
    sequence.copyOnWrite();
      ((TourWrapper) sequence.instance).count = 2;
    ((TourWrapper) sequence.instance).tour = true;
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (TourWrapper) sequence.build();
      ((RendererEvent) event.instance).kind = 13;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Shared by tags polled from the renderer (envelope kind 6) and tags detected in AR frames; both
   * become kind-25 events.
   */
  private void sendArTagProtoToRenderer(ArTagMessage requestTagMessage) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = requestTagMessage;
      ((RendererEvent) event.instance).kind = 25;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Rebuilds the complete list from errorMap each time, one entry per code with its enum number
   * and message, and queues it as kind 8. Removing the last error therefore still posts an empty
   * list. A null message throws NullPointerException partway through the build.
   */
  private void sendErrorSceneProto() {
    ProtoBuilder errorMessage = ErrorListMessage.DEFAULT_INSTANCE.createBuilder();
    Iterator iterator = this.errorMap.entrySet().iterator();

    while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        ProtoBuilder protoBuilder = ErrorDetail.DEFAULT_INSTANCE.createBuilder();
      ErrorCode errorCode = (ErrorCode) entry.getKey();
      protoBuilder.copyOnWrite();
      ErrorDetail instance1 = (ErrorDetail) protoBuilder.instance;
      instance1.b = errorCode.number;
      instance1.a |= 1;
      String error = (String) entry.getValue();
      protoBuilder.copyOnWrite();
      ErrorDetail instance2 = (ErrorDetail) protoBuilder.instance;
      if (error == null) {
        throw new NullPointerException();
      }

      instance2.a |= 2;
      instance2.c = error;

      errorMessage.copyOnWrite();
      ErrorListMessage instance = (ErrorListMessage) errorMessage.instance;
      ErrorDetail errorDetail = (ErrorDetail) protoBuilder.build();
        if (errorDetail == null) {
            throw new NullPointerException();
        }

        if (!instance.entries.isMutable()) {
          instance.entries = ProtoBase.mutableCopy(instance.entries);
        }

        instance.entries.add(errorDetail);
    }

    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (ErrorListMessage) errorMessage.build();
      ((RendererEvent) event.instance).kind = 8;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Serializes the event and passes it to the native side on the calling thread. Without a
   * renderer it returns false, and the event is neither stored nor retried.
   */
  public boolean sendExpeditionsMessage(RendererEvent event) {
    if (this.nativeRenderer == 0L) {
      Log.w(TAG, "Can't send ExpeditionsMessageProto before native renderer is initialized.");
      return false;
    } else {
      byte[] data = event.toByteArray();
      return this.nativeSendExpeditionsMessage(this.nativeRenderer, data);
    }
  }

  /**
   * Wraps the event in a task on the GL executor, so callers on other threads never touch the
   * native handle themselves.
   */
  public void sendExpeditionsMessageInGlThread(RendererEvent event) {
    this.glThreadScheduler.execute(new RendererMessageRunnable(this, event));
  }

  /**
   * Ignored before the renderer exists; the native boolean result is discarded.
   */
  public void setAdjustObjectUiEnabled(boolean enabled) {
    if (this.nativeRenderer != 0L) {
      this.nativeSetAdjustObjectUiEnabled(this.nativeRenderer, enabled);
    }

  }

  /**
   * Converts the level through TourUris.fromAppConfig to a one-based value and stores it
   * zero-based. It adds a low-memory flag that is true when total RAM is below 2^30 bytes (1 GiB);
   * for example, a 768 MiB device gets true. The result is queued as kind 7.
   */
  public void setAppConfig(int appConfigLevel) {
    StringBuilder message = new StringBuilder(31);
    message.append("Setting app config: ").append(appConfigLevel).toString();
    ActivityManager manager = (ActivityManager) this.activity.getSystemService(Context.ACTIVITY_SERVICE);
    ProtoBuilder appConfigBuilder = AppConfigMessage.DEFAULT_INSTANCE.createBuilder();
    int appConfigValue = TourUris.fromAppConfig(appConfigLevel);
      appConfigBuilder.copyOnWrite();
      AppConfigMessage instance2 = (AppConfigMessage) appConfigBuilder.instance;
    int appConfigLevelValue = appConfigValue - 1;
      // A converted value of 0 aborts with a NullPointerException before anything is queued.
      if (appConfigValue == 0) {
          throw null;
      }

    instance2.level = appConfigLevelValue;
      instance2.bitField0 |= 1;
    ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
    manager.getMemoryInfo(mem);
    boolean isLowMemory = mem.totalMem < Math.pow(2.0D, 30.0D);
    appConfigBuilder.copyOnWrite();
    AppConfigMessage instance = (AppConfigMessage) appConfigBuilder.instance;
      instance.bitField0 |= 2;
    instance.lowMemory = isLowMemory;
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (AppConfigMessage) appConfigBuilder.build();
      ((RendererEvent) event.instance).kind = 7;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Builds a plane message from the plane id, a new or updated marker, three zero floats, the
   * transposed transform and the X and Z extents, then queues it as kind 27. A null id throws
   * before anything is queued.
   */
  private void setArPlane(PlaneData planeData) {
    ProtoBuilder positionMessage = Geometry.DEFAULT_INSTANCE.createBuilder();
    String planeId = planeData.id;
    positionMessage.copyOnWrite();
    Geometry instance4 = (Geometry) positionMessage.instance;
    if (planeId == null) {
      throw new NullPointerException();
    }

    instance4.a |= 2;
    instance4.c = planeId;
    byte planeIndex;
    // Set.add returns true only for an unseen id, so the first sighting gives 2 and later ones
    // give 3, stored zero-based as 1 and 2.
    if (this.arPlanesSet.add(planeData.id)) {
      planeIndex = 2;
    } else {
      planeIndex = 3;
    }

    positionMessage.copyOnWrite();
    ((Geometry) positionMessage.instance).b = (int) (planeIndex - 1);
      ((Geometry) positionMessage.instance).a |= 1;
    float x = 0.0F;
    positionMessage.copyOnWrite();
    ((Geometry) positionMessage.instance).a |= 4;
    ((Geometry) positionMessage.instance).e = x;
    float y = 0.0F;
    positionMessage.copyOnWrite();
    ((Geometry) positionMessage.instance).a |= 8;
    ((Geometry) positionMessage.instance).f = y;
    float width = 0.0F;
    positionMessage.copyOnWrite();
    ((Geometry) positionMessage.instance).a |= 16;
    ((Geometry) positionMessage.instance).g = width;
    // The transform is transposed first, then appended one float at a time in row-major order.
    float[] matrix = convertFromColumnToRowMajorMatrix(planeData.transform);

    int index = 0;
    for (int length = matrix.length; index < length; ++index) {
        float value = matrix[index];
      positionMessage.copyOnWrite();
      Geometry instance1 = (Geometry) positionMessage.instance;
      if (!instance1.d.isMutable()) {
        instance1.d = ProtoBase.mutableCopy(instance1.d);
      }

      instance1.d.addFloat(value);
    }

    float extentX = planeData.extentX;
    positionMessage.copyOnWrite();
    ((Geometry) positionMessage.instance).a |= 32;
    ((Geometry) positionMessage.instance).h = extentX;
    float extentZ = planeData.extentZ;
    positionMessage.copyOnWrite();
    ((Geometry) positionMessage.instance).a |= 64;
    ((Geometry) positionMessage.instance).i = extentZ;

    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (Geometry) positionMessage.build();
    ((RendererEvent) event.instance).kind = 27;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Queues the audio settings as a kind-12 event.
   */
  public void setAudioControl(Settings2 audioMessage) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = audioMessage;
      ((RendererEvent) event.instance).kind = 12;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Wraps the blur value in a scale setting with bit 1 set and queues it as kind 10.
   */
  public void setBlur(float blurValue) {
    ProtoBuilder builder = ScaleSetting.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
      ((ScaleSetting) builder.instance).a |= 1;
    ((ScaleSetting) builder.instance).b = blurValue;

    ScaleSetting blurMessage = (ScaleSetting) builder.build();
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = blurMessage;
      ((RendererEvent) event.instance).kind = 10;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Stores the mode for getInteractionMode before queueing it, so the getter reflects the request
   * even before the renderer handles it.
   */
  public void setInteractionMode(NavigationMode interactionMode) {
    this.currentInteractionMode = interactionMode;
    ProtoBuilder navigationSettingBuilder = NavigationSetting.DEFAULT_INSTANCE.createBuilder();
    navigationSettingBuilder.copyOnWrite();
    ((NavigationSetting) navigationSettingBuilder.instance).b = interactionMode.number;
    NavigationSetting instance = (NavigationSetting) navigationSettingBuilder.instance;
    instance.a |= 1;
    NavigationSetting navigationSetting = (NavigationSetting) navigationSettingBuilder.build();
    ProtoBuilder builder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((RendererEvent) builder.instance).payload = navigationSetting;
      ((RendererEvent) builder.instance).kind = 4;
    this.sendExpeditionsMessageInGlThread((RendererEvent) builder.build());
  }

  /**
   * Queues the live tour list as a kind-24 event.
   */
  public void setLiveTours(EntryList tours) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = tours;
      ((RendererEvent) event.instance).kind = 24;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * A null argument sends a fresh config whose b is 3. Otherwise, unless AudioMode.fromNumber maps
   * its b to 3, the heading is replaced by 180 minus itself, so 30 becomes 150 and -90 becomes
   * 270. When it maps to 3, the config is forwarded unchanged. Every path sends kind 5.
   */
  public void setLookIndicator(ViewConfig lookIndicatorMessage) {
    ProtoBuilder builder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    if (lookIndicatorMessage == null) {
      ProtoBuilder custom = ViewConfig.DEFAULT_INSTANCE.createBuilder();
      custom.copyOnWrite();
      ((ViewConfig) custom.instance).b = 3;
        ViewConfig instance5 = (ViewConfig) custom.instance;
        instance5.a |= 1;
      ViewConfig viewConfig = (ViewConfig) custom.build();
      builder.copyOnWrite();
      ((RendererEvent) builder.instance).payload = viewConfig;
        ((RendererEvent) builder.instance).kind = 5;
    } else {
      int type = AudioMode.fromNumber(lookIndicatorMessage.b);
      if (type == 0 || type != 3) {
        ProtoBuilder headingBuilder = ViewConfig.DEFAULT_INSTANCE.createBuilder(lookIndicatorMessage);
        float lookIndicatorHeading = lookIndicatorMessage.c;
        headingBuilder.copyOnWrite();
          ViewConfig instance = (ViewConfig) headingBuilder.instance;
          instance.a |= 2;
        instance.c = 180.0F - lookIndicatorHeading;

        ViewConfig updatedViewConfig = (ViewConfig) headingBuilder.build();
        builder.copyOnWrite();
        ((RendererEvent) builder.instance).payload = updatedViewConfig;
          ((RendererEvent) builder.instance).kind = 5;
      } else {
        builder.copyOnWrite();
        ((RendererEvent) builder.instance).payload = lookIndicatorMessage;
          ((RendererEvent) builder.instance).kind = 5;
      }
    }

    this.sendExpeditionsMessageInGlThread((RendererEvent) builder.build());
  }

  /**
   * Serialized and passed to the native side on the caller's thread; ignored without a renderer.
   */
  public void setStageTransforms(PayloadHolderMessage stageTransforms) {
    if (this.nativeRenderer != 0L) {
      this.nativeSetStageTransforms(this.nativeRenderer, stageTransforms.toByteArray());
    }

  }

  /**
   * Queues the tracking mode's enum number as a kind-22 event.
   */
  private void setTrackingMode(TrackingMode trackingMode) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder builder = TrackingModeMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((TrackingModeMessage) builder.instance).trackingMode = trackingMode.number;
    TrackingModeMessage instance = (TrackingModeMessage) builder.instance;
    instance.bitField0 |= 1;
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (TrackingModeMessage) builder.build();
      ((RendererEvent) event.instance).kind = 22;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Does nothing until the renderer exists and reports ready. It builds one position entry from
   * the id, the animate flag and the vector's b and c (as x and y), and queues it as kind 6. A
   * null id throws.
   */
  public void setViewerPosition(boolean visible, String id, Vector2 position, boolean shouldAnimate) {
    if (this.nativeRenderer != 0L && !this.nativeIsRendererNotReady(this.nativeRenderer)) {
      ProtoBuilder builder = ViewerPositionMessage.DEFAULT_INSTANCE.createBuilder();
      // While the renderer holds AR objects, the marker is sent hidden whatever the caller asked
      // for.
      boolean isVisible = visible && !this.nativeHasArObjects(this.nativeRenderer);
      builder.copyOnWrite();
      ((ViewerPositionMessage) builder.instance).visible = isVisible;
        ViewerPositionMessage instance2 = (ViewerPositionMessage) builder.instance;
        instance2.bitField0 |= 1;
      ProtoBuilder viewerPositionBuilder = ViewerPosition.DEFAULT_INSTANCE.createBuilder();
      viewerPositionBuilder.copyOnWrite();
      ViewerPosition instance3 = (ViewerPosition) viewerPositionBuilder.instance;
      if (id == null) {
        throw new NullPointerException();
      }

      instance3.bitField0 |= 4;
      instance3.id = id;

      viewerPositionBuilder.copyOnWrite();
      ((ViewerPosition) viewerPositionBuilder.instance).flag = shouldAnimate;
        ViewerPosition instance4 = (ViewerPosition) viewerPositionBuilder.instance;
        instance4.bitField0 |= 8;
      float positionY = position.c;
      viewerPositionBuilder.copyOnWrite();
      ((ViewerPosition) viewerPositionBuilder.instance).y = positionY;
        ViewerPosition instance1 = (ViewerPosition) viewerPositionBuilder.instance;
        instance1.bitField0 |= 2;
      float positionX = position.b;
      viewerPositionBuilder.copyOnWrite();
      ((ViewerPosition) viewerPositionBuilder.instance).x = positionX;
        ViewerPosition viewerPosition = (ViewerPosition) viewerPositionBuilder.instance;
        viewerPosition.bitField0 |= 1;
      ViewerPosition builtPosition = (ViewerPosition) viewerPositionBuilder.build();
      builder.copyOnWrite();
      ViewerPositionMessage positionMessage = (ViewerPositionMessage) builder.instance;
        if (builtPosition == null) {
            throw new NullPointerException();
        }

        if (!positionMessage.positions.isMutable()) {
        positionMessage.positions = ProtoBase.mutableCopy(positionMessage.positions);
      }

        positionMessage.positions.add(builtPosition);
      ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
      event.copyOnWrite();
      ((RendererEvent) event.instance).payload = (ViewerPositionMessage) builder.build();
        ((RendererEvent) event.instance).kind = 6;
      this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
    }
  }

  /**
   * Stores the mode, creates the AR session the first time an AR mode is entered while ARCore is
   * ready, and resumes it with six-degrees-of-freedom tracking in AR or switches to
   * three-degrees-of-freedom and pauses it otherwise. Finally it queues the mode as kind 21.
   */
  public void setViewingMode(Tour2 viewingMode) {
    String previousMode = String.valueOf(this.currentViewingMode);
      String newMode = String.valueOf(viewingMode);
    StringBuilder logMessage = new StringBuilder(String.valueOf(previousMode).length() + 31 + String.valueOf(newMode).length());
    logMessage.append("Changing Viewing Mode from ").append(previousMode).append(" to ").append(newMode).toString();
    this.currentViewingMode = viewingMode;
    ArCoreSupport arCoreSupport = new ArCoreSupport(this.activity);
    if (ArRequirements.isArMode(viewingMode) && arCoreSupport.isArCoreReady() && this.arCamera == null) {
      try {
        // Devices that report no 64-bit ABIs get the legacy flag.
        boolean isLegacyMode = Build.SUPPORTED_64_BIT_ABIS.length <= 0;
        this.arCamera = new ArSessionManager(this.activity, isLegacyMode);
        this.arCamera.setListener(this);
        // If the surface already produced a camera texture id, it is handed over now; otherwise
        // onSurfaceChanged does it later.
        if (this.cameraTextureId != null) {
          this.arCamera.setCameraFacing(this.cameraTextureId);
        }
      } catch (RuntimeException e) {
        this.arCamera = null;
        Log.e(TAG, "Failed to construct AR Core.", e);
      }
    }

    if (this.arCamera != null) {
      if (ArRequirements.isArMode(viewingMode)) {
        this.arCamera.resume();
        this.setTrackingMode(TrackingMode.SIX_DOF);
      } else {
        this.setTrackingMode(TrackingMode.THREE_DOF);
        this.arCamera.pause();
      }
    }

    this.sendExpeditionsMessageInGlThread(this.createViewingModeMessage());
  }

  /**
   * Copies the text, a type one below the given kind (kind 2 becomes 1) and the weight as
   * duration, and forces visible to false. The extra text is added as a label only when non-empty.
   * The result is queued as kind 9, and a null text throws.
   */
  public void setWaitingMessage(TypedValue2 typedValueMessage) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder waitingBuilder = WaitingMessage.DEFAULT_INSTANCE.createBuilder();
    String value = typedValueMessage.value;
    waitingBuilder.copyOnWrite();
    WaitingMessage waitingMessage8 = (WaitingMessage) waitingBuilder.instance;
    if (value == null) {
      throw new NullPointerException();
    }

    waitingMessage8.bitField0 |= 1;
    waitingMessage8.text = value;
    int waitingType = typedValueMessage.kind - 1;
    waitingBuilder.copyOnWrite();
    ((WaitingMessage) waitingBuilder.instance).type = (int) waitingType;
      WaitingMessage typeMessage = (WaitingMessage) waitingBuilder.instance;
      typeMessage.bitField0 |= 2;
    float duration = typedValueMessage.weight;
    waitingBuilder.copyOnWrite();
      WaitingMessage instance3 = (WaitingMessage) waitingBuilder.instance;
      instance3.bitField0 |= 4;
    instance3.duration = duration;

    waitingBuilder.copyOnWrite();
      WaitingMessage instance2 = (WaitingMessage) waitingBuilder.instance;
      instance2.bitField0 |= 16;
    instance2.visible = false;

    if (!TextUtils.isEmpty(typedValueMessage.extra)) {
        value = typedValueMessage.extra;
      waitingBuilder.copyOnWrite();
        WaitingMessage instance1 = (WaitingMessage) waitingBuilder.instance;
        if (value == null) {
            throw new NullPointerException();
        }

        instance1.bitField0 |= 8;
      instance1.label = value;
    }

    WaitingMessage waitingMessage7 = (WaitingMessage) waitingBuilder.build();
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = waitingMessage7;
      ((RendererEvent) event.instance).kind = 9;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  /**
   * Called through the DepthPoller interface and forwarded without a zero check on the handle.
   */
  @Override
  public void setupDepthPoller(float minDist, float maxDist, long frameBufferNativePtr, long textureNativePtr, long eglDisplayPtr) {
    this.nativeSetupDepthPoller(this.nativeRenderer, minDist, maxDist, frameBufferNativePtr, textureNativePtr, eglDisplayPtr);
  }

  /**
   * Queues the deep-link identifier as a kind-19 event.
   */
  public void showDeepLink(Identifier deepLinkMessage) {
    ProtoBuilder builder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((RendererEvent) builder.instance).payload = deepLinkMessage;
      ((RendererEvent) builder.instance).kind = 19;
    this.sendExpeditionsMessageInGlThread((RendererEvent) builder.build());
  }

  /**
   * Returns false when the scene's files are missing or not yet complete. Otherwise it copies the
   * scene proto and overwrites its name, title and each sight's name and description with
   * localized strings. It embeds the copy in the source's media proto with the scene name as tour
   * id and queues kind 1. True means queued, not rendered.
   */
  public boolean startScene(Scene scene) {
    Optional directorySourceOptional = this.tourLoader.openScene(scene.name, scene.getPanoId(), scene.getType());
    if (!directorySourceOptional.isPresent()) {
      String err = String.valueOf(scene.getPanoId());
      Log.w(TAG, err.length() == 0 ? new String("Scene files were not found for scene id: ") : "Scene files were not found for scene id: ".concat(err));
      return false;
    } else {
        DirectorySource source = (DirectorySource) directorySourceOptional.get();
      if (!source.isAvailable()) {
          String id = String.valueOf(scene.getPanoId());
        if (id.length() != 0) {
          "Scene files are not yet complete... scene may still be downloading ".concat(id);
        } else {
          new String("Scene files are not yet complete... scene may still be downloading ");
        }

        return false;
      } else {
        ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder builder = source.buildProto().toBuilder();
          ProtoBuilder localizedScene = scene.proto.toBuilder();
        String localizedSceneName = scene.getLocalizedName();
          localizedScene.copyOnWrite();
        ResultRecordMessage instance1 = (ResultRecordMessage) localizedScene.instance;
            if (localizedSceneName == null) {
                throw new NullPointerException();
            }

                    instance1.a |= 2;
                instance1.c = localizedSceneName;

        String localizedTitle = scene.getLocalizedTitle();
        localizedScene.copyOnWrite();
          ResultRecordMessage instance = (ResultRecordMessage) localizedScene.instance;
        if (localizedTitle == null) {
          throw new NullPointerException();
        }

        instance.a |= 16;
        instance.f = localizedTitle;

        // Sight i is paired with entry i of the scene's item list, so a list shorter than
        // scene.sights throws IndexOutOfBoundsException.
        for(int i = 0; i < scene.sights.size(); ++i) {
            ProtoBuilder builder2 = (((ComplexRecordMessage) (((ResultRecordMessage) localizedScene.instance).g == null ? ItemDetails.DEFAULT_INSTANCE : ((ResultRecordMessage) localizedScene.instance).g).c.get(i))).toBuilder();
            localizedSceneName = ((Sight) scene.sights.get(i)).getLocalizedName();
          builder2.copyOnWrite();
            ComplexRecordMessage item = (ComplexRecordMessage) builder2.instance;
            ComplexRecordMessage defaultItem = ComplexRecordMessage.defaultInstance;
            if (localizedSceneName == null) {
                throw new NullPointerException();
            }

            item.a |= 2;
          item.d = localizedSceneName;

          localizedSceneName = ((Sight) scene.sights.get(i)).getDescription();
          builder2.copyOnWrite();
            ComplexRecordMessage describedItem = (ComplexRecordMessage) builder2.instance;
          if (localizedSceneName == null) {
            throw new NullPointerException();
          }

          describedItem.a |= 8;
          describedItem.g = localizedSceneName;

          // The item details are rebuilt and reassigned on each pass, so the next iteration reads
          // entries that are already localized.
          ProtoBuilder builder1 = (((ResultRecordMessage) localizedScene.instance).g == null ? ItemDetails.DEFAULT_INSTANCE : ((ResultRecordMessage) localizedScene.instance).g).toBuilder();
          builder1.set(i, builder2);
          localizedScene.copyOnWrite();
            ResultRecordMessage configMessage = (ResultRecordMessage) localizedScene.instance;
            ItemDetails sceneConfig = (ItemDetails) builder1.build();
            if (sceneConfig == null) {
                throw new NullPointerException();
            }

            configMessage.g = sceneConfig;
            configMessage.a |= 32;
        }

        ResultRecordMessage localizedScene1 = (ResultRecordMessage) localizedScene.build();
        builder.copyOnWrite();
          MediaSourceProto mediaSourceInstance = (MediaSourceProto) builder.instance;
          MediaSourceProto defaultSource = MediaSourceProto.DEFAULT_INSTANCE;
        mediaSourceInstance.scene = localizedScene1;
          mediaSourceInstance.bitField0 |= 16;

        // The variable is reused here for the raw scene name, which becomes the tour id.
        localizedSceneName = scene.name;
        builder.copyOnWrite();
          MediaSourceProto instance2 = (MediaSourceProto) builder.instance;
        if (localizedSceneName == null) {
          throw new NullPointerException();
        }

        instance2.bitField0 |= 32;
        instance2.tourId = localizedSceneName;

        event.copyOnWrite();
        ((RendererEvent) event.instance).payload = (MediaSourceProto) builder.build();
        ((RendererEvent) event.instance).kind = 1;
        this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
        return true;
      }
    }
  }

  /**
   * Removes the first pending event equal to the new one, then appends the new one, so a duplicate
   * collapses into one entry moved to the end. Example: pending [A, B] plus A gives [B, A].
   */
  public final void storePendingRendererMessage(RendererEvent event) {
    Iterator iterator = this.pendingExpeditionsMessages.iterator();

    while (true) {
      if (!iterator.hasNext()) {
        String strEvent = String.valueOf(event);
        StringBuilder message = new StringBuilder(String.valueOf(strEvent).length() + 38);
        message.append("Storing pending message for renderer: ").append(strEvent).toString();
        break;
      }
        RendererEvent e;
        e = (RendererEvent) iterator.next();
      if (e.equals(event)) {
        this.pendingExpeditionsMessages.remove(e);
        // Breaking right after the removal keeps the iterator from advancing over a list that has
        // just changed.
        break;
      }
    }

    this.pendingExpeditionsMessages.add(event);
  }

  /**
   * Wraps the finished label and queues it as a kind-15 event.
   */
  public void ttsCompleted(LabeledMessage label) {
    ProtoBuilder event = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder builder = DetailHolderMessage.defaultInstance.createBuilder();
    builder.copyOnWrite();
    ((DetailHolderMessage) builder.instance).b = label;
    DetailHolderMessage instance = (DetailHolderMessage) builder.instance;
    instance.a |= 1;
    event.copyOnWrite();
    ((RendererEvent) event.instance).payload = (DetailHolderMessage) builder.build();
      ((RendererEvent) event.instance).kind = 15;
    this.sendExpeditionsMessageInGlThread((RendererEvent) event.build());
  }

  public void unregisterHeadphoneReceiver() {
    try {
      // Unregistering a receiver that is not registered throws IllegalArgumentException; it is
      // swallowed so onPause still completes when onResume never registered it.
      this.activity.unregisterReceiver(this.headphoneIntentReceiver);
    } catch (IllegalArgumentException e) {
      return;
    }

  }

  /**
   * Skipped when the frame supplied no intrinsics; otherwise all six values go to the native side.
   */
  private void updateArCamera(CameraIntrinsicsData lightEstimate) {
    if (lightEstimate != null) {
      this.nativeSetArCameraIntrinsics(this.nativeRenderer, lightEstimate.fx, lightEstimate.fy, lightEstimate.cx, lightEstimate.cy, lightEstimate.width, lightEstimate.height);
    }

  }

  /**
   * Every plane in the collection is resent each frame; arPlanesSet lets setArPlane mark it as new
   * or updated.
   */
  private void updateArPlanes(Collection plane) {
    if (plane != null) {
      Collection planes = plane;
      Iterator iterator = planes.iterator();

      while(iterator.hasNext()) {
          PlaneData planeData = (PlaneData) iterator.next();
        this.setArPlane(planeData);
      }
    }

  }

  /**
   * Each image becomes its own tag message, with its index as a string id, its timestamp, three
   * translation components and four rotation components from its pose. Shorter pose arrays throw
   * ArrayIndexOutOfBoundsException.
   */
  private void updateArTags(Collection augmentedImages) {
    if (augmentedImages != null) {
      for (Iterator iterator = augmentedImages.iterator(); iterator.hasNext(); ) {
          AugmentedImageData augmentedImage = (AugmentedImageData) iterator.next();
        ProtoBuilder builder = ArTagMessage.DEFAULT_INSTANCE.createBuilder();
          String tagId = Integer.toString(augmentedImage.index);
        builder.copyOnWrite();
        ArTagMessage instance = (ArTagMessage) builder.instance;
        if (tagId == null) {
          throw new NullPointerException();
        }

        instance.bitField0 |= 1;
        instance.id = tagId;

        float timestamp = augmentedImage.timestamp;
        builder.copyOnWrite();
          ArTagMessage instance3 = (ArTagMessage) builder.instance;
          instance3.bitField0 |= 2;
        instance3.timestamp = timestamp;

        PoseData pose = augmentedImage.pose;
        FileListUtils tagTranslation = FileListUtils.listOf(Float.valueOf(pose.translation[0]),
            Float.valueOf(pose.translation[1]), Float.valueOf(pose.translation[2]));
        builder.copyOnWrite();
        ArTagMessage instance1 = (ArTagMessage) builder.instance;
        if (!instance1.translation.isMutable()) {
          instance1.translation = ProtoBase.mutableCopy(instance1.translation);
        }

        ProtoMessage.addAll(tagTranslation, instance1.translation);

        PoseData rotationPose = augmentedImage.pose;
        FileListUtils rotation = FileListUtils.listOf(Float.valueOf(rotationPose.rotation[0]),
            Float.valueOf(rotationPose.rotation[1]), Float.valueOf(rotationPose.rotation[2]),
            Float.valueOf(rotationPose.rotation[3]));
        builder.copyOnWrite();
          ArTagMessage instance4 = (ArTagMessage) builder.instance;
          if (!instance4.rotation.isMutable()) {
          instance4.rotation = ProtoBase.mutableCopy(instance4.rotation);
        }

        ProtoMessage.addAll(rotation, instance4.rotation);
        this.sendArTagProtoToRenderer((ArTagMessage) builder.build());
      }
    }

  }

  /**
   * Skipped when there is no frame or it carries no pixel buffer; only then is the image passed on
   * with its pose.
   */
  private void updateFrameBuffer(FrameInfo lightEstimate) {
    if (lightEstimate != null) {
        ByteBuffer pixelBuffer = lightEstimate.buffer;
      if (pixelBuffer != null) {
        this.nativeUpdateArFrameBuffer(this.nativeRenderer, lightEstimate.timestamp, lightEstimate.width, lightEstimate.height, lightEstimate.format, pixelBuffer, lightEstimate.pose.translation, lightEstimate.pose.rotation);
      }
    }
  }

  /**
   * Skipped when the session supplied no pose.
   */
  private void updatePose(PoseData lightEstimate) {
    if (lightEstimate != null) {
      this.nativeSetPose(this.nativeRenderer, lightEstimate.translation, lightEstimate.rotation);
    }

  }

  /**
   * Unrecognized rotation values fall back to 0 degrees.
   */
  private static int getScreenRotationInDegrees(int screenRotation) {
    switch(screenRotation) {
    case 1:
      return 90;
    case 2:
      return 180;
    case 3:
      return 270;
    default:
      return 0;
    }
  }

  /*Native Methods*/

  private void nativeDestroy(long p0) { ExpeditionsRendererStandIn.destroy(p0); }

  private byte[] nativeGetAdjustObjectConstants(long p0) { return new byte[0]; }

  private int nativeGetCameraTextureId(long p0) { return (int) p0; }

  private long nativeGetLullabyRegistry(long p0) { return p0; }

  private boolean nativeHasArObjects(long p0) { return false; }

  private long nativeInit(ClassLoader p0, Context p1, ExpeditionsClient p2, int p3, int p4, boolean p5, boolean p6, boolean p7, long p8, byte[] p9) { return ExpeditionsRendererStandIn.init(p0, p1, p9); }

  public final boolean nativeIsFrameDirty(long nativeRenderer) { return ExpeditionsRendererStandIn.isFrameDirty(nativeRenderer); }

  private boolean nativeIsRendererNotReady(long p0) { return ExpeditionsRendererStandIn.get(p0) == null; }

  public final void nativeOnPause(long nativeRenderer) { ExpeditionsRendererStandIn.setPaused(nativeRenderer, true); }

  public final void nativeOnResume(long nativeRenderer) { ExpeditionsRendererStandIn.setPaused(nativeRenderer, false); }

  private byte[] nativePollExpeditionsClientMessages(long p0) { return ExpeditionsRendererStandIn.pollClientMessages(p0); }

  /**
   * Invokes the callback with the reply before returning, so the caller's continuation runs on the
   * same thread.
   */
  public final void nativeQueryRendererAsync(long nativeRenderer, byte[] queryData, ExpeditionsRendererNativeImpl$QueryRendererResponse queryRendererResponse) { queryRendererResponse.execute(ExpeditionsRendererStandIn.query(nativeRenderer, queryData)); }

  public final byte[] nativeQueryRendererSync(long nativeRenderer, byte[] queryData) { return ExpeditionsRendererStandIn.query(nativeRenderer, queryData); }

  public final void nativeRefreshViewerProfile(long nativeRenderer) { }

  private void nativeRenderFrame(long p0) { ExpeditionsRendererStandIn.renderFrame(p0); }

  private boolean nativeSendExpeditionsMessage(long p0, byte[] p1) { return ExpeditionsRendererStandIn.sendMessage(p0, p1); }

  private boolean nativeSetAdjustObjectUiEnabled(long p0, boolean p1) { return ExpeditionsRendererStandIn.setAdjustObjectUiEnabled(p0, p1); }

  private void nativeSetArCameraIntrinsics(long p0, float p1, float p2, float p3, float p4, float p5, float p6) { ExpeditionsRendererStandIn.setCameraIntrinsics(p0, p1, p2, p3, p4, p5, p6); }

  final void nativeSetHeadphonePluggedIn(long nativeRenderer, boolean headphonePluggedIn) { ExpeditionsRendererStandIn.setHeadphonesPluggedIn(nativeRenderer, headphonePluggedIn); }

  private void nativeSetPose(long p0, float[] p1, float[] p2) { ExpeditionsRendererStandIn.setPose(p0, p1, p2); }

  private void nativeSetStageTransforms(long p0, byte[] p1) { ExpeditionsRendererStandIn.setStageTransforms(p0, p1); }

  private void nativeSetupDepthPoller(long p0, float p1, float p2, long p3, long p4, long p5) { }

  private void nativeUpdateArFrameBuffer(long p0, double p1, int p2, int p3, int p4, ByteBuffer p5, float[] p6, float[] p7) { ExpeditionsRendererStandIn.updateArFrame(p0, p5, p6, p7); }

  /*Getters and Setters*/
  public Tour2 getCurrentViewingMode() {
    return this.currentViewingMode;
  }

  public NavigationMode getInteractionMode() {
    return this.currentInteractionMode;
  }

  public ActionMode getTapBehaviorStatus() {
      return this.tapBehaviorStatus;
  }

  public void setRendererListener(TouchCallbacks rendererEventListener) {
    this.rendererListener = rendererEventListener;
  }

  public void setRendererObserver(Releasable rendererObserver) {
    this.rendererObserver = rendererObserver;
  }
}
