/*
 * Posted when the service disconnects. Running it calls the client's e and then clears its l
 * field, so all of this happens on the handler's thread.
 */
package unnamed;

import com.google.vr.internal.lullaby.keyboard.InputClient;

final class ServiceDisconnectedRunnable implements Runnable {
    final InputServiceConnection owner;

    public ServiceDisconnectedRunnable(InputServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.client.e();
        InputClient client = this.owner.client;
        if (client.l != null) {
            client.l = null;
        }
    }
}
