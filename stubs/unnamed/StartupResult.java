package unnamed;

import android.net.Uri;

/**
 * Stand-in for the dynamic-link service's resolved link data (outside code that can't be had):
 * the deep link, and from the long link's query parameters the minimum app version ("amv", 0 when
 * absent) and the store link (the fallback link "afl", else the Play Store page of package "apn").
 */
public final class StartupResult {
  private final Uri link;
  private final Uri longLink;

  StartupResult(Uri link) {
    this(link, link);
  }

  StartupResult(Uri link, Uri longLink) {
    this.link = link;
    this.longLink = longLink;
  }

  public Uri getLink() {
    return link;
  }

  public int getMinVersionCode() {
    String minVersion = longLink.isHierarchical() ? longLink.getQueryParameter("amv") : null;
    try {
      return minVersion == null ? 0 : Integer.parseInt(minVersion);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public Uri getStoreLink() {
    if (!longLink.isHierarchical()) {
      return null;
    }
    String fallback = longLink.getQueryParameter("afl");
    if (fallback != null) {
      return Uri.parse(fallback);
    }
    String packageName = longLink.getQueryParameter("apn");
    return packageName == null ? null : Uri.parse("market://details?id=" + packageName);
  }
}
