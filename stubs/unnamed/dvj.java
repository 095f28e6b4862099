// Stand-in for Material's TabLayout.Tab (obfuscated as dvj): b its text, a() select it.
package unnamed;

import com.google.android.material.tabs.TabLayout;

public class dvj {
  /** The tab's text. */
  public CharSequence b;
  final TabLayout parent;
  public int position;

  public dvj(TabLayout parent, CharSequence text) {
    this.parent = parent;
    this.b = text;
  }

  /** select */
  public void a() {
    parent.selectTab(this);
  }

  public boolean isSelected() {
    return parent.getSelectedTabPosition() == position;
  }
}
