/*
 * Turns player callbacks into owner events: errors become onLoadError, state 2 marks the owner as
 * preparing, the next state 4 fires onLoadSuccess, and state 5 with playWhenReady fires
 * onCompletion and, when looping, seeks back to zero.
 */
package com.google.vr.sdk.widgets.video;

import android.util.Log;

import unnamed.PlaybackError;
import unnamed.PlayerListener;

class VrVideoPlayerInternal$VideoLooperListener implements PlayerListener {
    final VrVideoPlayerInternal owner;

    VrVideoPlayerInternal$VideoLooperListener(VrVideoPlayerInternal owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        Log.e(VrVideoPlayerInternal.TAG, this.hashCode() + ".onPlayerError", error);
        if(owner.eventListener != null) {
            owner.eventListener.onLoadError(error.getMessage());
        }

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        if(state == 2) {
            owner.isPreparing = true;
        } else if(state == 4) {
            // A state 4 with no earlier state 2 is ignored, so onLoadSuccess fires once per
            // preparation. Without a listener the flag stays set, so a later state 4 can still
            // report success.
            if(!owner.isPreparing || owner.eventListener == null) {
                return;
            }

            owner.isPreparing = false;
            owner.eventListener.onLoadSuccess();
        } else if(playWhenReady && state == 5) {
            if(owner.eventListener != null) {
                owner.eventListener.onCompletion();
            }

            if(owner.isLooping) {
                synchronized(owner) {
                    owner.player.seekTo(0L);
                }
            }
        }

    }

    @Override
    public void onPlayWhenReadyCommitted() {
    }
}
