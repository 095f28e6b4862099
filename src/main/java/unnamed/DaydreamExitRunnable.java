/*
 * When the activity reports it should exit, leaves VR through the Daydream API if one can be
 * created, and otherwise simply finishes the activity.
 */
package unnamed;

import com.google.vr.expeditions.explorer.immersive.DemoExpeditionsActivity;
import com.google.vr.ndk.base.DaydreamApi;

public final class DaydreamExitRunnable implements Runnable {
    final DemoExpeditionsActivity activity;

    public DaydreamExitRunnable(DemoExpeditionsActivity demoExpeditionsActivity) {
        this.activity = demoExpeditionsActivity;
    }

    @Override
    public void run() {
        if (this.activity.shouldExit()) {
            DemoExpeditionsActivity activity = this.activity;
            DaydreamApi daydreamApi = DaydreamApi.create(activity);
            // On success exitFromVr takes the place of finish() and the API is closed at once; a
            // null result falls through to finish().
            if (daydreamApi != null) {
                daydreamApi.exitFromVr(activity, 10, null);
                daydreamApi.close();
                return;
            }
            activity.finish();
        }
    }
}
