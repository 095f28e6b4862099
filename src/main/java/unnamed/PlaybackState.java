package unnamed;

import java.util.Objects;

/** State object holding the playing flag, a stage and a status code. */
public final class PlaybackState {

  public static final int UNSET = -1;

  /** Code reported while playing at stage 0. */
  public static final int STATE_PLAYING = 101;

  public final boolean playing;
  private final int stage;
  private final int code;

  public PlaybackState(boolean isPlaying, int mediaStage,
                                int playbackOrLoadingCode) {
    playing = isPlaying;
    stage = mediaStage;
    code = playbackOrLoadingCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (!(obj instanceof PlaybackState)) {
      return false;
    }
    else {
      PlaybackState other = (PlaybackState) obj;
      // Compares all three fields, matching hashCode.
      return this.playing == other.playing && this.stage == other.stage
          && this.code == other.code;
    }
  }

  @Override
  public int hashCode() {
    return Objects.hash(playing, stage, code);
  }

  /** Checks if playing at stage 0. */
  public boolean isActive() {
    return playing && stage == 0;
  }

  /** Checks if past stage 0 or playing. */
  public boolean isStarted() {
    return stage != 0 || playing;
  }

  /**
   * At a nonzero stage, returns the stored code. At stage 0, returns 101 while playing and -1
   * otherwise.
   */
  public int getCode() {
    if (stage != 0) {
      return code;
    }
    if (playing) {
      return PlaybackState.STATE_PLAYING;
    }
    return PlaybackState.UNSET;
  }
}
