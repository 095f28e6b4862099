/*
 * An immutable event that carries one TourRecord holding an annotations update.
 */
package com.google.vr.expeditions.renderer;

import unnamed.TourRecord;

public class AnnotationsBroadcastUpdateEvent {
    public final TourRecord annotationsUpdate;

    public AnnotationsBroadcastUpdateEvent(TourRecord update) {
        this.annotationsUpdate = update;
    }
}
