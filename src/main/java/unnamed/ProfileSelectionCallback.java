/*
 * Holds the SettingsDialogRunnable that built the viewer dialog and is passed to
 * ViewerChoiceClickListener.
 */
package unnamed;

final class ProfileSelectionCallback {
    final SettingsDialogRunnable owner;

    public ProfileSelectionCallback(SettingsDialogRunnable owner) {
        this.owner = owner;
    }
}
