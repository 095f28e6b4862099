// Stand-in for the account-menu library's image loader, the app's stats logger binding (the library
// can't be had here; its analytics service is a Google server): holds what it is made with.
package unnamed;

public final class ImageLoader implements StatsLogger {
  public final ImageLoaderConfig config;
  public final String packageName;

  public ImageLoader(ImageLoaderConfig config, Float density, String packageName,
      ImageRequestListener listener) {
    this.config = config;
    this.packageName = packageName;
  }
}
