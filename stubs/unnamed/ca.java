// Stand-in for Room's TableInfo.ForeignKeyWithSequence (obfuscated as ca), which can't be had
// here: a id, b sequence, c from column, d to column; ordered by id, then sequence.
package unnamed;

public final class ca implements Comparable<ca> {
  public final int a;
  public final int b;
  public final String c;
  public final String d;

  public ca(int id, int sequence, String from, String to) {
    this.a = id;
    this.b = sequence;
    this.c = from;
    this.d = to;
  }

  @Override
  public int compareTo(ca other) {
    int byId = a - other.a;
    return byId == 0 ? b - other.b : byId;
  }
}
