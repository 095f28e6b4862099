// Stand-in for the account-menu library's menu configuration (the library can't be had here).
package unnamed;

public interface Configuration {
}
