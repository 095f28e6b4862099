/*
 * Posted to the UI thread by WrappingReceiverListener for a lock request. It clears window flag
 * 4194304, then calls lockNow only if the DeviceAdminReceiver component is an active device admin.
 * Without that admin status, nothing is locked.
 */
package unnamed;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

final class LockScreenRunnable implements Runnable {
    final Activity activity;

    public LockScreenRunnable(final GuideConnectionManager owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    final GuideConnectionManager owner;

    @Override
    public final void run() {
        this.activity.getWindow().clearFlags(4194304);
        final DevicePolicyManager devicePolicyManager = (DevicePolicyManager) this.owner.context.getSystemService("device_policy");
        if (devicePolicyManager.isAdminActive(new ComponentName(this.owner.context, DeviceAdminReceiver.class))) {
            devicePolicyManager.lockNow();
        }
    }
}
