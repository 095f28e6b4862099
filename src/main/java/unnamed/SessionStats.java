/*
 * Mutable record of a session's start and end times and its retry and error counts, optionally
 * linked to a parent listener.
 */
package unnamed;

public final class SessionStats {
  public ExpeditionsTouchListener parent;
  public long startTime;
  public long endTime;
  public int retryCount;
  public int errorCount;

  public SessionStats() {
  }

  public SessionStats(ExpeditionsTouchListener expeditionsTouchListener) {
    this();
    parent = expeditionsTouchListener;
  }
}
