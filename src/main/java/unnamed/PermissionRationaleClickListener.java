/*
 * Snackbar action after a refused storage permission. Without the rationale flag it opens this
 * app's system settings page. With it, the listener restores the saved profile index and asks for
 * permission again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PermissionRationaleClickListener implements View.OnClickListener {
    final ExpeditionsActivity activity;
    final boolean showRationale;
    final int profileIndex;

    public PermissionRationaleClickListener(ExpeditionsActivity activity, boolean showRationale, int profileIndex) {
        this.activity = activity;
        this.showRationale = showRationale;
        this.profileIndex = profileIndex;
    }

    @Override
    public void onClick(View view) {
        if (!this.showRationale) {
            Activity activity = this.activity;
            Intent permissionIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
            // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which starts the settings screen in its
            // own task.
            permissionIntent.addFlags(268435456);
            activity.startActivity(permissionIntent);
            return;
        }
        ExpeditionsActivity activity2 = this.activity;
        // Restoring the index lets onResume apply the chosen viewer once permission is granted;
        // request code 501 differs from the 500 used in onResume.
        activity2.pendingProfileIndex = this.profileIndex;
        DeviceUtils.requestStoragePermission(activity2, 501);
    }
}
