// Stand-in for Room's RoomSQLiteQuery (obfuscated as bs), which can't be had here: a pooled query
// (pool g, keyed by capacity), a(sql) sets the SQL and sizes the bindings from its '?' count,
// e the binding types (1 null, 2 long, 3 double, 4 string, 5 blob), c the string bindings, b()
// release back to the pool.
package unnamed;

import android.database.sqlite.SQLiteProgram;
import java.util.TreeMap;

public final class bs {
  public static final TreeMap<Integer, bs> g = new TreeMap<>();

  public String sql;
  public int capacity;
  public int[] e = new int[1];
  public long[] longs = new long[1];
  public double[] doubles = new double[1];
  public String[] c = new String[1];
  public byte[][] blobs = new byte[1][];

  /** init */
  public void a(String query) {
    this.sql = query;
    int count = 0;
    for (int i = 0; i < query.length(); i++) {
      if (query.charAt(i) == '?') {
        count++;
      }
    }
    if (count + 1 > e.length) {
      e = new int[count + 1];
      longs = new long[count + 1];
      doubles = new double[count + 1];
      c = new String[count + 1];
      blobs = new byte[count + 1][];
    }
    capacity = e.length - 1;
    java.util.Arrays.fill(e, 1);
  }

  /** Binds the arguments to a compiled program. */
  public void bindTo(SQLiteProgram program) {
    for (int i = 1; i < e.length && i <= argumentCount(); i++) {
      switch (e[i]) {
        case 2: program.bindLong(i, longs[i]); break;
        case 3: program.bindDouble(i, doubles[i]); break;
        case 4: program.bindString(i, c[i]); break;
        case 5: program.bindBlob(i, blobs[i]); break;
        default: program.bindNull(i); break;
      }
    }
  }

  private int argumentCount() {
    int count = 0;
    for (int i = 0; i < sql.length(); i++) {
      if (sql.charAt(i) == '?') {
        count++;
      }
    }
    return count;
  }

  /** release */
  public void b() {
    synchronized (g) {
      g.put(capacity, this);
      // Keeps the pool small, as Room does.
      while (g.size() > 15) {
        g.remove(g.firstKey());
      }
    }
  }
}
