// Stand-in for Room's DatabaseConfiguration (obfuscated as bi), which can't be had here: callbacks
// (c), query executor (d), transaction executor (e) and journal mode (f: 2 truncate, 3
// write-ahead logging).
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class bi extends DatabaseConfig {
  public final bp c;
  public final Executor d;
  public final Executor e;
  public final int f;

  public bi(Context context, String name, bp callbacks, int journalMode, Executor queryExecutor,
      Executor transactionExecutor) {
    super(context, name);
    this.c = callbacks;
    this.f = journalMode;
    this.d = queryExecutor;
    this.e = transactionExecutor;
  }
}
