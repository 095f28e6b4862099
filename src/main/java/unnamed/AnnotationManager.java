/*
 * Fetches a guide's annotation streams over HTTP, resuming after the last sequence already
 * received. requestAnnotations stores the advertised summary and asks shouldFetch whether anything
 * is new. If so, it builds a from_sequence URL and passes an AnnotationResponseCallback to the
 * fetcher. That callback calls handleResponse, which parses the body, caches its position via
 * cacheAnnotation and completes the returned sink. Both Optional fields are shared state, and
 * every method that touches them is synchronized on the instance.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class AnnotationManager {
    private static final String logTag;
    /**
     * Latest advertised summary; a response is accepted only if its stream id equals this title.
     */
    private Optional<TourSummary> remoteAnnotations;
    /**
     * Stream id and highest sequence from the last cached response, used to resume a fetch or to
     * skip one.
     */
    private Optional<TourSummary> pendingAnnotations;

    static {
        logTag = AnnotationManager.class.getSimpleName();
    }

    public AnnotationManager() {
        this.remoteAnnotations = (Optional<TourSummary>) Absent.INSTANCE;
        this.pendingAnnotations = (Optional<TourSummary>) Absent.INSTANCE;
    }

    public final synchronized void handleResponse(final Exception status, final ResponseBody part, final ResultSink callback) {
        if (status == null) {
            try {
                final TourRecord value = FeatureFlags.parseTourRecord(part);
                // Caching comes before the stream check, so a response rejected below can still
                // advance the cached position.
                this.cacheAnnotation(value);
                // Example: remote title A but a body carrying id B is reported as out of order.
                if (this.remoteAnnotations.isPresent() && !value.b.equals(this.remoteAnnotations.get().title)) {
                    callback.onFailure(new IllegalArgumentException("Unexpected streamId received, probably due to out of order response."));
                    return;
                }
                callback.onSuccess(value);
                return;
            } catch (Throwable t) {
                // Parse and cache errors reach the sink wrapped in an IOException instead of being
                // thrown to the caller.
                callback.onFailure(new IOException("Invalid annotation response on stream", t));
                return;
            }
        }
        Log.e(AnnotationManager.logTag, "An error occurred when getting Annotations");
        callback.onFailure(status);
    }

    public final synchronized ListenableFuture requestAnnotations(final AsyncHttpFetcher asyncHttpFetcher, final String s, final TourSummary tourSummary) {
        // This must run before remoteAnnotations is overwritten, since shouldFetch compares
        // against the previous summary.
        final boolean shouldFetch = this.shouldFetch(tourSummary);
        this.remoteAnnotations = (Optional<TourSummary>) Optional.of(tourSummary);
        if (!shouldFetch) {
            return Futures.immediateVoidFuture();
        }
        final ProtoBuilder builder = TourSummary.DEFAULT_INSTANCE.createBuilder();
        // When the cached position is for the same stream, the fetch resumes just after it:
        // pending (A, 9) gives from_sequence 10. Otherwise it starts at 1.
        if (this.pendingAnnotations.isPresent() && this.pendingAnnotations.get().title.equals(tourSummary.title)) {
            final String title = this.pendingAnnotations.get().title;
            builder.copyOnWrite();
            final TourSummary tourSummary2 = (TourSummary) builder.instance;
            title.getClass();
            final TourSummary tourSummary3 = tourSummary2;
            tourSummary3.count |= 0x1;
            tourSummary2.title = title;
            final long timestamp = this.pendingAnnotations.get().timestamp;
            builder.copyOnWrite();
            final TourSummary tourSummary4 = (TourSummary) builder.instance;
            tourSummary4.count |= 0x2;
            tourSummary4.timestamp = timestamp + 1L;
        } else {
            final String title2 = tourSummary.title;
            builder.copyOnWrite();
            final TourSummary tourSummary5 = (TourSummary) builder.instance;
            title2.getClass();
            final TourSummary tourSummary6 = tourSummary5;
            tourSummary6.count |= 0x1;
            tourSummary5.title = title2;
            builder.copyOnWrite();
            final TourSummary tourSummary7 = (TourSummary) builder.instance;
            tourSummary7.count |= 0x2;
            tourSummary7.timestamp = 1L;
            // A position cached for another stream no longer applies, so it is dropped.
            this.pendingAnnotations = (Optional<TourSummary>) Absent.INSTANCE;
        }
        final TourSummary tourSummary8 = (TourSummary) builder.build();
        final String format = String.format("%s/annotations/%s?from_sequence=%d", s, tourSummary8.title, tourSummary8.timestamp);
        final HttpRequest httpRequest = new HttpRequest(format);
        final ResultSink create = ResultSink.create();
        asyncHttpFetcher.fetch(httpRequest, new AnnotationResponseCallback(this, create));
        return create;
    }

    /**
     * No fetch when the cached position for the same stream is past the advertised sequence.
     * Otherwise it fetches if nothing was advertised before, the stream changed, or its sequence
     * grew. Example with remote (A, 5): advertised (A, 5) gives false, while (A, 7) or (B, 1)
     * gives true. A pending (A, 9) blocks advertised (A, 7).
     */
    private synchronized boolean shouldFetch(final TourSummary tourSummary) {
        if (this.pendingAnnotations.isPresent() && this.pendingAnnotations.get().title.equals(tourSummary.title) && this.pendingAnnotations.get().timestamp > tourSummary.timestamp) {
            Log.w(AnnotationManager.logTag, "Last retrieved annotation was newer than what is advertised from the Guide: Not retrieving annotations.");
            return false;
        }
        return !this.remoteAnnotations.isPresent() || !this.remoteAnnotations.get().title.equals(tourSummary.title) || this.remoteAnnotations.get().timestamp < tourSummary.timestamp;
    }

    private synchronized void cacheAnnotation(final TourRecord tourRecord) {
        // The position is the d value of the last OfflineRecord; an empty id or an empty list
        // leaves it unchanged.
        if (!tourRecord.b.isEmpty() && !tourRecord.c.isEmpty()) {
            final long size = ((OfflineRecord) tourRecord.c.get(tourRecord.c.size() - 1)).d;
            // The position only moves forward. It replaces an absent position or a smaller one for
            // the same stream, never one held for another stream. For example, pending (A, 4) plus
            // a record for A ending at 9 gives (A, 9).
            if (!this.pendingAnnotations.isPresent() || (this.pendingAnnotations.get().title.equals(tourRecord.b) && this.pendingAnnotations.get().timestamp < size)) {
                final ProtoBuilder builder = TourSummary.DEFAULT_INSTANCE.createBuilder();
                final String tourId = tourRecord.b;
                builder.copyOnWrite();
                final TourSummary tourSummary = (TourSummary) builder.instance;
                tourId.getClass();
                final TourSummary tourSummary2 = tourSummary;
                tourSummary2.count |= 0x1;
                tourSummary.title = tourId;
                builder.copyOnWrite();
                final TourSummary tourSummary3 = (TourSummary) builder.instance;
                tourSummary3.count |= 0x2;
                tourSummary3.timestamp = size;
                this.pendingAnnotations = Optional.of((TourSummary) builder.build());
            }
        }
    }

    /**
     * With both cleared, the next requestAnnotations always fetches from sequence 1.
     */
    public final synchronized void reset() {
        this.pendingAnnotations = (Optional<TourSummary>) Absent.INSTANCE;
        this.remoteAnnotations = (Optional<TourSummary>) Absent.INSTANCE;
    }
}
