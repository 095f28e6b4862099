/*
 * Base for request keys; combinedType is type plus kind, for example -1 + 5 = 4.
 */
package unnamed;

class RequestKey {
  public final int kind;
  protected final int combinedType;

  protected RequestKey(int type, int kind) {
    int noneOrItem = TourListAdapter.NONE;
    this.combinedType = type + kind;
    this.kind = kind;
  }
}
