package unnamed;

/**
 * Hears a {@link Player}'s state changes and errors, on the thread whose looper created the player.
 * States: 1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended.
 */
public interface PlayerListener {
  void onPlayerStateChanged(boolean playWhenReady, int state);

  void onPlayWhenReadyCommitted();

  void onPlayerError(PlaybackError error);
}
