// Stand-in for Material's TabLayout.OnTabSelectedListener (obfuscated as dve): b(tab) a tab was
// selected, a(tab) the selected tab was tapped again, a() a tab was unselected.
package unnamed;

public interface dve {
  /** onTabSelected */
  void b(dvj tab);

  /** onTabReselected */
  void a(dvj tab);

  /** onTabUnselected */
  void a();
}
