/*
 * Runs a caller-owned list of tasks one at a time. Each task gets a TaskStepListener, which
 * removes the task on success and starts the next one, reports false on failure, and forwards
 * errors.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Execute tasks in sequence, where each subsequent task is dependent on its predecessor's
 * completion.
 */
public final class TaskSequence {
  public final TaskListener listener;
  public final ArrayList tasks;

  public TaskSequence(
      ArrayList tasks,
      TaskListener listener) {

    if (tasks.isEmpty()) {
      throw new IllegalArgumentException("Cannot create with null or empty task list.");
    }

    this.tasks = tasks;
    this.listener = listener;
  }

  public final void start() {
    if (!tasks.isEmpty())
      runNextTask();
  }

  public final void runNextTask() {
    // The head task stays in the list until its success callback removes it, so calling this twice
    // reruns the same task.
    Task nextTask = (Task) tasks.get(0);

    TaskStepListener listener = new TaskStepListener(this);

    nextTask.execute(listener);
  }

  public final void notifyResult(boolean result) {
    TaskListener listener = this.listener;
    if (listener == null) {

      new StringBuilder(49).append("Missing callback to report with. Result is: ").append(result).toString();
    } else {
		listener.onResult(result);
    }

    // Clearing the list makes a later start do nothing.
    clearTasks();
  }

  public final void clearTasks() {
    tasks.clear();
  }

  public static final String TAG = TaskSequence.class.getSimpleName();
}
