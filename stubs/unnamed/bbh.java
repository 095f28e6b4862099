// Stand-in for Play services' GoogleAuthException (sign-in, a service that can't be had), under the
// obfuscated name; GoogleAuthException, the readable name, extends it.
package unnamed;

public class bbh extends Exception {
  public bbh(String message) {
    super(message);
  }
}
