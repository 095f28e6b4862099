/*
 * Runs feedback work as a started, unbound service. Each start builds an API client for
 * FeedbackApi, hands it and the intent to connection callbacks, and connects. A lock-guarded
 * counter tracks unfinished starts, and stopIfIdle, which must run once per start, stops the
 * service when the count returns to zero.
 */
package com.google.android.libraries.social.silentfeedback.nobinder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.FeedbackApi;
import unnamed.FeedbackConnectionCallbacks;
import unnamed.FeedbackConnectionFailedListener;

public final class SilentFeedbackService extends Service {
    private final Object lock = new Object();
    private int pendingCount = 0;
    private int lastStartId = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The count is changed under the lock, but stopSelf runs outside it. Passing the last start id
     * stops the service only if no newer start arrived; for example, starts 1 and 2 both finishing
     * leave the count at 0 and stop with id 2.
     */
    public final void stopIfIdle() {
        Integer num = null;
        synchronized (this.lock) {
            this.pendingCount--;
            if (this.pendingCount == 0) {
                num = Integer.valueOf(this.lastStartId);
            }
        }
        if (num != null) {
            stopSelf(num.intValue());
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this.lock) {
            this.pendingCount++;
            this.lastStartId = startId;
        }
        ApiClient communicationHandler = new ApiClientBuilder(this).addApi(FeedbackApi.API).build();
        communicationHandler.registerConnectionCallbacks(new FeedbackConnectionCallbacks(this, communicationHandler, intent));
        communicationHandler.registerConnectionFailedListener(new FeedbackConnectionFailedListener(this));
        communicationHandler.connect();
        // START_NOT_STICKY
        return 2;
    }
}
