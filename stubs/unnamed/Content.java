// Stand-in for the account-menu library's avatar loader type (the library can't be had here).
package unnamed;

public interface Content {
}
