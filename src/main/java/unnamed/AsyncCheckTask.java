package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.vr.expeditions.common.events.ActivityEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Runs an async task and reports the results to an optional callback {@link TaskListener}. Errors
 * will also be reported to the listener and will also automatically cleanup task listeners. The
 * {@link #checkRequirement()} initially is checked synchronously. If the requirement is not met, an
 * async action is run and {@link #onRequestResult(int)} is waited to be called. A
 * {@link TaskListener} will get the result of the action. The {@link #execute()} method must call
 * {@link #notifyResult(boolean)} to report results to any attached listener.
 */
public abstract class AsyncCheckTask implements Task {
    TaskListener callback;
    final Activity activity;

    public AsyncCheckTask(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Cannot create task with no context");
        }
        this.activity = activity;
        // Starts unregistered and without a callback. Subclasses call register() when they need to
        // wait for an event.
        this.release();
    }

    @Subscribe
    public void onEventMainThread(ActivityEvent event) {
        // Events from other activities are ignored. event.b is passed on as the request type.
        if (event.getActivity() == this.activity) {
            this.onRequestResult(event.type);
        }
    }

    protected abstract boolean checkRequirement();

    protected abstract void onRequestResult(int type);

    protected abstract void execute();

    protected abstract String getTag();

    /**
     * If the requirement is already met, success is reported at once and execute() is skipped. Any
     * exception goes to the listener's onError, or to the log if there is no listener, and the
     * task is released.
     */
    @Override
    public final void execute(TaskListener listener) {
        try {
            this.callback = listener;
            if (this.checkRequirement()) {
                this.notifyResult(true);
            } else {
                this.execute();
            }
        } catch (Exception e) {
            TaskListener callback = this.callback;
            if (callback == null) {
                Log.e(this.getTag(), "Error occurred but missing callback.", e);
            } else {
                callback.onError(e);
            }

            this.release();
        }

    }

    /**
     * The callback is cleared after one result, so later results are not delivered. With no
     * callback the result is dropped.
     */
    final void notifyResult(boolean success) {
        TaskListener callback = this.callback;
        if (callback == null) {
            StringBuilder msg = new StringBuilder(36);
            msg.append("Missing callback. Task result: ").append(success);
        } else {
            callback.onResult(success);
        }

        this.release();
    }

    final void register() {
        EventBus.getDefault().register(this);
    }

    /**
     * Drops the callback and unregisters from the event bus.
     */
    final void release() {
        this.callback = null;
        EventBus.getDefault().unregister(this);
    }
}
