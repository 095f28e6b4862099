/*
 * A unit of work that reports its outcome to the listener it receives.
 */
package unnamed;

public interface Task {
  void execute(TaskListener taskListener);
}
