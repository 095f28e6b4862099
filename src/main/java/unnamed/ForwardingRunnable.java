/*
 * Runnable that forwards to run() on GuideConnectionManager.instance, read at the moment it runs.
 */
package unnamed;

final class ForwardingRunnable implements Runnable {
    public ForwardingRunnable() {
    }

    @Override
    public final void run() {
        GuideConnectionManager.instance.run();
    }
}
