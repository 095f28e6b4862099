// Stand-in for the account-menu library's image transformations (the library can't be had here).
package unnamed;

public enum ImageShape {
  CIRCLE_CROP
}
