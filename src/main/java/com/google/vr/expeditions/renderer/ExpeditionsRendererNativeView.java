package com.google.vr.expeditions.renderer;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;

import com.google.vr.expeditions.common.events.InternetConnectionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.Preconditions2;
import unnamed.ImmutableSet;
import unnamed.SetIntersection;
import unnamed.ProtoMessage;
import unnamed.ProtoBuilder;
import unnamed.ProtoBase;
import unnamed.TypedValue2;
import unnamed.ExplorerStorage;
import unnamed.TourStatusChecker;
import unnamed.Scene;
import unnamed.DeviceUtils;
import unnamed.ImageLoader;
import unnamed.BoundingBox;
import unnamed.TourEntry2;
import unnamed.TourList;
import unnamed.TourRecord;
import unnamed.ResourceEntry;
import unnamed.ResourceList;
import unnamed.Settings2;
import unnamed.ErrorCode;
import unnamed.RendererEvent;
import unnamed.NavigationMode;
import unnamed.QualitySetting;
import unnamed.ViewConfig;
import unnamed.Vector2;
import unnamed.TouchPoint;
import unnamed.TouchPointList;
import unnamed.RendererConfig;
import unnamed.ScoreListMessage;
import unnamed.PayloadHolderMessage;
import unnamed.ContainerMessage;
import unnamed.TourDownloadState;
import unnamed.AppStorage;
import unnamed.ScenePositionProto;
import unnamed.ScreenPoint;
import unnamed.Tour2;
import unnamed.BasicFramebuffer;
import unnamed.Gles3Support;
import unnamed.TourDownloadProgressTracker;
import unnamed.SceneEventListener;
import unnamed.RunnableExecutor;
import unnamed.Releasable;
import unnamed.ViewDestroyRunnable;
import unnamed.BooleanCallback;
import unnamed.TouchCallbacks;
import unnamed.DeferredMessageSendRunnable;
import unnamed.TouchGestureListener;
import unnamed.DepthFramebuffer;
import unnamed.ResourceIds;
import unnamed.ConfigSpec;
import unnamed.Framebuffer;
import unnamed.AnnotationsStartEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * An implementation of the shared Expeditions renderer for native Android
 */
public class ExpeditionsRendererNativeView extends GLSurfaceView implements
    Choreographer.FrameCallback, RunnableExecutor, Releasable, SceneEventListener {

  private static final String TAG = ExpeditionsRendererNativeView.class.getSimpleName();

  static {
    // Loaded once when the class initializes, before any instance exists.
    try { System.loadLibrary("expeditionsrenderer"); } catch (UnsatisfiedLinkError e) { Log.w("ExpeditionsRendererNativeView", "Native library not linked; using ExpeditionsRendererStandIn."); }
  }

  /** The core C++ renderer and all native interop methods */
  public ExpeditionsRendererNativeImpl nativeRenderer;
  public ExpeditionsClient client;

  private Choreographer choreographer;
  public TouchGestureListener inputHandler;
  private boolean touchEnabled;
  private AppStorage host;

  // Notified whether a look indicator is set
  public BooleanCallback lookIndicator;

  public ExpeditionsRendererNativeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, ResourceIds.ids, 0, 0);
    // Index 0 of ResourceIds.ids is read as an int and defaults to -1 when absent. Only 0, 1 and 2
    // select a TourSource; any other value throws below.
    int appContext = a.getInt(0, -1);
    a.recycle();

    // Checked before any host is created, so a non-Activity context fails even when the attribute
    // is valid.
    Preconditions2.checkArgument(context instanceof Activity);
    switch (appContext) {
      case 0:
        host = new TourStatusChecker(context);
        break;
      case 1:
        host = new ExplorerStorage(context);
        break;
      case 2:
        host = new TourStatusChecker(context);
        break;
      default:
        throw new IllegalStateException("You must specify the app:appContext attribute (guide or "
            + "explorer) in your layout XML");
    }
  }

  /**
   * Takes the host directly and skips the attribute lookup, so no app:appContext is required.
   */
  @Deprecated
  public ExpeditionsRendererNativeView(AppStorage host, Activity activity) {
    super(activity);
    this.host = host;
  }

  /**
   * Apply a sequence of scene events to perform an update to user drawings.
   *
   * @param authorState The sequence of scene events and the ID of the tour.
   */
  public final void applyAnnotationsSceneEventSequence(TourRecord authorState) {
    nativeRenderer.applyAnnotationsSceneEventSequence(authorState);
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    // In RENDERMODE_WHEN_DIRTY this callback polls the renderer on each frame. A clean frame
    // re-posts the callback. A dirty one requests a render and stops polling until release(),
    // onAttachedToWindow() or setRenderMode() posts it again.
    if (getRenderMode() != RENDERMODE_CONTINUOUSLY) {
      if (nativeRenderer.isFrameDirty()) {
        requestRender();
      } else {
        postFrameCallbackIfReady();
      }
    }
  }

  @Override
  public final void release() {
    // Re-arms the frame polling that doFrame stops after requesting a render.
    postFrameCallbackIfReady();
  }

  /**
   * Returns the adjust object constants of the native renderer.
   */
  public final BoundingBox getAdjustObjectConstants() {
    return nativeRenderer.getAdjustObjectConstants();
  }

  /**
   * Get the currently set viewing mode.
   *
   * @return The current viewing mode.
   */
  public final Tour2 getCurrentViewingMode() {
    return nativeRenderer.getCurrentViewingMode();
  }

  /**
   * Chooses the GL ES version and EGL config, and creates the client, the native renderer and the
   * input handler.
   */
  public final void initRenderer(Activity config, long selectionDurationMillis,
      RendererConfig viewpointUpdate) {
    // The framebuffer always matches the GL version: DepthFramebuffer with ES 3 and
    // BasicFramebuffer with ES 2. Its chooseConfig() decides the EGL bit depths.
    Framebuffer framebuffer;
    if (Gles3Support.isAvailable()) {
      Context c = host.context;
      ImmutableSet abis1 = ImmutableSet.of("x86", "x86_64");
      ImmutableSet abis2 = ImmutableSet.copyOf(Build.SUPPORTED_ABIS);
      Preconditions2.checkNotNull(abis1, "set1");
      Preconditions2.checkNotNull(abis2, "set2");
      // GL ES 3 is used unless the device supports an x86 ABI, except on ChromeOS.
      if ((new SetIntersection(abis1, abis2)).isEmpty() || DeviceUtils.isChromeOs(c)) {
        Log.w(TAG, "Using OpenGL ES 3");
        setEGLContextClientVersion(3);
        framebuffer = new DepthFramebuffer();
      } else {
        Log.w(TAG, "Using OpenGL ES 2");
        setEGLContextClientVersion(2);
        framebuffer = new BasicFramebuffer();
      }
    } else {
      Log.w(TAG, "Using OpenGL ES 2");
      setEGLContextClientVersion(2);
      framebuffer = new BasicFramebuffer();
    }

    // GLSurfaceView requires the client version and config chooser to be set before setRenderer(),
    // so these calls must stay above it.
    ConfigSpec configSpec = framebuffer.chooseConfig();
    setEGLConfigChooser(configSpec.redBits, configSpec.greenBits, configSpec.blueBits,
        configSpec.alphaBits, configSpec.depthBits, configSpec.stencilBits);
    // Keeps the EGL context, and the GL resources created in it, across onPause where the device
    // allows it.
    setPreserveEGLContextOnPause(true);

    client = new ExpeditionsClient(host, this, config);
    nativeRenderer = new ExpeditionsRendererNativeImpl(
        host, config, client, this, selectionDurationMillis, framebuffer, viewpointUpdate);
    inputHandler = new TouchGestureListener(config, nativeRenderer, this);
    choreographer = Choreographer.getInstance();
    setRenderer(nativeRenderer);
    // Registered last, because onEventMainThread calls into nativeRenderer, which must already
    // exist.
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onSceneReset() {
    // copyOnWrite() precedes each direct write to the builder's instance, so the write lands on
    // the builder's own copy. Bit 1 of presentFields marks state as set. onSceneCleared follows
    // the same pattern with state 2.
    ProtoBuilder clientInfoBuilder = QualitySetting.DEFAULT_INSTANCE.createBuilder();
    clientInfoBuilder.copyOnWrite();
    QualitySetting clientInfo = (QualitySetting) clientInfoBuilder.instance;
    clientInfo.b = 3;
    clientInfo.a |= 1;
    nativeRenderer.invalidateClientInfo((QualitySetting) clientInfoBuilder.build());
  }

  @Override
  public final void onSceneCleared() {
    ProtoBuilder clientInfoBuilder = QualitySetting.DEFAULT_INSTANCE.createBuilder();
    clientInfoBuilder.copyOnWrite();
    QualitySetting clientInfo = (QualitySetting) clientInfoBuilder.instance;
    clientInfo.b = 2;
    clientInfo.a |= 1;
    nativeRenderer.invalidateClientInfo((QualitySetting) clientInfoBuilder.build());
  }

  /**
   * Check if renderer operating in monoscopic mode.
   */
  public final boolean isMonoMode() {
    return nativeRenderer.isModeMono();
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    postFrameCallbackIfReady();
  }

  /** Unregister client listeners */
  public final void unregisterListeners() {
    EventBus.getDefault().unregister(this);
    // client is null until initRenderer, so before that only this view is unregistered.
    if (client != null) {
      TourDownloadProgressTracker progressTracker = client.downloadProgressTracker;
      EventBus.getDefault().unregister(progressTracker);
      EventBus.getDefault().unregister(client);
      ImageLoader.clear(client.contextHolder.context);
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    if (nativeRenderer != null) {
      // Blocks the UI thread until the GL thread has run the destroy task and counted the latch
      // down, so native cleanup runs before super.onDetachedFromWindow stops the GL thread. An
      // interrupt ends the wait early and detach continues.
      CountDownLatch cleanupLatch = new CountDownLatch(1);
      queueEvent(new ViewDestroyRunnable(this, cleanupLatch));
      try {
        cleanupLatch.await();
      } catch (InterruptedException e) {
        // Ignore this.
      }
      super.onDetachedFromWindow();
    } else {
      super.onDetachedFromWindow();
    }
  }

  @Subscribe
  public void onEventMainThread(InternetConnectionEvent e) {
    // Any nonzero state reports NO_INTERNET as fatal, and zero reports it as non-fatal. Both use
    // an empty reason.
    if (e.state != 0) {
      reportError(ErrorCode.NO_INTERNET, "", true);
    } else {
      reportError(ErrorCode.NO_INTERNET, "", false);
    }
  }

  @Override
  public final void onPause() {
    // The native renderer pauses before the GL thread does, and onResume restarts them in reverse
    // order. Both skip the native call before initRenderer.
    if (nativeRenderer != null) {
      nativeRenderer.onPause();
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (nativeRenderer != null) {
      nativeRenderer.onResume();
    }
  }

  @Override
  public final void onSearchResults(ScoreListMessage results) {
    nativeRenderer.onSearchHistoryLoaded(results);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Custom handling applies only in mono mode after enableTouchInput(). The annotation path
    // always consumes the event. Otherwise, and whenever the gesture detector leaves the event
    // unhandled, the superclass handles it.
    if (isMonoMode() && touchEnabled) {
      if (inputHandler.touchActive) {
        ProtoBuilder tourListBuilder = TourEntry2.DEFAULT_INSTANCE.createBuilder();
        List<ResourceEntry> touchEvent = new ArrayList<>();

        int action = TouchGestureListener.mapAction(event);
        // Historical samples come first, oldest to newest, and the current sample is appended
        // after them. All of them share this event's action, and each carries its own timestamp.
        for (int i = 0; i < event.getHistorySize(); i++) {
          ProtoBuilder pointsBuilder = ResourceEntry.DEFAULT_INSTANCE.createBuilder();
          ScreenPoint point = inputHandler
              .toCenteredPoint(event.getHistoricalX(i), event.getHistoricalY(i));
          pointsBuilder.copyOnWrite();
          ResourceEntry expeditionPoint = (ResourceEntry) pointsBuilder.instance;
          if (point == null) {
            throw new NullPointerException();
          }
          expeditionPoint.b = point;
          // Bits 1, 2 and 4 of count mark location, kind and size as set. size holds the sample
          // time in uptime milliseconds.
          expeditionPoint.a |= 1;

          pointsBuilder.copyOnWrite();
          expeditionPoint = (ResourceEntry) pointsBuilder.instance;
          expeditionPoint.c = action - 1;
          expeditionPoint.a |= 2;

          long eventTime = event.getHistoricalEventTime(i);
          pointsBuilder.copyOnWrite();
          expeditionPoint = (ResourceEntry) pointsBuilder.instance;
          expeditionPoint.a |= 4;
          expeditionPoint.d = eventTime;

          touchEvent.add((ResourceEntry) pointsBuilder.build());
        }

        // Also add the current position of the event.
        ProtoBuilder pointsBuilder = ResourceEntry.DEFAULT_INSTANCE.createBuilder();
        ScreenPoint point = inputHandler
            .toCenteredPoint(event.getX(), event.getY());
        pointsBuilder.copyOnWrite();
        ResourceEntry expeditionPoint = (ResourceEntry) pointsBuilder.instance;
        if (point == null) {
          throw new NullPointerException();
        }
        expeditionPoint.b = point;
        expeditionPoint.a |= 1;

        pointsBuilder.copyOnWrite();
        expeditionPoint = (ResourceEntry) pointsBuilder.instance;
        expeditionPoint.c = action - 1;
        expeditionPoint.a |= 2;

        long eventTime = event.getEventTime();
        pointsBuilder.copyOnWrite();
        expeditionPoint = (ResourceEntry) pointsBuilder.instance;
        expeditionPoint.a |= 4;
        expeditionPoint.d = eventTime;

        touchEvent.add((ResourceEntry) pointsBuilder.build());

        ProtoBuilder touchEventBuilder = ResourceList.DEFAULT_INSTANCE.createBuilder();
        touchEventBuilder.copyOnWrite();
        ResourceList eventList = (ResourceList) touchEventBuilder.instance;
        // The entries list may be immutable, so it is replaced with a mutable copy before adding.
        // The same holds for the lists filled below.
        if (!eventList.a.isModifiable()) {
          eventList.a = ProtoBase.mutableCopy(eventList.a);
        }
        ProtoMessage.addAll(touchEvent, eventList.a);

        // Use this tour list to store a set of annotations events, and send them to the renderer for
        // processes. Then take the returned state from that and send it over eventbus in an
        // AnnotationsBroadcastUpdateEvent.
        ResourceList resourceList = (ResourceList) touchEventBuilder.build();
        tourListBuilder.copyOnWrite();
        TourEntry2 tourEntry = (TourEntry2) tourListBuilder.instance;
        if (resourceList == null) {
          throw new NullPointerException();
        }
        tourEntry.b = resourceList;
        tourEntry.a = 1;

        ProtoBuilder tourListBuilder2 = TourList.DEFAULT_INSTANCE.createBuilder();
        tourListBuilder2.copyOnWrite();
        TourList tourListInstance = (TourList) tourListBuilder2.instance;
        TourEntry2 tourEntry2 = (TourEntry2) tourListBuilder.build();
        if (tourEntry2 == null) {
          throw new NullPointerException();
        }

        if (!tourListInstance.a.isModifiable()) {
          tourListInstance.a = ProtoBase.mutableCopy(tourListInstance.a);
        }
        tourListInstance.a.add(tourEntry2);

        // pendingEvents is empty only before the first batch after a broadcast or
        // resetAnnotations(), so AnnotationsStartEvent is posted once per run of pending events.
        if (inputHandler.pendingEvents.isEmpty()) {
          EventBus.getDefault().post(new AnnotationsStartEvent());
        }

        TourList tourList = (TourList) tourListBuilder2.build();
        // Runs on the UI thread and returns synchronously, unlike the plain touch path below,
        // which queues its event to the GL thread.
        TourRecord authorStateUpdate = inputHandler.renderer.processAnnotationsGuideEventSequence(tourList);

        // An invalid state received from renderer can be ignored.
        if (authorStateUpdate.b.isEmpty() || authorStateUpdate.c.isEmpty()) {
          // The event is still consumed, and nothing is added to pendingEvents.
          Log.w(TouchGestureListener.TAG,
              "Ignoring invalid annotations state received from renderer");
          return true;
        }

        // Add the new events to the pending queue.
        TouchGestureListener handler = inputHandler;
        // Events accumulate across calls until a broadcast sends them all and clears the list.
        handler.pendingEvents.addAll(authorStateUpdate.c);

        // Check if it is possible to call a broadcast now.
        long currTime = System.currentTimeMillis();

        // This is the same value as action. Only 1, 2 and 3 can lead to a broadcast. 1 arms a 500
        // ms window and never sends. 2 sends at most once per window. 3 always sends. For example,
        // 1 at t=1000 sets startTime to 1500; 2 at t=1300 is held back; 2 at t=1600 sends and
        // moves startTime to 2100.
        switch (TouchGestureListener.mapAction(event) - 1) {
          case 1: {
            inputHandler.startTime = currTime + 500;
            return true;
          }
          case 2: {
            // Throttle the rate of update broadcasts.
            if (inputHandler.startTime >= currTime) {
              return true;
            }
            inputHandler.startTime = currTime + 500;
            break;
          }
          case 3:
            break;
          default:
            return true;
        }

        // Send the state of all the drawings since last touch down.

        ProtoBuilder updatedStateBuilder = TourRecord.DEFAULT_INSTANCE.createBuilder();
        // The broadcast carries every pending event, tagged only with the tour ID from the latest
        // renderer update.
        updatedStateBuilder.copyOnWrite();
        TourRecord entriesInstance = (TourRecord) updatedStateBuilder.instance;
        entriesInstance.c = ProtoBase.mutableCopy(entriesInstance.c);
        ProtoMessage.addAll(inputHandler.pendingEvents, entriesInstance.c);
        String str = authorStateUpdate.b;
        updatedStateBuilder.copyOnWrite();
        TourRecord recordInstance = (TourRecord) updatedStateBuilder.instance;
        if (str == null) {
          throw new NullPointerException();
        }
        recordInstance.a |= 1;
        recordInstance.b = str;

        AnnotationsBroadcastUpdateEvent sceneEventBroadcast = new AnnotationsBroadcastUpdateEvent(
            (TourRecord) updatedStateBuilder.build());
        EventBus.getDefault().post(sceneEventBroadcast);
        // Avoid duplicates. The clearing should come after successful broadcast.
        inputHandler.pendingEvents.clear();
        return true;
      }
      ProtoBuilder touchDataBuilder = TouchPointList.DEFAULT_INSTANCE.createBuilder();
      for (int i = 0; i < event.getPointerCount(); i++) {
        ProtoBuilder touchBuilder = TouchPoint.DEFAULT_INSTANCE.createBuilder();
        float x = event.getX(i);
        touchBuilder.copyOnWrite();
        TouchPoint touch = (TouchPoint) touchBuilder.instance;
        touch.presentFields |= 1;
        touch.x = x;

        float y = event.getY(i);
        touchBuilder.copyOnWrite();
        touch = (TouchPoint) touchBuilder.instance;
        touch.presentFields |= 2;
        touch.y = y;

        touchDataBuilder.copyOnWrite();
        TouchPointList touchData = (TouchPointList) touchDataBuilder.instance;
        TouchPoint touchPoint = (TouchPoint) touchBuilder.build();
        if (touchPoint == null) {
          throw new NullPointerException();
        }

        if (!touchData.points.isModifiable()) {
          touchData.points = ProtoBase.mutableCopy(touchData.points);
        }
        touchData.points.add(touchPoint);
      }
      // The point list is wrapped twice, first in a ContainerMessage with kind 5 and then in a
      // RendererEvent with kind 3. It is then queued to the GL thread rather than sent from the UI
      // thread.
      ProtoBuilder rendererTouchEventBuilder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
      ProtoBuilder rendererTouchBuilder = ContainerMessage.defaultInstance.createBuilder();
      rendererTouchBuilder.copyOnWrite();
      ContainerMessage rendererTouch = (ContainerMessage) rendererTouchBuilder.instance;
      TouchPointList rendererTouchMessage = (TouchPointList) touchDataBuilder.build();
      if (rendererTouchMessage == null) {
        throw new NullPointerException();
      }
      rendererTouch.content = rendererTouchMessage;
      rendererTouch.contentCase = 5;

      rendererTouchEventBuilder.copyOnWrite();
      RendererEvent rendererTouchEvent = (RendererEvent) rendererTouchEventBuilder.instance;
      ContainerMessage rendererTouchContainerMessage = (ContainerMessage) rendererTouchBuilder
          .build();
      if (rendererTouchContainerMessage == null) {
        throw new NullPointerException();
      }
      rendererTouchEvent.payload = rendererTouchContainerMessage;
      rendererTouchEvent.kind = 3;
      RendererEvent actualTouchEvent = (RendererEvent) rendererTouchEventBuilder.build();

      inputHandler.rendererView.queueEvent(
          new DeferredMessageSendRunnable(inputHandler, actualTouchEvent));

      // A first or additional pointer going down clears scaling. lastX/lastY follow a single
      // finger only while scaling is still set.
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          inputHandler.scaling = false;
          break;
        case MotionEvent.ACTION_MOVE:
          if (event.getPointerCount() == 1 && inputHandler.scaling) {
            inputHandler.lastX = event.getX();
            inputHandler.lastY = event.getY();
          }
          break;
        case MotionEvent.ACTION_POINTER_DOWN:
          inputHandler.scaling = false;
          break;
        default:
          break;
      }
      // Both detectors see every event, but only the gesture detector's result decides whether the
      // event is consumed.
      inputHandler.scaleDetector.onTouchEvent(event);
      boolean handled = inputHandler.gestureDetector.onTouchEvent(event);

      // onScrollEnded fires once per scroll, on the ACTION_UP that ends it. The listener is the
      // one set through setRendererListener.
      if (event.getActionMasked() == MotionEvent.ACTION_UP && inputHandler.scrolling) {
        inputHandler.scrolling = false;
        if (inputHandler.listener != null) {
          inputHandler.listener.onScrollEnded();
        }
      }

      if (handled) {
        return true;
      }
    }
    return super.onTouchEvent(event) ? true : false;
  }

  @Override
  public final void onTourSelected(String destinationTourId) {
    nativeRenderer.onTourCanceled(destinationTourId);
  }

  @Override public final void onQueryChanged(String query) {
    nativeRenderer.onTourDeleted(query);
  }

  @Override public final void onTourUpdated(TourDownloadState position) {
    nativeRenderer.onTourDownloaded(position);
  }

  @Override
  public final void onScenePosition(ScenePositionProto position) {
    nativeRenderer.onTourFiltered(position);
  }

  @Override
  public final void execute(Runnable task) {
    // Tasks run on the GL thread in queue order.
    queueEvent(task);
  }

  /**
   * Refresh the viewer profile of the native renderer.
   */
  public final void refreshViewerProfile() {
    nativeRenderer.refreshViewerProfile();
  }

  /**
   * Report an error to the native renderer.
   * @param errorCode The error code.
   * @param reason A reason for the error that can be displayed (or shared)
   * @param isFatal {@code true} if this error is fatal, otherwise, {@code false}.
   */
  public final void reportError(ErrorCode errorCode, String reason, boolean isFatal) {
    nativeRenderer.reportError(errorCode, reason, isFatal);
  }

  /**
   * Put the renderer in a state where it is ready to receive new annotations state to process.
   */
  public final void resetAnnotations() {
    nativeRenderer.resetAnnotations();
    // This should be done after reset annotations, since the state of annotations can change.
    inputHandler.pendingEvents.clear();
  }

  /**
   * nativeRenderer is null until initRenderer, which also sets choreographer. Continuous mode
   * needs no polling, and a detached view is posted again from onAttachedToWindow.
   */
  private void postFrameCallbackIfReady() {
    if (nativeRenderer != null && getRenderMode() != RENDERMODE_CONTINUOUSLY
        && isAttachedToWindow()) {
      choreographer.postFrameCallback(this);
    }
  }

  /**
   * Set the state of the adjust object UI for the current asset
   *
   * @param adjustingObject {@code true} indicates the adjust object has been opened
   */
  public final void setAdjustObjectUiEnabled(boolean adjustingObject) {
    nativeRenderer.setAdjustObjectUiEnabled(adjustingObject);
  }

  /**
   * Set the user interface and expected user interaction.
   *
   * @param appConfig The user interface and interactions intended for a specific activity.
   */
  public final void setAppConfig(int appConfig) {
    nativeRenderer.setAppConfig(appConfig);
  }

  /**
   * Set the audio control state.
   *
   * @param audioControl Control state for the selected audio type.
   */
  public final void setAudioControl(Settings2 audioControl) {
    nativeRenderer.setAudioControl(audioControl);
  }

  /**
   * Set the interaction mode used to navigate the tour.
   * @param navMode The new mode to navigate the tour. {@code HEAD_TRACKING} renders continuously,
   * any other mode renders only when dirty.
   */
  public final void setInteractionMode(NavigationMode navMode) {
    nativeRenderer.setInteractionMode(navMode);
    // HEAD_TRACKING is the only mode rendered continuously.
    setRenderMode(navMode == NavigationMode.HEAD_TRACKING ?
        RENDERMODE_CONTINUOUSLY : RENDERMODE_WHEN_DIRTY);
  }

  /**
   * Set the look indicator.
   *
   * @param status The look indicator, or {@code null} to clear it.
   */
  public final void setLookIndicator(ViewConfig status) {
    nativeRenderer.setLookIndicator(status);
    if (lookIndicator != null) {
      // The callback receives true when the indicator is cleared with null, and false when one is
      // set.
      lookIndicator.onResult(status == null);
    }
  }

  /**
   * Sets the rendering mode.
   *
   * <p>When renderMode is RENDERMODE_CONTINUOUSLY, the renderer is called repeatedly to re-render
   * the scene. When renderMode is RENDERMODE_WHEN_DIRTY, this view observes the renderer and
   * requests a render on each frame in which it is dirty.
   *
   * @param renderMode one of the RENDERMODE_X constants
   * @see #RENDERMODE_CONTINUOUSLY
   * @see #RENDERMODE_WHEN_DIRTY
   */
  @Override
  public final void setRenderMode(int renderMode) {
    super.setRenderMode(renderMode);
    // super.setRenderMode runs first so postFrameCallbackIfReady sees the new mode. Call this only
    // after initRenderer, because nativeRenderer is dereferenced here and GLSurfaceView needs a
    // renderer to be set.
    if (renderMode == RENDERMODE_WHEN_DIRTY) {
      nativeRenderer.setRendererObserver(this);
      postFrameCallbackIfReady();
    } else {
      nativeRenderer.setRendererObserver(null);
    }
  }

  /**
   * Modify the observer of renderer events.
   *
   * @param listener The observer of renderer and touch events
   */
  public final void setRendererListener(TouchCallbacks listener) {
    nativeRenderer.setRendererListener(listener);
    // The touch path also calls this same listener's onScrollEnded.
    inputHandler.listener = listener;
  }

  /**
   * Update the stage transforms for an active scene.
   *
   * @param stageTransform The stage transforms.
   */
  public final void setStageTransforms(PayloadHolderMessage stageTransform) {
    nativeRenderer.setStageTransforms(stageTransform);
  }

  /**
   * Set the viewer position in the native renderer.
   */
  public final void setViewerPosition(boolean is_placement_on, String arrow_asset_campaign,
      Vector2 viewport_degrees, boolean onResume) {
    nativeRenderer.setViewerPosition(is_placement_on, arrow_asset_campaign, viewport_degrees, onResume);
  }

  /**
   * Set the viewing mode.
   *
   * @param tourMode The viewing mode to switch into
   */
  public final void setViewingMode(Tour2 tourMode) {
    nativeRenderer.setViewingMode(tourMode);
  }

  /**
   * Set the waiting message to be displayed before a Scene is sent.
   *
   * @param waitingMessage The message to be displayed before the actual Scene is built
   */
  public final void setWaitingMessage(TypedValue2 waitingMessage) {
    nativeRenderer.setWaitingMessage(waitingMessage);
  }

  /**
   * Start the scene from a scene proto.
   *
   * @param scene The scene proto
   * @return {@code true} if the scene successfully launched
   */
  public final boolean startScene(Scene scene) {
    return nativeRenderer.startScene(scene);
  }

  /** Returns {@code true} if the input handler is active. */
  public final boolean isInputHandlerActive() {
    return inputHandler.touchActive;
  }

  /** Enables touch handling. */
  public final void enableTouchInput() {
    // touchEnabled is never set back to false in this class.
    touchEnabled = true;
  }
}
