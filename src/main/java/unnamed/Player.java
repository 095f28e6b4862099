package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Plays a media stream made of tracks ({@link Renderer}s). It runs on the looper of the thread
 * that creates it (the main looper when that thread has none): preparing, the playback clock, the
 * end of the stream and the listeners' callbacks all happen there. States: 1 idle, 2 preparing,
 * 3 buffering, 4 ready, 5 ended. The position advances with the clock while playWhenReady is set
 * and the player is ready; at the stream's duration it ends.
 */
public final class Player {
  public static final int STATE_IDLE = 1;
  public static final int STATE_PREPARING = 2;
  public static final int STATE_BUFFERING = 3;
  public static final int STATE_READY = 4;
  public static final int STATE_ENDED = 5;

  private final int rendererCount;
  private final Handler handler;
  private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
  private final List<CountDownLatch> pendingLatches = new CopyOnWriteArrayList<>();
  private final Runnable endCheck = this::checkEnded;
  private Renderer[] renderers = new Renderer[0];
  private int state = STATE_IDLE;
  private boolean playWhenReady;
  private long durationMs = -1;
  /** Position when the clock last started or stopped. */
  private long positionMs;
  /** Clock time the position started advancing from, or -1 while it stands still. */
  private long clockStartMs = -1;

  Player(int rendererCount, int minBufferMs, int minRebufferMs) {
    this.rendererCount = rendererCount;
    Looper looper = Looper.myLooper();
    this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
  }

  public void addListener(PlayerListener listener) {
    listeners.add(listener);
  }

  public void removeListener(PlayerListener listener) {
    listeners.remove(listener);
  }

  /** Prepares every track on the player's thread, then becomes ready (or reports the error). */
  public void prepare(Renderer... tracks) {
    if (tracks.length > rendererCount) {
      throw new IllegalArgumentException("At most " + rendererCount + " renderers");
    }
    handler.post(() -> {
      synchronized (this) {
        renderers = tracks.clone();
      }
      setState(STATE_PREPARING);
      long longestUs = -1;
      try {
        for (Renderer track : tracks) {
          track.prepare();
          longestUs = Math.max(longestUs, track.getDurationUs());
        }
      } catch (PlaybackError e) {
        setState(STATE_IDLE);
        for (PlayerListener listener : listeners) {
          listener.onPlayerError(e);
        }
        return;
      }
      synchronized (this) {
        durationMs = longestUs < 0 ? -1 : longestUs / 1000;
      }
      setState(STATE_READY);
    });
  }

  public void setPlayWhenReady(boolean play) {
    synchronized (this) {
      positionMs = currentPositionLocked();
      playWhenReady = play;
      clockStartMs = -1;
      startClockLocked();
    }
    handler.post(() -> {
      for (PlayerListener listener : listeners) {
        listener.onPlayWhenReadyCommitted();
      }
    });
  }

  /** Plays (true) or pauses (false); the same as setPlayWhenReady. */
  public void setPlaying(boolean playing) {
    setPlayWhenReady(playing);
  }

  public synchronized boolean getPlayWhenReady() {
    return playWhenReady;
  }

  public synchronized int getPlaybackState() {
    return state;
  }

  /** Duration in milliseconds, or -1 while unknown. */
  public synchronized long getDuration() {
    return durationMs;
  }

  public synchronized long getCurrentPosition() {
    return currentPositionLocked();
  }

  /** Moves the position; an ended stream becomes ready again at the new position. */
  public void seekTo(long positionMs) {
    boolean wasEnded;
    synchronized (this) {
      long target = Math.max(0, positionMs);
      this.positionMs = durationMs >= 0 ? Math.min(target, durationMs) : target;
      clockStartMs = -1;
      wasEnded = state == STATE_ENDED;
    }
    handler.post(() -> {
      if (wasEnded) {
        setState(STATE_BUFFERING);
        setState(STATE_READY);
      } else {
        synchronized (this) {
          startClockLocked();
        }
      }
    });
  }

  /** Hands a message to a track on the player's thread. */
  public void sendMessage(Renderer track, int what, Object message) {
    handler.post(() -> deliver(track, what, message));
  }

  /** As sendMessage, but returns only once the track has handled it. */
  public void blockingSendMessage(Renderer track, int what, Object message) {
    if (Looper.myLooper() == handler.getLooper()) {
      deliver(track, what, message);
      return;
    }
    CountDownLatch done = new CountDownLatch(1);
    pendingLatches.add(done);
    handler.post(() -> {
      deliver(track, what, message);
      done.countDown();
    });
    try {
      done.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } finally {
      pendingLatches.remove(done);
    }
  }

  /** Stops playback and goes back to idle; the tracks stay prepared until release. */
  public void stop() {
    synchronized (this) {
      positionMs = currentPositionLocked();
      clockStartMs = -1;
    }
    handler.post(() -> setState(STATE_IDLE));
  }

  public void release() {
    Renderer[] released;
    synchronized (this) {
      positionMs = currentPositionLocked();
      clockStartMs = -1;
      state = STATE_IDLE;
      released = renderers;
      renderers = new Renderer[0];
    }
    handler.removeCallbacksAndMessages(null);
    for (CountDownLatch latch : pendingLatches) {
      latch.countDown();
    }
    for (Renderer track : released) {
      track.release();
    }
  }

  private void deliver(Renderer track, int what, Object message) {
    try {
      track.handleMessage(what, message);
    } catch (PlaybackError e) {
      for (PlayerListener listener : listeners) {
        listener.onPlayerError(e);
      }
    }
  }

  private void setState(int newState) {
    boolean play;
    synchronized (this) {
      if (state == newState) {
        return;
      }
      positionMs = currentPositionLocked();
      clockStartMs = -1;
      state = newState;
      startClockLocked();
      play = playWhenReady;
    }
    for (PlayerListener listener : listeners) {
      listener.onPlayerStateChanged(play, newState);
    }
  }

  private long currentPositionLocked() {
    if (clockStartMs < 0) {
      return positionMs;
    }
    long position = positionMs + SystemClock.elapsedRealtime() - clockStartMs;
    return durationMs >= 0 ? Math.min(position, durationMs) : position;
  }

  /** Starts the clock when playing and ready, and schedules the end of the stream. */
  private void startClockLocked() {
    handler.removeCallbacks(endCheck);
    if (!playWhenReady || state != STATE_READY || clockStartMs >= 0) {
      return;
    }
    clockStartMs = SystemClock.elapsedRealtime();
    if (durationMs >= 0) {
      handler.postDelayed(endCheck, Math.max(0, durationMs - positionMs));
    }
  }

  private void checkEnded() {
    boolean ended;
    synchronized (this) {
      ended = state == STATE_READY && durationMs >= 0 && currentPositionLocked() >= durationMs;
      if (!ended && clockStartMs >= 0) {
        handler.postDelayed(endCheck, Math.max(1, durationMs - currentPositionLocked()));
      }
    }
    if (ended) {
      setState(STATE_ENDED);
    }
  }
}
