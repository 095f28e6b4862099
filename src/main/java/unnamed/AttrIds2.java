/*
 * Groups six icon and icon-color attribute ids in one array, where position gives each index.
 */
package unnamed;

import com.google.vr.expeditions.R;

public final class AttrIds2
{
  public static final int[] ATTR_IDS =
  {
    R.attr.closedIcon, R.attr.openIcon, R.attr.primaryIcon,
    R.attr.primaryIconColor, R.attr.secondaryIcon,
    R.attr.secondaryIconColor
  };
}
