package unnamed;

/**
 * Viewing-mode tests that the tour model uses, under the name Scene calls; ArRequirements holds them.
 */
public final class ViewingModes {
  private ViewingModes() {}

  public static boolean isArMode(Tour2 viewingMode) {
    return ArRequirements.isArMode(viewingMode);
  }
}
