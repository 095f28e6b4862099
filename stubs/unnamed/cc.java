// Stand-in for Room's TableInfo (obfuscated as cc), which can't be had here: a table's name,
// columns, foreign keys and indices; indices are compared only when both sides could read them.
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class cc {
  public final String name;
  public final Map columns;
  public final Set foreignKeys;
  public final Set indices;

  public cc(String name, Map columns, Set foreignKeys, Set indices) {
    this.name = name;
    this.columns = columns;
    this.foreignKeys = foreignKeys;
    this.indices = indices;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof cc)) {
      return false;
    }
    cc other = (cc) o;
    if (!Objects.equals(name, other.name) || !Objects.equals(columns, other.columns)
        || !Objects.equals(foreignKeys, other.foreignKeys)) {
      return false;
    }
    if (indices == null || other.indices == null) {
      return true;
    }
    return indices.equals(other.indices);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, columns, foreignKeys);
  }

  @Override
  public String toString() {
    return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
        + ", indices=" + indices + '}';
  }
}
