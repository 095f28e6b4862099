package unnamed;

final class ActiveExplorerPredicate implements Condition {

  public ActiveExplorerPredicate() {
  }

  // Matches explorers whose isActive flag is cleared.
  @Override
  public final boolean apply(Object paramObject) {
    Viewpoint viewpoint = (Viewpoint) paramObject;
    // Null entries never match, so they drop out of getKeys.
    return (viewpoint != null) && (!viewpoint.isActive);
  }
}
