/*
 * Storage area rooted at "Explorer" under the app's files directory, created on first request; it
 * reports version 1.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ExplorerStorage
  extends AppStorage
{
  public ExplorerStorage(Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  public final File getRootDir()
  {
    return FileUtils.getOrCreateSubdir(context, "/Explorer/");
  }
  
  @Override
  public final int getVersion()
  {
    return 1;
  }
}
