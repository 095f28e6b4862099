package unnamed;

import android.net.Uri;

/** Stand-in for the dynamic-link service's resolved link data (outside code that can't be had). */
public final class StartupResult {
  private final Uri link;

  StartupResult(Uri link) {
    this.link = link;
  }

  public Uri getLink() {
    return link;
  }
}
