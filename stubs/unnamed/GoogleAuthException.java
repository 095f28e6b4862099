// Stand-in for Play services' com.google.android.gms.auth.GoogleAuthException (sign-in, a service
// that can't be had): a failed token request. The obfuscated name bbh is the same thing; this
// readable name extends it.
package unnamed;

public class GoogleAuthException extends bbh {
  public GoogleAuthException(String message) {
    super(message);
  }
}
