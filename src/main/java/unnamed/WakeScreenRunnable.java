/*
 * Posted to the UI thread by WrappingReceiverListener for the unlock action. It adds window flag
 * 4194304, then acquires a wake lock with flags 805306394 and releases it straight away with
 * release flag 1.
 */
package unnamed;

import android.app.Activity;
import android.os.PowerManager;

final class WakeScreenRunnable implements Runnable {
    final Activity activity;

    public WakeScreenRunnable(final GuideConnectionManager owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    final GuideConnectionManager owner;

    @Override
    public final void run() {
        this.activity.getWindow().addFlags(4194304);
        final PowerManager.WakeLock wakeLock = ((PowerManager) this.owner.context.getSystemService("power")).newWakeLock(805306394, "MyWakeLock");
        wakeLock.acquire();
        wakeLock.release(1);
    }
}
