package unnamed;

/**
 * One track of a media stream that a {@link Player} drives (audio, or one video stream). It is
 * prepared once, reports its duration, and takes messages from the player's thread (message 1
 * hands it the Surface to draw into, or null to detach it).
 */
public abstract class Renderer {
  public static final int MSG_SET_SURFACE = 1;
  /** Duration of a track that has none, such as a placeholder. */
  public static final long UNKNOWN_DURATION_US = -1;

  /** Opens the track; throws when the stream can't be read. */
  protected abstract void prepare() throws PlaybackError;

  /** Duration in microseconds, or {@link #UNKNOWN_DURATION_US}. */
  protected abstract long getDurationUs();

  public void handleMessage(int what, Object message) throws PlaybackError {}

  protected void release() {}
}
