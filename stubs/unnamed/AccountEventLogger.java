// Stand-in for the account-menu library's event logger (the library can't be had here; its
// analytics service is a Google server): log(account, event) keeps the last event logged.
package unnamed;

public class AccountEventLogger {
  public ProtoBase lastEvent;

  public void log(Optional account, ProtoBase event) {
    lastEvent = event;
  }
}
