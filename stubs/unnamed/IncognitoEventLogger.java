// Stand-in for the account-menu library's incognito-aware event logger (the library can't be had
// here): while incognito is on, events are not logged.
package unnamed;

public final class IncognitoEventLogger extends EventLogger {
  private final EventLogger delegate;
  private final IncognitoState state;

  public IncognitoEventLogger(EventLogger delegate, IncognitoState state) {
    this.delegate = delegate;
    this.state = state;
  }

  @Override
  public void log(Optional account, ProtoBase event) {
    if (!state.enabled) {
      delegate.log(account, event);
    }
  }
}
