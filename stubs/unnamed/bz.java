// Stand-in for Room's TableInfo.ForeignKey (obfuscated as bz), which can't be had here.
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Holds one table's foreign key as plain values; two keys are equal only when the referenced
 * table, both actions and both ordered column lists match.
 */
public final class bz {
  public final String referenceTable;
  public final String onDelete;
  public final String onUpdate;
  public final List columnNames;
  public final List referenceColumnNames;

  public bz(String referenceTable, String onDelete, String onUpdate, List columnNames,
      List referenceColumnNames) {
    this.referenceTable = referenceTable;
    this.onDelete = onDelete;
    this.onUpdate = onUpdate;
    this.columnNames = columnNames;
    this.referenceColumnNames = referenceColumnNames;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof bz)) {
      return false;
    }
    bz other = (bz) o;
    return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
        && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
        && referenceColumnNames.equals(other.referenceColumnNames);
  }

  @Override
  public int hashCode() {
    return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
  }

  @Override
  public String toString() {
    return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete
        + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames
        + ", referenceColumnNames=" + referenceColumnNames + '}';
  }
}
