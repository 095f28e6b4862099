// Stand-in for the account-menu library's image-loader services (the library can't be had here):
// holds what it is made with.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ImageLoaderConfig {
  public final FeedbackManager network;
  public final AvatarCache cacheStore;
  public final FeedbackManager imageManager;
  public final ImageLoaderCache cache;
  public final ExecutorService executor;

  public ImageLoaderConfig(FeedbackManager network, AvatarCache cacheStore,
      FeedbackManager imageManager, ImageLoaderCache cache, ExecutorService executor) {
    this.network = network;
    this.cacheStore = cacheStore;
    this.imageManager = imageManager;
    this.cache = cache;
    this.executor = executor;
  }
}
