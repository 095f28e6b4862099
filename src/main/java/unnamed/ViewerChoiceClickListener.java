/*
 * Applies the viewer choice picked in a dialog, after dismissing the dialog. Picking the current
 * index does nothing, and index 3 launches or installs the VR app. For any other index, if storage
 * permission is held, it applies ViewerOptions.options[i] and refreshes the renderer's profile.
 * Without permission it stores i as pendingProfileIndex and requests permission with code 501.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.vr.ndk.base.GvrUiLayout;
import com.google.vr.sdk.base.HeadMountedDisplayManager;

/** DialogInterface.OnClickListener for specifying a viewer profile. */
final class ViewerChoiceClickListener implements DialogInterface.OnClickListener {
  final int index;
  final Activity activity;
  final HeadMountedDisplayManager manager;
  final ProfileSelectionCallback parent;

  public ViewerChoiceClickListener(int i, Activity activity, HeadMountedDisplayManager headMountedDisplayManager, ProfileSelectionCallback profileSelectionCallback) {
    this.index = i;
    this.activity = activity;
    this.manager = headMountedDisplayManager;
    this.parent = profileSelectionCallback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    if (this.index != i) {
      // 3 lies past the three entries of ViewerOptions.options, which run from 0 to 2, so it is
      // handled before the array lookup.
      if (i == 3) {
        GvrUiLayout.launchOrInstallGvrApp(this.activity);
        return;
      }
      if (DeviceUtils.hasStoragePermission(this.activity)) {
        this.manager.updateGvrViewerParams(ViewerOptions.options[i].params);
        this.parent.owner.activity.renderView.refreshViewerProfile();
        return;
      }
      ExpeditionsActivity activity = this.parent.owner.activity;
      // The choice is stored on the activity while the permission request with code 501 is
      // pending.
      activity.pendingProfileIndex = i;
      DeviceUtils.requestStoragePermission(activity, 501);
    }
  }
}
