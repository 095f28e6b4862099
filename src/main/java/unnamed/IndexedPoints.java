package unnamed;

/** A revision number paired with a set of features. */
public final class IndexedPoints {
  /** The revision number. */
  public final int index;

  /** The feature set belonging to the revision. */
  public final ImmutableSet points;

  /**
   * Pairs a revision number with a feature set.
   *
   * @param index the revision number
   * @param points the feature set
   */
  public IndexedPoints(int index, ImmutableSet points) {
    // Both values are stored as given, without copying.
    this.index = index;
    this.points = points;
  }
}
