/*
 * Stateless event whose constructor ignores the integer argument it receives.
 */
package com.google.vr.expeditions.common.events;

public class UnzipProgressEvent {
    public UnzipProgressEvent(int i) {
    }
}
