// Stand-in for the account-menu library's image-settings key (the library can't be had here).
package unnamed;

public interface PlaceholderKey {
}
