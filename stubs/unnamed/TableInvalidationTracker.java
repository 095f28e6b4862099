// Stand-in for Room's InvalidationTracker, which can't be had here: the tables a database
// tracks. a(db) syncTriggers; nothing here observes table changes, so there are no triggers to
// sync.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TableInvalidationTracker {
  public final bq database;
  public final Map shadowTables;
  public final List<String> tables;

  public TableInvalidationTracker(bq database, Map shadowTables, String... tables) {
    this.database = database;
    this.shadowTables = shadowTables;
    this.tables = Arrays.asList(tables);
  }

  /** syncTriggers */
  public void a(bc db) {}
}
