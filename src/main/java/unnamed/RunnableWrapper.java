package unnamed;

/** Wraps the background init task before PrimesApiImpl makes it run-once; the task runs as is. */
final class RunnableWrapper {
  private RunnableWrapper() {}

  static Runnable wrap(Runnable task) {
    return task;
  }
}
