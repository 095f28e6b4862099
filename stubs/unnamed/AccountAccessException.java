// Stand-in for Play services' GooglePlayServicesNotAvailableException (a service that can't be had),
// under the name callers use: accounts can't be read without Play services.
package unnamed;

public class AccountAccessException extends Exception {
  public AccountAccessException(String message) {
    super(message);
  }
}
