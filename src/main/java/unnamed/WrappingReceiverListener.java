/*
 * GuideListener placed in front of the manager's own listener. It forwards sight, tour and display
 * events, and fills heartbeats with request timing. For sight indicators it reports ordering,
 * starts annotation fetches, and applies lock or unlock actions on the activity's UI thread. It
 * also decides which request becomes pending. It shares the timer and the currentGuide and
 * pendingGuide fields with GuideConnectionManager.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.TimeUnit;

final class WrappingReceiverListener implements GuideListener {
    final GuideConnectionManager owner;
    private final Activity activity;

    public WrappingReceiverListener(final GuideConnectionManager owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnnotationsCleared() {
        // Both annotation callbacks throw UnsupportedOperationException instead of forwarding.
        throw new UnsupportedOperationException("Annotations unimplemented for wrapping receiver.");
    }

    @Override
    public final void onAnnotations(final TourRecord tourRecord) {
        throw new UnsupportedOperationException("Annotations unimplemented for wrapping receiver.");
    }

    @Override
    public final void onSightEvent(final ErrorCode errorCode, final String s) {
        ((GuideListener) this.owner.listener.get()).onSightEvent(errorCode, s);
    }

    @Override
    public final Heartbeat getHeartbeat() {
        // Heartbeats and sight indicators both restart the timer, so the elapsed time measures the
        // gap since the last of either.
        String.format("Heartbeat received. Elapsed time: %dms", this.owner.timer.elapsed(TimeUnit.MILLISECONDS));
        this.owner.timer.reset();
        this.owner.timer.mark();
        final ProtoBuilder toBuilder = ((GuideListener) this.owner.listener.get()).getHeartbeat().toBuilder();
        synchronized (this.owner) {
            // receivedTime is field i of the current request and serverTime is field i of the
            // pending one, each 0 when absent; flag bits 0x8 and 0x10 mark them as set.
            final long or = (Long) this.owner.currentGuide.transform(ReceivedTimeExtractor.INSTANCE).or(0L);
            toBuilder.copyOnWrite();
            final Heartbeat heartbeat = (Heartbeat) toBuilder.instance;
            final Heartbeat default_INSTANCE = Heartbeat.DEFAULT_INSTANCE;
            heartbeat.flags |= 0x8;
            heartbeat.receivedTime = or;
            final long or2 = (Long) this.owner.pendingGuide.transform(ServerTimeExtractor.INSTANCE).or(0L);
            toBuilder.copyOnWrite();
            final Heartbeat heartbeat2 = (Heartbeat) toBuilder.instance;
            heartbeat2.flags |= 0x10;
            heartbeat2.serverTime = or2;
        }
        return (Heartbeat) toBuilder.build();
    }

    @Override
    public final void onTourEvent(final TypedValue2 typedValue2) {
        ((GuideListener) this.owner.listener.get()).onTourEvent(typedValue2);
    }

    @Override
    public final void onDisplayStateChanged(final int n, final boolean b) {
        ((GuideListener) this.owner.listener.get()).onDisplayStateChanged(n, b);
    }

    @Override
    public final boolean onSightIndicator(final Request request) {
        final Request request2 = (Request) this.owner.currentGuide.orNull();
        // This check only logs. A non-zero i no greater than the current request's non-zero i,
        // such as 150 after 200, is reported as out of order but still processed.
        if (request2 != null && request2.i != 0L && request.i != 0L && request.i <= request2.i) {
            Log.w(GuideConnectionManager.TAG, new StringBuilder(request.tourId.length() + 26 + request.panoId.length()).append("Out of order delivery of ").append(request.tourId).append("/").append(request.panoId).toString());
        }
        this.owner.timer.reset();
        this.owner.timer.mark();
        this.owner.requestAnnotations(request);
        synchronized (this.owner) {
            this.owner.currentGuide = Optional.of(request);
        }
        new StringBuilder(26 + String.valueOf(request).length()).append("Received sight indicator: ").append(request);
        // An unset lock action is treated like NO_ACTION
        int lockAction = DeprecationStatus.decode(request.g);
        if (lockAction == 0) {
            lockAction = 2;
        }
        // The switch is on lockAction minus one. A value of 4 posts WakeScreenRunnable, and 3
        // rewrites and stores the request, then posts LockScreenRunnable. Every other value takes
        // the logging branch.
        switch (lockAction - 1) {
            default: {
                final String tag = GuideConnectionManager.TAG;
                final String valueOf;
                switch (lockAction) {
                    case 1: {
                        valueOf = "UNKNOWN_ACTION";
                        break;
                    }
                    case 2: {
                        valueOf = "NO_ACTION";
                        break;
                    }
                    case 3: {
                        valueOf = "LOCK_SCREENS";
                        break;
                    }
                    default: {
                        valueOf = "UNLOCK_SCREENS";
                        break;
                    }
                }
                final String s = valueOf;
                final StringBuilder sb = new StringBuilder(32 + s.length());
                sb.append("Received unknown lock action: ");
                sb.append(s);
                Log.w(tag, sb.toString());
                break;
            }
            case 3: {
                final GuideConnectionManager owner = this.owner;
                final Activity activity = this.activity;
                activity.runOnUiThread(new WakeScreenRunnable(owner, activity));
                break;
            }
            case 2: {
                // The stored copy has launchSource 3 and g set to 1, with presence bits 0x10 and
                // 0x20; the wrapped listener below still receives the original request.
                final ProtoBuilder toBuilder = request.toBuilder();
                toBuilder.copyOnWrite();
                final Request request3 = (Request) toBuilder.instance;
                final Request default_INSTANCE = Request.DEFAULT_INSTANCE;
                request3.launchSource = 3;
                request3.bitField0 |= 0x10;
                toBuilder.copyOnWrite();
                final Request instance = (Request) toBuilder.instance;
                instance.g = 1;
                instance.bitField0 |= 0x20;
                synchronized (this.owner) {
                    this.owner.currentGuide = Optional.of((Request) toBuilder.build());
                }
                final GuideConnectionManager owner2 = this.owner;
                final Activity activity2 = this.activity;
                activity2.runOnUiThread(new LockScreenRunnable(owner2, activity2));
                break;
            }
        }
        // When the manager is idle, the wrapped listener is not asked at all, and the request
        // counts as taken.
        final boolean b = this.owner.isIdle() || ((GuideListener) this.owner.listener.get()).onSightIndicator(request);
        if (b) {
            // A taken request becomes pending unless its i is below the pending request's i, which
            // is 0 when none is pending. Example: pending 500 rejects 400 but accepts 500 or 600.
            long handled = 0L;
            if (this.owner.pendingGuide.isPresent()) {
                handled = ((Request) this.owner.pendingGuide.get()).i;
            }
            if (request.i < handled) {
                final StringBuilder sb2 = new StringBuilder(66);
                sb2.append("Already handled! Old ");
                sb2.append(handled);
                sb2.append(" new ");
                sb2.append(request.i);
            } else {
                this.owner.pendingGuide = Optional.of(request);
            }
        }
        // Returns whether the request was taken, even when it was too old to store.
        return b;
    }
}
