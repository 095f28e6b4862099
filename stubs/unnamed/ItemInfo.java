// Stand-in for the support library's ViewPager.ItemInfo: one page the adapter made (its object)
// and its position.
package unnamed;

public class ItemInfo {
  public Object object;
  public int position;

  public ItemInfo(Object object, int position) {
    this.object = object;
    this.position = position;
  }
}
