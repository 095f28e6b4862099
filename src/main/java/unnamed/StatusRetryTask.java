package unnamed;

/**
 * Task that repeats a guide status request with one retry fewer left.
 */
final class StatusRetryTask implements Runnable {
    // The source discovery service.
    final GuideDiscovery discovery;
    // The target discovered service.
    final DiscoveredService service;
    // Number of retries remaining before giving up.
    final int retriesLeft;

    public StatusRetryTask(GuideDiscovery discovery, DiscoveredService service, int retriesLeft) {
        this.discovery = discovery;
        this.service = service;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void run() {
        // Each retry passes one fewer, so a request started with 3 gets at most three retries
        // before scheduleStatusRetry stops at 0.
        discovery.requestStatus(service, retriesLeft - 1);
    }
}
