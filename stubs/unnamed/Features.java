// Stand-in for the account-menu library's optional features (the library can't be had here).
package unnamed;

public interface Features {
}
