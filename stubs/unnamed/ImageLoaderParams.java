// Stand-in for the account-menu library's image-loader parameters (the library can't be had here).
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ImageLoaderParams {
  public Context context;
  public ExecutorService executor;
}
