package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import unnamed.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loops one background audio file at a time. It tracks whether the loaded file has finished
 * preparing.
 */
public final class AmbientAudioPlayer {

  public static final String TAG = AmbientAudioPlayer.class.getSimpleName();

  public final MediaPlayer player;
  public boolean isPrepared = false;
  public boolean isMuted = false;
  /**
   * The path of the loaded file. It is absent after reset or a failed open, and playFile compares
   * against it.
   */
  Optional<String> currentFile = Optional.absent();

  private final AppStorage storage;

  private final MediaPlayer.OnPreparedListener preparedListener = new AmbientPreparedListener(this);
  private final MediaPlayer.OnErrorListener errorListener = new AmbientErrorListener(this);

  public AmbientAudioPlayer(AppStorage storage) {
    Preconditions.checkNotNull(storage);
    this.storage = storage;
    player = new MediaPlayer();
    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    player.setOnPreparedListener(preparedListener);
    player.setOnErrorListener(errorListener);
  }


  /**
   * Calls player.start() if the isPrepared bit is set.
   * This is because player.start() throws an IllegalState exception if called
   * before the player has prepared asynchronously loaded files yet.
   * And, this file preparation may occur after the player has resumed.
   */
  public final void resumeIfReady() {
    // The isPlaying check keeps repeated calls from restarting playback. Looping is set on every
    // start.
    if (isPrepared && !player.isPlaying()) {
      player.setLooping(true);
      player.start();
    }
  }

  /**
   * Mutes audio.
   */
  public final void mute() {
    setMuted(true);
  }

  public final void pause() {
    if (player.isPlaying()) {
      player.pause();
    }
  }

  /**
   * Opens and plays {@code audio} as a looping background audio.
   * If this same file has already been loaded, resumes the file at its last point.
   *
   * @param audio intermediate path to the audio track, relative to {@link AppStorage#getRootDir()}
   */
  public final void playFile(String audio) {
    // Requesting the same path resumes the current file at its last position instead of reloading
    // it.
    if (currentFile.isPresent() && currentFile.get().equals(audio)) {
      resumeIfReady();
      return;
    }
    // MediaPlayer accepts a data source only in its idle state, so reset comes first.
    reset();
    FileInputStream input = null;
    MediaPlayer player = this.player;
    try {
      File file = new File(storage.getRootDir(), audio);
      input = new FileInputStream(file);
      // The descriptor can be closed once setDataSource returns, so the finally block closes the
      // input.
      player.setDataSource(input.getFD());
      currentFile = Optional.of(audio);
    } catch (IOException e) {
      Log.e(TAG,
          String.valueOf("Cannot open audio file: ").concat(String.valueOf(audio)));
      this.player.reset();
      return;
    } finally {
      Closeables.closeQuietly(input);
    }
    // Playback starts later, in AmbientPreparedListener, once preparation finishes.
    player.prepareAsync();
    String.valueOf("Opened audio file: ").concat(String.valueOf(audio));
  }

  /**
   * Resets audio to its unprepared state, with {@link #currentFile} set to absent.
   */
  public final void reset() {
    player.reset();
    isPrepared = false;
    currentFile = Optional.absent();
  }

  /**
   * UnMutes audio.
   */
  public final void unmute() {
    setMuted(false);
  }

  private void setMuted(boolean mute) {
    isMuted = mute;
    if (mute) {
      // Muting sets both channels to 0 while the player keeps running.
      player.setVolume(0, 0);
    } else {
      player.setVolume(1, 1);
    }
  }
}
