// Stand-in for Room's TableInfo.Column (obfuscated as by), which can't be had here: name, declared
// type and its affinity, not-null, primary-key position, default value and where it came from
// (1 the entity, 2 the database). Equality follows Room's schema check.
package unnamed;

import java.util.Locale;

/**
 * Holds one column of a table schema and decides whether the column from an entity matches the one
 * read from the database.
 */
public final class by {
  public final String name;
  public final String type;
  public final int affinity;
  public final boolean notNull;
  public final int primaryKeyPosition;
  public final String defaultValue;
  public final int createdFrom;

  public by(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
      int createdFrom) {
    this.name = name;
    this.type = type;
    this.notNull = notNull;
    this.primaryKeyPosition = primaryKeyPosition;
    this.affinity = affinityOf(type);
    this.defaultValue = defaultValue;
    this.createdFrom = createdFrom;
  }

  // SQLite's type-affinity rules: 1 text, 2 integer, 3 real, 4 blob, 5 numeric.
  private static int affinityOf(String type) {
    if (type == null) {
      return 4;
    }
    String upper = type.toUpperCase(Locale.US);
    if (upper.contains("INT")) {
      return 2;
    }
    if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
      return 1;
    }
    if (upper.contains("BLOB")) {
      return 4;
    }
    if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
      return 3;
    }
    return 5;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof by)) {
      return false;
    }
    by other = (by) o;
    // Only whether each side is a primary key is compared, never the position, whereas Room
    // compares the exact positions on API 20 and up.
    if ((primaryKeyPosition > 0) != (other.primaryKeyPosition > 0)) {
      return false;
    }
    if (!name.equals(other.name) || notNull != other.notNull) {
      return false;
    }
    if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null
        && !defaultValue.equals(other.defaultValue)) {
      return false;
    }
    if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null
        && !other.defaultValue.equals(defaultValue)) {
      return false;
    }
    return affinity == other.affinity;
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + affinity;
    result = 31 * result + (notNull ? 1231 : 1237);
    return 31 * result + primaryKeyPosition;
  }

  @Override
  public String toString() {
    return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
        + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition
        + ", defaultValue='" + defaultValue + "'}";
  }
}
