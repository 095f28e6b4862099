// Stand-in for Room's RoomDatabase.Builder (obfuscated as bo), which can't be had here: the
// database class (a), its name (b), the context (c), the query (d) and transaction (e)
// executors, the callbacks (f) and the open-helper factory (g).
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class bo {
  public final Class a;
  public final String b;
  public final Context c;
  public Executor d;
  public Executor e;
  public bp f;
  public bko g;

  public bo(Context context, Class databaseClass, String name) {
    this.c = context;
    this.a = databaseClass;
    this.b = name;
  }
}
