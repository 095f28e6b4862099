// Stand-in for Play services' GooglePlayServicesAvailabilityException (sign-in, a service that can't
// be had): Play services are missing or out of date; a is the connection status code.
package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.UserRecoverableAuthException;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
  public final int a;

  public GooglePlayServicesAvailabilityException(int statusCode, String message, Intent intent) {
    super(message, intent);
    this.a = statusCode;
  }
}
