/*
 * Reports the outcome of an annotation fetch for one sight indicator. Failures are logged with the
 * stream title, and a successful TourRecord is handed to the manager's current listener.
 */
package unnamed;

import android.util.Log;

final class AnnotationsCallback implements ResultCallback {
    final Request sightIndicator;

    public AnnotationsCallback(final GuideConnectionManager owner, final Request sightIndicator) {
        this.owner = owner;
        this.sightIndicator = sightIndicator;
    }

    final GuideConnectionManager owner;

    @Override
    public final void onFailure(final Throwable t) {
        final String tag = GuideConnectionManager.TAG;
        String default_INSTANCE;
        // Without k, the title comes from the default summary, so the log line is still built when
        // the request carries no summary.
        if (this.sightIndicator.k == null) {
            default_INSTANCE = TourSummary.DEFAULT_INSTANCE.title;
        } else {
            default_INSTANCE = this.sightIndicator.k.title;
        }
        Log.w(tag, new StringBuilder(38 + String.valueOf(default_INSTANCE).length() + String.valueOf(t).length()).append("Failure retrieving annotations for ").append(default_INSTANCE).append(" : ").append(t).toString());
    }

    @Override
    public final void onSuccess(final Object o) {
        // The result is cast to TourRecord; a result of any other type throws ClassCastException
        // here.
        final TourRecord tourRecord = (TourRecord) o;
        final String t = GuideConnectionManager.TAG;
        final String tourId = tourRecord.b;
        final int size = tourRecord.c.size();
        new StringBuilder(56 + String.valueOf(tourId).length()).append("Annotations obtained for stream: ").append(tourId).append(" of length: ").append(size);
        ((GuideListener) this.owner.listener.get()).onAnnotations(tourRecord);
    }
}
