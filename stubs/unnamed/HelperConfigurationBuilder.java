// Stand-in for AndroidX sqlite's SupportSQLiteOpenHelper.Configuration.Builder, which can't be
// had here.
package unnamed;

import android.content.Context;

public final class HelperConfigurationBuilder {
  public final Context context;
  public String name;
  public OpenHelperCallback callback;

  public HelperConfigurationBuilder(Context context) {
    this.context = context;
  }
}
