/*
 * Routes a resolved dynamic link on the UI thread. A missing link shows an error toast and cancels
 * the download. A link that needs a newer app version and carries a store link opens that store
 * listing. Otherwise the first path segment must be "view_tour", and the tour id is opened either
 * as a shortlink or through a catalog lookup; any other path shows the error toast and cancels.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.google.vr.expeditions.deeplink.DeepLinkActivity;

import java.util.List;

final class DeepLinkHandlerRunnable implements Runnable {
  final DynamicLinkSuccessListener owner;
  final StartupResult linkData;

  public DeepLinkHandlerRunnable(DynamicLinkSuccessListener owner, StartupResult linkData) {
    this.owner = owner;
    this.linkData = linkData;
  }

  @Override
  public final void run() {
    DeepLinkActivity activity = this.owner.activity;
    StartupResult startupResult = this.linkData;
    // Covers both a null result and a result with no link.
    if (startupResult == null || startupResult.getLink() == null) {
      Log.w(DeepLinkActivity.TAG, "Received empty deep link");
      Toast.makeText(activity, 2131886244, Toast.LENGTH_LONG).show();
      activity.cancelDownload();
      return;
    }
    String link = String.valueOf(startupResult.getLink());
    int length = String.valueOf(link).length();
    StringBuilder sb = new StringBuilder(length + 20);
    sb.append("Received deep link: ");
    sb.append(link);
    sb.toString();

    int minVersionCode = startupResult.getMinVersionCode();
    Intent intent = null;
    // Older app versions are sent to the store listing instead.
    checkVersion: {
      // A minimum version of 0 turns the check off. If the package info cannot be read, the
      // labeled break skips the check and the link is handled as usual.
      if (minVersionCode != 0) {
        int versionCode;
        try {
          versionCode = activity.getPackageManager()
              .getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
          break checkVersion;
        }
        // With version 40 installed and a minimum of 42, a store link gives a store intent;
        // without a store link, the path is still parsed.
        if (versionCode < startupResult.getMinVersionCode() && startupResult.getStoreLink() != null) {
          // setPackage limits the view intent to the single package named.
          intent = new Intent("android.intent.action.VIEW").setData(startupResult.getStoreLink()).setPackage("com.android.vending");
        }
      }
    }
    if (intent == null) {
      List<String> pathSegments = startupResult.getLink().getPathSegments();
      if (pathSegments.isEmpty()) {
        Toast.makeText(activity, 2131886244, Toast.LENGTH_LONG).show();
        activity.cancelDownload();
        return;
      }
      String prefix = pathSegments.get(0);
      // Segment counts decide the route: 1 logs a missing tour id; 2 treats segment 1 as a
      // shortlink; 3 or more also read a scene number from segment 2, so /view_tour/abc/3 gives
      // tour abc and scene 3.
      if (prefix.equals("view_tour")) {
        int size = pathSegments.size();
        if (size != 1) {
          if (size != 2) {
            int sceneIndex = 1;
            try {
              // The callback receives sceneIndex - 1, so scene 3 becomes index 2. A non-numeric
              // value leaves sceneIndex at 1, the first scene.
              sceneIndex = Integer.parseInt(pathSegments.get(2));
            } catch (NumberFormatException e) {
              Log.w(DeepLinkActivity.TAG, "Incorrectly formatted scene number in deep link. Falling back to first scene.");
            }
            if (FeatureFlags.useShortlinks()) {
              activity.handleShortlink(pathSegments.get(1));
              return;
            }
            String tourId = pathSegments.get(1);
            // A tour id that fails validation cancels without a toast, unlike the other failures
            // here.
            if (!AlphanumericValidator.isValidIdentifier(tourId)) {
              String tag = DeepLinkActivity.TAG;
              String idText = String.valueOf(tourId);
              Log.e(tag, idText.length() == 0 ? new String("Shortlink contained invalid tour id: ")
                  : "Shortlink contained invalid tour id: ".concat(idText));
              activity.cancelDownload();
              return;
            }
            // The lookup result is handled by DeepLinkEntryCallback, not here, so run returns
            // straight away.
            activity.tourManager.catalogService.getEntriesById(tourId, new DeepLinkEntryCallback(activity, tourId, sceneIndex - 1));
            return;
          }
          activity.handleShortlink(pathSegments.get(1));
          return;
        }
        Log.w(DeepLinkActivity.TAG, "Tour id not specified in deep link.");
        Toast.makeText(activity, 2131886244, Toast.LENGTH_LONG).show();
        activity.cancelDownload();
        return;
      }
      // Any prefix other than "view_tour" ends here with a warning, a toast and a cancelled
      // download.
      String tag = DeepLinkActivity.TAG;
      String prefixText = String.valueOf(prefix);
      Log.w(tag, prefixText.length() == 0 ? new String("Unrecognized deep link path prefix: ")
          : "Unrecognized deep link path prefix: ".concat(prefixText));
      Toast.makeText(activity, 2131886244, Toast.LENGTH_LONG).show();
      activity.cancelDownload();
      return;
    }
    activity.startActivity(intent);
  }
}
