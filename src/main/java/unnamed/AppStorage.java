/*
 * Base for storage areas in the app's private files directory: subclasses supply the root folder
 * and a version, while the config and download folders are created on first use.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class AppStorage
{
  public final Context context;
  
  protected AppStorage(Context paramContext)
  {
    context = paramContext;
  }
  
  public final File getConfigDir()
  {
    return FileUtils.getOrCreateSubdir(context, "/Config/");
  }
  
  public final File getDownloadsDir()
  {
    return FileUtils.getOrCreateSubdir(context, "/ExpeditionsDownloads/");
  }
  
  public abstract File getRootDir();
  
  public abstract int getVersion();
  
  public final String getBaseUrl()
  {
    String rootPath = String.valueOf(getRootDir());
    // File drops a trailing slash, so one is added back: a root of …/files/Explorer gives
    // …/files/Explorer/.
    return new StringBuilder(String.valueOf(rootPath).length() + 1).append(rootPath).append("/").toString();
  }
}
