/*
 * Finishes a broadcast's pending result once a task completes, ignoring the task, so success and
 * failure are treated alike.
 */
package unnamed;

import android.content.BroadcastReceiver;

public final class PendingResultFinisher implements TaskCompleteListener {

    private final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onComplete(Task task) {
        pendingResult.finish();
    }
}
