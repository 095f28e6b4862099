/*
 * Immutable event holding a tour identifier and that tour's download progress value.
 */
package com.google.vr.expeditions.common.events;

public class TourDownloadProgressEvent {
    public final int progress;
    public final String tourId;

    public TourDownloadProgressEvent(int progress, String tourId) {
        this.progress = progress;
        this.tourId = tourId;
    }
}
