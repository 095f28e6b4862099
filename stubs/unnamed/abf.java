// Stand-in for the support library's ViewPager.SimpleOnPageChangeListener (obfuscated as abf):
// a(position, offset) while pages move, a(position) when a page becomes current, b(state) when
// scrolling starts (1 dragging, 2 settling) or stops (0).
package unnamed;

public class abf {
  /** onPageScrolled */
  public void a(int position, float offset) {}

  /** onPageSelected */
  public void a(int position) {}

  /** onPageScrollStateChanged */
  public void b(int state) {}
}
