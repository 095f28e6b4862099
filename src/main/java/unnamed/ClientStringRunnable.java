/*
 * Runnable that starts a download of the tour named by the stored string, using TourUris.download
 * with the context from the client's contextHolder.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

public final class ClientStringRunnable implements Runnable {
    private final ExpeditionsClient client;
    private final String value;

    @Override
    public final void run() {
        TourUris.download(client.contextHolder.context, value);
    }

    public ClientStringRunnable(ExpeditionsClient client, String value) {
        this.client = client;
        this.value = value;
    }
}
