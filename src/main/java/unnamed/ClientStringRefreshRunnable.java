/*
 * Runnable that deletes the tour named by the stored string through the client's tourManager, then
 * records it with tourStatusTracker.logTourCancel. The client and the string are fixed at
 * construction.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

public final class ClientStringRefreshRunnable implements Runnable {
    private final ExpeditionsClient client;
    private final String value;

    @Override
    public final void run() {
        ExpeditionsClient client = this.client;
        String str = this.value;
        client.tourManager.deleteTour(str);
        client.tourStatusTracker.logTourCancel(str);
    }

    public ClientStringRefreshRunnable(ExpeditionsClient client, String str) {
        this.client = client;
        this.value = str;
    }
}
