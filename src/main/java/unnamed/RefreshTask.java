/*
 * Runnable that calls refresh(true) on the stored ga each time it runs.
 */
package unnamed;

final class RefreshTask implements Runnable {
    final ga loader;

    public RefreshTask(ga loader) {
        this.loader = loader;
    }

    public final void run() {
        this.loader.refresh(true);
    }
}
