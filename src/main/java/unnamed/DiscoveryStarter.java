package unnamed;

/**
 * Runnable that starts discovery of guide services.
 */
public final class DiscoveryStarter implements Runnable {
    // The target discovery service.
    final GuideDiscovery discovery;

    public DiscoveryStarter(GuideDiscovery discovery) {
        this.discovery = discovery;
    }

    /**
     * Runs startDiscovery on whatever thread executes this task.
     */
    @Override
    public final void run() {
        discovery.startDiscovery();
    }
}
