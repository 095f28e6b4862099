package unnamed;

import android.util.Log;

/**
 * Callback for the current task of a {@code TaskSequence}: on success it removes that task and
 * runs the next one, otherwise it reports the outcome.
 */
final class TaskStepListener implements TaskListener {

  final TaskSequence sequence;

  public TaskStepListener(TaskSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public void onError(Throwable tr) {
    TaskSequence sequence = this.sequence;

    TaskListener listener = sequence.listener;
    if (listener == null) {

      Log.e(TaskSequence.TAG, "Missing callback to report with. Error detected: ", tr);
    } else {
      listener.onError(tr);
    }

    sequence.clearTasks();
  }

  @Override
  public void onResult(boolean success) {
    TaskSequence sequence = this.sequence;
    // Failure reports false, and notifyResult also clears the list.
    if (!success) {
      sequence.notifyResult(false);
      return;
    }

    // The head is removed before the emptiness check, so the last success reports true.
    sequence.tasks.remove(0);

    if (!sequence.tasks.isEmpty()) {
      sequence.runNextTask();
      return;
    }

    sequence.notifyResult(true);
  }
}
