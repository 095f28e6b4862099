package unnamed;

import com.google.vr.expeditions.jni.streetview.StreetViewDownloader;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class StreetViewDownloadProvider {

  private Object downloader;
  private long createdAtMillis;

  /**
   * Synchronized so concurrent callers never build two downloaders at once; all callers share one
   * instance until it expires.
   */
  public synchronized Object getDownloader() {
    long now = Calendar.getInstance().getTimeInMillis();

    // Recreate the downloader once it is older than 48 hours.
    if (downloader == null || now > createdAtMillis + TimeUnit.HOURS.toMillis(48)) {
      // Triggers static initialization before the downloader is created.
      int initToken = NativeInit.token;
      downloader = new StreetViewDownloader("YOUR_API_KEY", new StreetViewHttpHandler());
      // Age counts from creation, not from last use.
      createdAtMillis = now;
    }
    return downloader;
  }
}
