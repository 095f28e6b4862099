/*
 * Forwards service connect and disconnect callbacks as runnables posted to the client's d. The
 * client then handles the binder and the disconnection on that handler's thread, not inside the
 * binding callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.vr.internal.lullaby.keyboard.InputClient;

public final class InputServiceConnection implements ServiceConnection {
    final InputClient client;

    public InputServiceConnection(InputClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        this.client.d.post(new ServiceConnectedRunnable(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.client.d.post(new ServiceDisconnectedRunnable(this));
    }
}
