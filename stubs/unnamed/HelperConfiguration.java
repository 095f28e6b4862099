// Stand-in for AndroidX sqlite's SupportSQLiteOpenHelper.Configuration, which can't be had here.
package unnamed;

import android.content.Context;

public final class HelperConfiguration {
  public final Context context;
  public final String name;
  public final OpenHelperCallback callback;

  public HelperConfiguration(Context context, String name, OpenHelperCallback callback) {
    this.context = context;
    this.name = name;
    this.callback = callback;
  }
}
