package unnamed;

import com.google.vr.expeditions.R;

/** FlowLayout's styleable attributes, in ascending id order: 0 horizontal, 1 vertical spacing. */
public final class FlowLayoutAttrs {
  public static final int[] ATTR_IDS = {R.attr.horizontalSpacing, R.attr.verticalSpacing};

  private FlowLayoutAttrs() {}
}
