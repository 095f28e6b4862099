/*
 * Fourteen theme attribute ids in a fixed order that any lookup by position depends on; for
 * example, accountDiscRingThickness is at 0 and ringWidth at 11.
 */
package unnamed;

import com.google.vr.expeditions.R;

public final class ThemeAttrs {
    public static final int[] ATTRS = {R.attr.accountDiscRingThickness, R.attr.accountDiscRingWidth, R.attr.accountDiscRingColor1, R.attr.accountDiscRingColor1StartAngle, R.attr.accountDiscRingColor1SweepAngle, R.attr.accountDiscRingColor2, R.attr.rippleColorAttr, R.attr.selectableItemBackground, R.attr.selectableItemBackgroundBorderless, R.attr.colorControlHighlight, R.attr.closeIcon, R.attr.ringWidth, R.attr.searchIcon, R.attr.voiceIcon};
}
