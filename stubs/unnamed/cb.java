// Stand-in for Room's TableInfo.Index (obfuscated as cb), which can't be had here.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class cb {
  public final String name;
  public final boolean unique;
  public final List columns;

  public cb(String name, boolean unique, List columns) {
    this.name = name;
    this.unique = unique;
    this.columns = columns;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof cb)) {
      return false;
    }
    cb other = (cb) o;
    if (unique != other.unique || !columns.equals(other.columns)) {
      return false;
    }
    // Room's auto-generated index names only have to share the prefix.
    if (name.startsWith("index_")) {
      return other.name.startsWith("index_");
    }
    return name.equals(other.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name.startsWith("index_") ? "index_" : name, unique, columns);
  }

  @Override
  public String toString() {
    return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
  }
}
