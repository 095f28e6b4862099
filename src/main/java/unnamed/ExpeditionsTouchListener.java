/*
 * Forwards touches to the renderer and counts taps for gestures. In mono mode each touch switches
 * to touch navigation and delays the return of the stored input mode. Tap state lives in a
 * SessionStats: startTime and retryCount hold the gesture start and finger count, errorCount
 * counts consecutive two-finger taps, and endTime holds the last lift.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class ExpeditionsTouchListener implements View.OnTouchListener {

    final ExpeditionsActivity activity;
    private final SessionStats doubleTapDetector;

    public ExpeditionsTouchListener(ExpeditionsActivity activity) {
        this.activity = activity;
        this.doubleTapDetector = new SessionStats(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.activity.renderView.isMonoMode()) {
            this.activity.renderView.enableTouchInput();
            this.activity.renderView.setInteractionMode(NavigationMode.TOUCH_NAVIGATION);
            this.activity.renderView.onTouchEvent(event);
            ExpeditionsActivity activity = this.activity;
            int unused = ExpeditionsActivity.PLACEHOLDER_ID;
            // Removing the pending task before posting it again means the stored input mode
            // returns 200 ms after the latest touch, not the first one.
            activity.handler.removeCallbacks(activity.applyInputModeTask);
            this.activity.handler.postDelayed(this.activity.applyInputModeTask, 200);
        }
        SessionStats tracker = this.doubleTapDetector;
        int actionMasked = event.getActionMasked();
        // ACTION_DOWN starts a gesture with one finger.
        if (actionMasked == 0) {
            tracker.startTime = event.getEventTime();
            tracker.retryCount = 1;
        } else if (actionMasked == 1) {
            // A gesture shorter than 1000 ms counts as a tap. One finger calls onViewReady, three
            // or more reset the count, and two add to errorCount; e.g. two-finger taps lifting at
            // 300 and 700 ms are 400 ms apart and switch modes.
            if (event.getEventTime() - tracker.startTime < 1000) {
                if (tracker.retryCount >= 3) {
                    tracker.errorCount = 0;
                } else if (tracker.retryCount == 1) {
                    tracker.errorCount = 0;
                    tracker.parent.activity.onViewReady();
                } else if (tracker.retryCount == 2) {
                    tracker.errorCount++;
                    if (tracker.errorCount == 2) {
                        // Two quick two-finger taps toggle the viewing mode.
                        if (event.getEventTime() - tracker.endTime < 500) {
                            ExpeditionsActivity activity2 = tracker.parent.activity;
                            int unused2 = ExpeditionsActivity.PLACEHOLDER_ID;
                            if (ArRequirements.isVrMode(activity2.viewingMode)) {
                                tracker.parent.activity.switchViewingMode();
                            }
                        }
                        tracker.errorCount = 0;
                    }
                }
            } else {
                // A long press breaks any run of two-finger taps.
                tracker.errorCount = 0;
            }
            tracker.endTime = event.getEventTime();
        } else if (actionMasked == 5) {
            tracker.retryCount = event.getPointerCount();
        }
        // Always consumes the event.
        return true;
    }
}
