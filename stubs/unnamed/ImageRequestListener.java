// Stand-in for the account-menu library's image-request listener (the library can't be had here):
// does nothing.
package unnamed;

public final class ImageRequestListener {
}
