package unnamed;

/** Creates {@link Player}s. */
public final class PlayerFactory {
  private PlayerFactory() {}

  /**
   * A player with room for rendererCount tracks, which waits for minBufferMs of media before it
   * starts and minRebufferMs after a stall (0 for local files, which never stall).
   */
  public static Player newPlayer(int rendererCount, int minBufferMs, int minRebufferMs) {
    return new Player(rendererCount, minBufferMs, minRebufferMs);
  }
}
