/*
 * Runnable that, when run, passes 0 and the client's helper to the object that hf.a returns for
 * the client's main context.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

public final class LoaderRestartRunnable implements Runnable {
    final ExpeditionsClient client;

    public LoaderRestartRunnable(ExpeditionsClient client) {
        this.client = client;
    }

    public final void run() {
        ExpeditionsClient expeditionsClient = this.client;
        hf.a(expeditionsClient.mainContext).a(0, expeditionsClient.helper);
    }
}
