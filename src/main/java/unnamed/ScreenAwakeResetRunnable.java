/*
 * Runnable posted by ScreenAwakeController.keepAwake; when it fires, it clears the window flag
 * through setKeepScreenOn(false) and sets timeoutActive to false.
 */
package unnamed;

/** Clears the screen awake state on timeout. */
final class ScreenAwakeResetRunnable implements Runnable {
    private final ScreenAwakeController controller;

    public ScreenAwakeResetRunnable(ScreenAwakeController controller)
    {
        this.controller = controller;
    }

    public final void run()
    {
        ScreenAwakeController controller = this.controller;
        controller.setKeepScreenOn(false);
        controller.timeoutActive = false;
    }
}
