package unnamed;

/**
 * Posted when a guide session ends and when an app update pushed to an explorer has finished; the
 * explorer's attempts field tells the update's outcome.
 */
public final class StatusEvent {
  public StatusEvent() {}
}
