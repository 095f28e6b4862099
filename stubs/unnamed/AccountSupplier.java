// Stand-in for the account-menu library's account supplier (the library can't be had here): the
// policy footer reads the current account through it when a link is followed.
package unnamed;

public interface AccountSupplier {
  Object get();
}
