// Stand-in for Room's DatabaseConfiguration, which can't be had here: the context and database
// name a generated database reads when it creates its open helper.
package unnamed;

import android.content.Context;

public class DatabaseConfig {
  public final Context context;
  public final String name;

  public DatabaseConfig(Context context, String name) {
    this.context = context;
    this.name = name;
  }
}
