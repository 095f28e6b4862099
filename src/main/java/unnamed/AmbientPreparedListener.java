package unnamed;

import android.media.MediaPlayer;

/**
 * A thin {@code OnPreparedListener} to set the
 * proper fields on the parent.
 */
final class AmbientPreparedListener implements MediaPlayer.OnPreparedListener {
  final AmbientAudioPlayer owner;

  public AmbientPreparedListener(AmbientAudioPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onPrepared(MediaPlayer player) {
    owner.isPrepared = true;
    owner.resumeIfReady();
  }
}
