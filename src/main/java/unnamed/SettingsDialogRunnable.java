/*
 * Builds and shows a single-choice dialog of known viewer profiles plus a custom entry, with the
 * item matching the headset's current parameters checked. The settings button runs it only when
 * Daydream is not supported, and ViewerChoiceClickListener handles the choice with the starting
 * index, activity, headset manager and callback.
 */
package unnamed;

import com.google.vr.expeditions.R;

import com.google.vr.sdk.base.GvrViewerParams;
import com.google.vr.sdk.base.HeadMountedDisplayManager;

final class SettingsDialogRunnable implements Runnable {
    final ExpeditionsActivity activity;

    public SettingsDialogRunnable(ExpeditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ExpeditionsActivity activity2 = this.activity;
        HeadMountedDisplayManager hmdManager = activity2.hmdManager;
        ProfileSelectionCallback callback = new ProfileSelectionCallback(this);
        // Labels come from each option's string resource, in the same order as
        // ViewerOptions.options, so a dialog index matches an option index.
        String[] items = new String[ViewerOptions.options.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = activity2.getString(ViewerOptions.options[i].id);
        }
        // One extra slot at the end holds the custom profile title.
        String[] choices = new String[(items.length + 1)];
        choices[items.length] = activity2.getString(R.string.dialog_custom_profile_title);
        GvrViewerParams customParams = hmdManager.getHeadMountedDisplay().getGvrViewerParams();
        // The last entry stays selected when no known viewer matches the current parameters.
        int selectedIndex = items.length;
        for (int i2 = 0; i2 < items.length; i2++) {
            choices[i2] = items[i2];
            // Parameters are compared in protobuf form. The loop does not stop, so the last match
            // wins; e.g. with three options and no match, index 3 (custom) stays checked.
            if (ObjectsUtil.equal(customParams.toProtobuf(), ViewerOptions.options[i2].params.toProtobuf())) {
                selectedIndex = i2;
            }
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(activity2);
        builder.setTitle(R.string.dialog_profile_selection_title);
        ViewerChoiceClickListener viewerChoiceClickListener = new ViewerChoiceClickListener(selectedIndex, activity2, hmdManager, callback);
        DialogParams parameters = builder.params;
        parameters.items = choices;
        parameters.itemsListener = viewerChoiceClickListener;
        parameters.checkedItem = selectedIndex;
        parameters.singleChoice = true;
        builder.show();
    }
}
