package unnamed;

import com.google.vr.expeditions.R;

/**
 * AspectRatioCardView's styleable attributes, in ascending id order: 0 a fixed card height, 1 the
 * width-to-height ratio.
 */
public final class AspectRatioCardStyleable {
  public static final int[] attrs = {R.attr.cardHeight, R.attr.aspectRatio};

  private AspectRatioCardStyleable() {}
}
