/*
 * Opens the markers PDF for quick viewing. It builds a content URI for the fragment's markers file
 * from the file provider's configured roots, grants read access and starts the intent. If no app
 * handles the intent, it prints the markers instead. An IOException shows a toast and logs the
 * message.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.vr.expeditions.guide.panoselector.HelpWithMarkersFragment;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class OpenMarkersPdfClickListener implements View.OnClickListener {
  final HelpWithMarkersFragment fragment;

  public OpenMarkersPdfClickListener(HelpWithMarkersFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    try {
      Intent intent = new Intent("android.intent.action.QUICK_VIEW");
      HelpWithMarkersFragment helpFragment = this.fragment;
      Context context = helpFragment.k();
      File markersFile = helpFragment.getMarkersFile();
      // The fields a and b of this strategy are used below as the URI authority and as the map
      // from root names to directories.
      if_ pathStrategy = FileProvider.a(context, "com.google.vr.expeditions.fileprovider");
      String canonicalPath;
      try {
        // The canonical form resolves links and dot segments, so the prefix match against roots
        // compares like with like; a failure becomes an IllegalArgumentException that propagates
        // out of onClick.
        canonicalPath = markersFile.getCanonicalPath();
      } catch (IOException e) {
        throw new IllegalArgumentException("Failed to resolve canonical path for " + markersFile);
      }
      // Picks the configured root with the longest path that contains the file.
      Iterator iterator = pathStrategy.b.entrySet().iterator();
      Map.Entry bestRoot = null;
      while (iterator.hasNext()) {
        Map.Entry root = (Map.Entry) iterator.next();
        String rootPath = ((File) root.getValue()).getPath();
        // Among roots whose path is a prefix of the file, the longest one wins: with roots
        // /data/files and /data/files/markers, a file under /data/files/markers is named against
        // the second.
        if (canonicalPath.startsWith(rootPath)
            && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
          bestRoot = root;
        }
      }
      // A file outside every configured root cannot be given a URI, so this throws, and the
      // catches below do not handle it.
      if (bestRoot == null) {
        throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
      }
      String rootPath = ((File) bestRoot.getValue()).getPath();
      // Drops the separator after the root: root /data/files and file
      // /data/files/markers/Markers.pdf give markers/Markers.pdf, and a root that ends in a slash
      // already excludes it.
      String relativePath = !rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length() + 1)
          : canonicalPath.substring(rootPath.length());
      // The root name and the relative path are encoded separately, and slashes in the path stay
      // unencoded; root name m and path a b/c.pdf give m/a%20b/c.pdf.
      String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
      Uri contentUri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
      String mimeType = "application/pdf";
      intent.setDataAndType(contentUri, mimeType);
      // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
      // content URI.
      intent.addFlags(1);
      this.fragment.a(intent);
    } catch (IOException e) {
      Toast.makeText(this.fragment.k(), R.string.error_cannot_start_quick_view_intent, 0).show();
      String tag = HelpWithMarkersFragment.TAG;
      String message = String.valueOf(e.getMessage());
      String logMessage;
      // An empty exception message leaves the log line with only its prefix.
      if(message.length() != 0) {
        logMessage = "Could not send Markers.pdf file to projector: ".concat(message);
      } else {
        logMessage = new String("Could not send Markers.pdf file to projector: ");
      }

      Log.e(tag, logMessage);
    } catch (ActivityNotFoundException e) {
      Log.w(HelpWithMarkersFragment.TAG, "No valid app for previewing the pdf. Printing it instead.");
      this.fragment.printMarkers();
      return;
    }

  }
}
