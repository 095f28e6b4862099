// Stand-in for Play services' UserRecoverableNotifiedException (sign-in, a service that can't be
// had): the user has been sent a notification to fix a token failure.
package unnamed;

public class UserRecoverableNotifiedException extends GoogleAuthException {
  public UserRecoverableNotifiedException(String message) {
    super(message);
  }
}
