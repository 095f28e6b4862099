// Stand-in for Play services' GooglePlayServicesAvailabilityException (sign-in, a service that
// can't be had), under its obfuscated name: a token failure because Play services is missing or
// out of date, with the availability status code in a.
package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.UserRecoverableAuthException;

public class bbm extends UserRecoverableAuthException {
  /** getConnectionStatusCode */
  public final int a;

  public bbm(int connectionStatusCode, String message, Intent intent) {
    super(message, intent);
    this.a = connectionStatusCode;
  }
}
