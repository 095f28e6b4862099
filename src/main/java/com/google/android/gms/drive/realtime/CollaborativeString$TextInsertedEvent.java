/*
 * Subclass of CollaborativeStringEvent that adds no state and overrides only toString.
 */
package com.google.android.gms.drive.realtime;

import unnamed.CollaborativeStringEvent;

public class CollaborativeString$TextInsertedEvent extends CollaborativeStringEvent {

    @Override
    public final String toString() {
        throw null;
    }
}
