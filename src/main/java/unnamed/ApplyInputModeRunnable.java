/*
 * Restores the activity's stored inputMode on its render view; ExpeditionsTouchListener posts this
 * 200 ms after the latest touch in mono mode.
 */
package unnamed;

final class ApplyInputModeRunnable implements Runnable {
    final ExpeditionsActivity activity;

    public ApplyInputModeRunnable(ExpeditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.renderView.setInteractionMode(this.activity.inputMode);
    }
}
