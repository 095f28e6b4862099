// Stand-in for the account-menu library's event logger (the library can't be had here; its
// analytics service is a Google server): log(account, event) keeps the last event logged
// (logEvent: the same, given the account itself or null).
package unnamed;

public class AccountEventLogger {
  public ProtoBase lastEvent;

  public void log(Optional account, ProtoBase event) {
    lastEvent = event;
  }

  /** The menu views log with the account itself (null for none). */
  public void logEvent(Object account, ProtoBase event) {
    log(Optional.fromNullable(account), event);
  }
}
