package unnamed;

/**
 * Viewing-mode tests that the tour model uses: the AR modes, head-mounted or hand-held.
 */
public final class ViewingModes {
  private ViewingModes() {}

  public static boolean isArMode(Tour2 viewingMode) {
    return viewingMode == Tour2.AR_HAND_HELD || viewingMode == Tour2.AR_HEAD_MOUNTED;
  }
}
