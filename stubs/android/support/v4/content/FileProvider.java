// Stand-in for the support library's FileProvider (android.support.v4.content), which can't be had
// here: a content provider that serves the files under the roots its
// android.support.FILE_PROVIDER_PATHS meta-data names. a(context, authority) gives the path
// strategy (if_) of an authority.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import unnamed.if_;

public class FileProvider extends ContentProvider {
  private static final HashMap<String, if_> cache = new HashMap<>();

  private if_ strategy;

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public void attachInfo(Context context, ProviderInfo info) {
    super.attachInfo(context, info);
    if (info.exported) {
      throw new SecurityException("Provider must not be exported");
    }
    if (!info.grantUriPermissions) {
      throw new SecurityException("Provider must grant uri permissions");
    }
    strategy = a(context, info.authority.split(";")[0]);
  }

  /** The path strategy of authority, read once from its provider's meta-data. */
  public static if_ a(Context context, String authority) {
    synchronized (cache) {
      if_ strategy = cache.get(authority);
      if (strategy == null) {
        strategy = parse(context, authority);
        cache.put(authority, strategy);
      }
      return strategy;
    }
  }

  public static Uri getUriForFile(Context context, String authority, File file) {
    return a(context, authority).getUriForFile(file);
  }

  private static if_ parse(Context context, String authority) {
    if_ strategy = new if_(authority);
    ProviderInfo info = context.getPackageManager()
        .resolveContentProvider(authority, PackageManager.GET_META_DATA);
    if (info == null) {
      throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
    }
    XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(),
        "android.support.FILE_PROVIDER_PATHS");
    if (in == null) {
      throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
    }
    try {
      int type;
      while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
        if (type != XmlPullParser.START_TAG) {
          continue;
        }
        String tag = in.getName();
        String name = in.getAttributeValue(null, "name");
        String path = in.getAttributeValue(null, "path");
        File target = null;
        if ("root-path".equals(tag)) {
          target = new File("/");
        } else if ("files-path".equals(tag)) {
          target = context.getFilesDir();
        } else if ("cache-path".equals(tag)) {
          target = context.getCacheDir();
        } else if ("external-path".equals(tag)) {
          target = android.os.Environment.getExternalStorageDirectory();
        } else if ("external-files-path".equals(tag)) {
          target = context.getExternalFilesDir(null);
        } else if ("external-cache-path".equals(tag)) {
          target = context.getExternalCacheDir();
        }
        if (target != null) {
          strategy.addRoot(name, path == null ? target : new File(target, path));
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS", e);
    } finally {
      in.close();
    }
    return strategy;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    File file = strategy.getFileForUri(uri);
    if (projection == null) {
      projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
    }
    // Requested columns other than the display name and size stay in the cursor with null values
    // here; the library's FileProvider leaves them out of the cursor.
    MatrixCursor cursor = new MatrixCursor(projection, 1);
    Object[] row = new Object[projection.length];
    for (int i = 0; i < projection.length; i++) {
      if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) {
        row[i] = file.getName();
      } else if (OpenableColumns.SIZE.equals(projection[i])) {
        row[i] = file.length();
      }
    }
    cursor.addRow(row);
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    File file = strategy.getFileForUri(uri);
    int dot = file.getName().lastIndexOf('.');
    if (dot >= 0) {
      String mime = MimeTypeMap.getSingleton()
          .getMimeTypeFromExtension(file.getName().substring(dot + 1));
      if (mime != null) {
        return mime;
      }
    }
    return "application/octet-stream";
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(strategy.getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return strategy.getFileForUri(uri).delete() ? 1 : 0;
  }
}
