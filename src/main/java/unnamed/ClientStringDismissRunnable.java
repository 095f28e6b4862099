/*
 * Runnable that cancels the tour named by the stored string through the client's tourManager, then
 * records it with tourStatusTracker.logDownloadCanceled. The client and the string are fixed at
 * construction.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

public final class ClientStringDismissRunnable implements Runnable {
    private final ExpeditionsClient client;
    private final String value;

    @Override
    public final void run() {
        ExpeditionsClient client = this.client;
        String str = this.value;
        client.tourManager.cancelTour(str);
        client.tourStatusTracker.logDownloadCanceled(str);
    }

    public ClientStringDismissRunnable(ExpeditionsClient client, String str) {
        this.client = client;
        this.value = str;
    }
}
