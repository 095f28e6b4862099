// Stand-in for Play services' GooglePlayServicesRepairableException (a service that can't be had),
// under the name callers use: an account lookup that Play services could repair.
package unnamed;

public class AccountLookupException extends Exception {
  public AccountLookupException(String message) {
    super(message);
  }
}
