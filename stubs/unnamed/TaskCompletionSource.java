// Stand-in for Play services' TaskCompletionSource: completes the Task (cgj) it holds.
package unnamed;

public final class TaskCompletionSource {
  public final cgj task = new cgj();

  public void setResult(Object result) {
    task.setResult(result);
  }
}
