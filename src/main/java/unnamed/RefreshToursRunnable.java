package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

/** Asks the tour manager to query the tours of every kind again. */
public final class RefreshToursRunnable implements Runnable {
    private final ExpeditionsClient client;

    public RefreshToursRunnable(ExpeditionsClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.tourManager.queryTours(EmptySet.INSTANCE);
    }
}
