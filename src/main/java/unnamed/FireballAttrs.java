package unnamed;

import com.google.vr.expeditions.R;

/** Styleable attributes of the fireball tag bar and its tags, each array in ascending id order. */
public final class FireballAttrs {
  /**
   * FireballView: 0 horizontal padding, 1-5 the tag colours (background, fill, text, tag,
   * gradient), 6 and 7 the unselected background and fill, 8 item spacing, 9 tag height, 10 the
   * view's minimum height, 11 the selected text colour.
   */
  public static final int[] VIEW_STYLEABLE = {
    R.attr.fireballHorizontalPadding,
    R.attr.fireballBackgroundColor,
    R.attr.fireballFillColor,
    R.attr.fireballTextColor,
    R.attr.fireballTagColor,
    R.attr.fireballGradientColor,
    R.attr.fireballUnselectedBackgroundColor,
    R.attr.fireballUnselectedFillColor,
    R.attr.fireballItemSpacing,
    R.attr.fireballTagHeight,
    R.attr.fireballMinHeight,
    R.attr.fireballSelectedTextColor,
  };

  /**
   * A tag: 0 text appearance, 1 spacing between tags, 2 minimum height, 3 horizontal padding, 4
   * text colour, 5 selected text colour (the reset tag's tint).
   */
  public static final int[] TAG_STYLEABLE = {
    R.attr.tagTextAppearance,
    R.attr.tagSpacing,
    R.attr.tagMinHeight,
    R.attr.tagHorizontalPadding,
    R.attr.tagTextColor,
    R.attr.tagSelectedTextColor,
  };

  private FireballAttrs() {}
}
