/*
 * Posted by InputServiceConnection when the service connects. Running it passes the received
 * binder to the client's a method on the handler's thread.
 */
package unnamed;

import android.os.IBinder;

final class ServiceConnectedRunnable implements Runnable {
    final InputServiceConnection owner;
    final IBinder binder;

    public ServiceConnectedRunnable(InputServiceConnection owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void run() {
        this.owner.client.a(this.binder);
    }
}
