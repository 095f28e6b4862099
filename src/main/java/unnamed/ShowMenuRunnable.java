/*
 * Posted when annotations are cleared. On the UI thread it resets the render view's annotations.
 */
package unnamed;

final class ShowMenuRunnable implements Runnable {
  private final ExplorerCallbacks owner;

  public ShowMenuRunnable(ExplorerCallbacks explorerCallbacks) {
    this.owner = explorerCallbacks;
  }

  @Override
  public final void run() {
    this.owner.activity.renderView.resetAnnotations();
  }
}
