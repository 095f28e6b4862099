package unnamed;

/** A failure while preparing or playing a media stream; a {@link PlayerListener} receives it. */
public class PlaybackError extends Exception {
  public PlaybackError(String message) {
    super(message);
  }

  public PlaybackError(String message, Throwable cause) {
    super(message, cause);
  }
}
