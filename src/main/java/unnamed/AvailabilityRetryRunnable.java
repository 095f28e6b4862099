/*
 * When run, calls refreshSupport again, so a transient ArCore availability result is checked
 * later.
 */
package unnamed;

final class AvailabilityRetryRunnable implements Runnable {
    final ArCoreSupport support;

    public AvailabilityRetryRunnable(ArCoreSupport support) {
        this.support = support;
    }

    @Override
    public final void run() {
        this.support.refreshSupport();
    }
}
