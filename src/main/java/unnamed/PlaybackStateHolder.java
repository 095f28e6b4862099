/*
 * Publishes an immutable PlaybackState through a volatile field; setPlaying swaps in a stage-0
 * state with an UNSET code.
 */
package unnamed;

public final class PlaybackStateHolder {
  public volatile PlaybackState state = new PlaybackState(false, 0, PlaybackState.UNSET);

  public final void setPlaying(boolean isPlaying) {
    synchronized (this) {
      state = new PlaybackState(isPlaying, 0, PlaybackState.UNSET);
    }
  }
}
