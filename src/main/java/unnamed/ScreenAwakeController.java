/*
 * Sets window flag 128 on the activity and clears it after timeoutMillis. keepAwake sets the flag
 * and timeoutActive, then posts a ScreenAwakeResetRunnable that clears both when it runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * Controller that sets the FLAG_KEEP_SCREEN_ON window state and resets it after a period of 5
 * minutes.
 */
public final class ScreenAwakeController {
    public final Handler handler;
    private final Activity activity;
    public final int timeoutMillis;
    public final Runnable timeoutRunnable;
    public boolean timeoutActive;

    static {
        ScreenAwakeController.class.getSimpleName();
    }

    public ScreenAwakeController(Activity paramActivity)
    {
        Handler localHandler = new Handler();
        this.handler = localHandler;
        this.activity = paramActivity;
        this.timeoutMillis = 300000;
        this.timeoutRunnable = new ScreenAwakeResetRunnable(this);
    }

    public final void setKeepScreenOn(boolean paramBoolean)
    {
        if (paramBoolean)
        {
            this.activity.getWindow().addFlags(128);
            return;
        }
        this.activity.getWindow().clearFlags(128);
    }

    public final void keepAwake()
    {
        this.timeoutActive = true;
        setKeepScreenOn(true);
        // Removing the pending reset first means each call restarts the full wait rather than
        // letting an earlier reset fire early.
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
    }
}
