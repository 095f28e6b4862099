/*
 * Turns Android touch gestures on the renderer view into renderer events: scroll, fling and
 * pinch-scale are each packed into a RendererEvent holding a ContainerMessage and queued on
 * rendererView, while long press asks the renderer for a raycast and single tap only notifies
 * listener. The class is the listener of both detectors it builds, so MotionEvents fed to
 * gestureDetector and scaleDetector drive every callback. Scroll and scale share state: lastX,
 * lastY, lastDownTime and scaling decide the previous point each scroll event reports. Positions
 * sent to the renderer are measured from the view center with y pointing up.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;
import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeView;

import java.util.ArrayList;
import java.util.List;

/** Glue to add GestureDetector ui gestures to the rendered Scene. */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener
    implements ScaleGestureDetector.OnScaleGestureListener {
  public static final String TAG = TouchGestureListener.class.getSimpleName();

  public final ExpeditionsRendererNativeImpl renderer;
  public final ExpeditionsRendererNativeView rendererView;

  public final List pendingEvents;

  public final GestureDetector gestureDetector;
  public final ScaleGestureDetector scaleDetector;

  /**
   * Down time of the gesture the last scroll belonged to; when ev1.getDownTime() matches it,
   * onScroll continues that gesture.
   */
  private long lastDownTime;
  /**
   * lastX and lastY hold the latest ev2 position of a scroll, used as the previous point of the
   * next scroll.
   */
  public float lastX;
  public float lastY;
  /**
   * Set by onScale and cleared by each onScroll; while set, a scroll that starts a new gesture
   * continues from lastX and lastY.
   */
  public boolean scaling;
  public boolean scrolling;
  /**
   * May be null; every callback checks before use.
   */
  public TouchCallbacks listener;
  public boolean touchActive;
  public long startTime = 0;

  public TouchGestureListener(
      Context context, ExpeditionsRendererNativeImpl renderer,
      ExpeditionsRendererNativeView rendererView) {
    this.renderer = renderer;
    this.rendererView = rendererView;
    gestureDetector = new GestureDetector(context, this);
    scaleDetector = new ScaleGestureDetector(context, this);
    pendingEvents = new ArrayList<>();
  }

  @Override
  public boolean onDown(MotionEvent e) {
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    if (listener != null && FeatureFlags.isLongPressEnabled()) {
      ExpeditionsRendererNativeImpl nativeRenderer = this.renderer;
      float x = e.getX();
      // Positions are sent relative to the center of the view, with y pointing up.
      nativeRenderer.raycastScenePosition((int)(x - this.rendererView.getWidth() / 2), (int)(this.rendererView.getHeight() / 2 - e.getY()), new ScenePositionForwarder(this));
    }
  }

  @Override
  public boolean onScroll(MotionEvent ev1, MotionEvent ev2, float distanceX, float distanceY) {
    // A drag with more than one pointer on either event sends nothing and returns false, before
    // scrolling or the listener are touched.
    if (ev1.getPointerCount() > 1 || ev2.getPointerCount() > 1) {
      return false;
    }

    scrolling = true;

    TouchCallbacks callbacks = this.listener;
    if (callbacks != null) {
      callbacks.onScroll();
    }

    // ev1 is the "older" of the two MotionEvent instances delivered to onScroll.
    float prevX, prevY;

    // If this scroll is an extension of a previous scroll, then don't just use the older pointer
    // position of the pair (event1, event2) as the previous value. Use the movement of the existing
    // gesture.
    if (lastDownTime == ev1.getDownTime()) {
      // This should come from the most recent event in the gesture.
      prevX = this.lastX;
      prevY = this.lastY;
    } else {
      // This is the start of a new gesture.
      if (!scaling) {
        prevX = ev1.getX();
        prevY = ev1.getY();
      } else {
        // If we are scaling, never use the position of the current MotionEvent (event1) as the
        // previous point, because that point is not connected to the rest of the scrolling
        // gesture.
        prevX = this.lastX;
        prevY = this.lastY;
      }

      lastDownTime = ev1.getDownTime();
    }

    // Only the first new-gesture scroll after a pinch is affected by it.
    scaling = false;
    // lastX and lastY are updated after prevX and prevY are chosen. Example: a drag that went down
    // at time 100 reports ev1 (10,10) and ev2 (15,12); previous is (10,10) and lastX, lastY become
    // (15,12); the next call with down time 100 reports previous (15,12), so each event carries
    // only the step since the last one.
    lastX = ev2.getX();
    lastY = ev2.getY();

    // The rectangle holds the current point (ev2) and the chosen previous point. Every write goes
    // through copyOnWrite, then a fresh read of instance and its own presence bit; keep that order
    // when adding fields.
    ProtoBuilder rectBuilder = FloatRectMessage.defaultInstance.createBuilder();
    rectBuilder.copyOnWrite();
    FloatRectMessage rect = (FloatRectMessage) rectBuilder.instance;
    rect.a |= 4;
    rect.d = lastX;
    rectBuilder.copyOnWrite();
    rect = (FloatRectMessage) rectBuilder.instance;
    rect.a |= 8;
    rect.e = lastY;
    rectBuilder.copyOnWrite();
    rect = (FloatRectMessage) rectBuilder.instance;
    rect.a |= 1;
    rect.b = prevX;
    rectBuilder.copyOnWrite();
    rect = (FloatRectMessage) rectBuilder.instance;
    rect.a |= 2;
    rect.c = prevY;
    FloatRectMessage floatRect = (FloatRectMessage) rectBuilder.build();

    // The rectangle goes into a ContainerMessage with contentCase 1, wrapped in a RendererEvent of
    // kind 3; onScale and onFling use the same kind with contentCase 2 and 3.
    ProtoBuilder eventBuilder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder containerBuilder = ContainerMessage.defaultInstance.createBuilder();
    containerBuilder.copyOnWrite();
    ContainerMessage container = (ContainerMessage) containerBuilder.instance;
    container.content = floatRect;
    container.contentCase = 1;
    eventBuilder.copyOnWrite();
    RendererEvent event = (RendererEvent) eventBuilder.instance;
    event.payload = (ContainerMessage) containerBuilder.build();
    event.kind = 3;
    RendererEvent scrollEvent = (RendererEvent) eventBuilder.build();

    rendererView.queueEvent(new PendingMessageSendRunnable(this, scrollEvent));

    return true;
  }

  @Override
  public boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY) {
    if (ev1.getPointerCount() > 1 || ev2.getPointerCount() > 1) {
      return false;
    }

    ProtoBuilder containerBuilder = ContainerMessage.defaultInstance.createBuilder();
    ProtoBuilder flingBuilder = FlingEvent.DEFAULT_INSTANCE.createBuilder();
    flingBuilder.copyOnWrite();
    FlingEvent fling = (FlingEvent) flingBuilder.instance;
    fling.bitField0 |= 1;
    fling.velocityX = velocityX;
    flingBuilder.copyOnWrite();
    fling = (FlingEvent) flingBuilder.instance;
    fling.bitField0 |= 2;
    fling.velocityY = velocityY;
    // The position sent is ev1's, where the fling began, not where the finger left; the velocities
    // come from the detector in pixels per second.
    float x = ev1.getX();
    flingBuilder.copyOnWrite();
    fling = (FlingEvent) flingBuilder.instance;
    fling.bitField0 |= 4;
    fling.x = x;
    float y = ev1.getY();
    flingBuilder.copyOnWrite();
    fling = (FlingEvent) flingBuilder.instance;
    fling.bitField0 |= 8;
    fling.y = y;

    containerBuilder.copyOnWrite();
    ContainerMessage container = (ContainerMessage) containerBuilder.instance;
    FlingEvent flingEvent = (FlingEvent) flingBuilder.build();
    container.content = flingEvent;
    container.contentCase = 3;
    ContainerMessage content = (ContainerMessage) containerBuilder.build();

    ProtoBuilder eventBuilder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    RendererEvent event = (RendererEvent) eventBuilder.instance;
    event.payload = content;
    event.kind = 3;
    RendererEvent rendererEvent = (RendererEvent) eventBuilder.build();

    rendererView.queueEvent(new QueuedMessageSendRunnable(this, rendererEvent));

    return true;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    // Marks the pinch so the next scroll that starts a new gesture continues from lastX and lastY
    // instead of its own first point.
    scaling = true;

    ProtoBuilder eventBuilder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder containerBuilder = ContainerMessage.defaultInstance.createBuilder();
    ProtoBuilder scaleBuilder = ScaleEvent.DEFAULT_INSTANCE.createBuilder();
    // getScaleFactor is the span ratio since the previous scale event, not since the pinch began:
    // 1.05 means the fingers spread 5% since the last callback, and each event carries one such
    // step.
    float scaleFactor = detector.getScaleFactor();
    scaleBuilder.copyOnWrite();
    ScaleEvent scale = (ScaleEvent) scaleBuilder.instance;
    scale.bitField0 |= 1;
    scale.scaleFactor = scaleFactor;

    containerBuilder.copyOnWrite();
    ContainerMessage container = (ContainerMessage) containerBuilder.instance;
    container.content = (ScaleEvent) scaleBuilder.build();
    container.contentCase = 2;

    eventBuilder.copyOnWrite();
    RendererEvent event = (RendererEvent) eventBuilder.instance;
    event.payload = (ContainerMessage) containerBuilder.build();
    event.kind = 3;
    RendererEvent scaleEvent = (RendererEvent) eventBuilder.build();

    rendererView.queueEvent(new RetryMessageSendRunnable(this, scaleEvent));
    return true;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {}

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    TouchCallbacks callbacks = this.listener;
    if (callbacks != null) {
      callbacks.onSingleTap();
    }

    return false;
  }

  /** Converts view coordinates to coordinates relative to the view center, with y pointing up. */
  public ScreenPoint toCenteredPoint(float x, float y) {
    ProtoBuilder pointBuilder = ScreenPoint.DEFAULT_INSTANCE.createBuilder();
    int width = this.rendererView.getWidth();
    pointBuilder.copyOnWrite();
    ScreenPoint point = (ScreenPoint) pointBuilder.instance;
    point.bitField0 |= 1;
    // width / 2 is integer division, and the result stays a float. Example: on a 1080 by 1920
    // view, (100, 200) becomes (-540 + 100, 960 - 200) = (-440, 760).
    point.x = -(width / 2) + x;
    int height = this.rendererView.getHeight();
    pointBuilder.copyOnWrite();
    point = (ScreenPoint) pointBuilder.instance;
    point.bitField0 |= 2;
    point.y = height / 2 - y;
    return (ScreenPoint) pointBuilder.build();
  }

  /**
   * Maps getActionMasked values, which drop the pointer index: ACTION_DOWN and ACTION_POINTER_DOWN
   * give 2, ACTION_MOVE gives 3, ACTION_UP and ACTION_POINTER_UP give 4, and anything else, such
   * as ACTION_CANCEL, gives 1.
   */
  public static int mapAction(MotionEvent event) {
    int action = event.getActionMasked();
    int result;
    switch (action) {
      case 0:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      case 5:
        result = 2;
        break;
      case 1:
      case 6:
        result = 4;
        break;
      default:
        result = 1;
    }

    return result;
  }
}
