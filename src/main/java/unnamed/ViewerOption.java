package unnamed;

import com.google.vr.sdk.base.GvrViewerParams;

/** Pairs a viewer profile with its label resource. */
final class ViewerOption {
  /**
   * id is the string resource for the option's label.
   */
  public final int id;

  public final GvrViewerParams params;

  public ViewerOption(int i, GvrViewerParams gvrViewerParams) {
    this.id = i;
    this.params = gvrViewerParams;
  }
}
