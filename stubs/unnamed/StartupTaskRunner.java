package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the dynamic-link service (a Google server that can't be had). It resolves the link
 * that a launch intent carries without a server: a long link's "link" parameter, else the intent's
 * own data. An intent without data resolves to null. A link to share is built as the long link
 * itself (the service would give a short one that resolves to it).
 */
public final class StartupTaskRunner {
  private static final StartupTaskRunner INSTANCE = new StartupTaskRunner();

  public static StartupTaskRunner getInstance() {
    return INSTANCE;
  }

  /** Builds the link to share for a deep link: a finished task whose result is the link's Uri. */
  public cgj buildLink(Uri deepLink) {
    cgj task = new cgj();
    task.setResult(deepLink);
    return task;
  }

  public cgj run(Intent intent) {
    cgj task = new cgj();
    Uri data = intent == null ? null : intent.getData();
    if (data == null) {
      task.setResult(null);
      return task;
    }
    String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
    task.setResult(new StartupResult(link != null ? Uri.parse(link) : data, data));
    return task;
  }
}
