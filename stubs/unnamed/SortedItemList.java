// Stand-in for the support library's SortedList under another name callers use (SortedItemList);
// the list itself is sk's.
package unnamed;

public class SortedItemList extends sk {
  public SortedItemList(Class type, Callback callback) {
    super(type, callback);
  }
}
