package unnamed;

import com.google.vr.expeditions.R;

/** DownloadView's styleable attributes, in ascending id order: 0 progress colour, 1 state. */
public final class DownloadViewAttrs {
  public static final int[] ATTR_IDS = {R.attr.progressColor, R.attr.downloadState};

  private DownloadViewAttrs() {}
}
