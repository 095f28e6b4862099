/*
 * Handles a MediaPlayer error by logging a warning and resetting the owner, which clears its
 * prepared flag and current file, then reports the error as unhandled.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

final class AmbientErrorListener implements MediaPlayer.OnErrorListener {
  final AmbientAudioPlayer owner;

  public AmbientErrorListener(AmbientAudioPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onError(MediaPlayer player, int what, int extra) {
    Log.w(AmbientAudioPlayer.TAG, "Error attempting to play ambient audio.  Resetting mediaplayer.");
    owner.reset();
    return false;
  }
}
