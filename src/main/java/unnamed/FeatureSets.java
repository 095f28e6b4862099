package unnamed;

/**
 * The sets the tour sources derive from a tour's tags: the keywords (prefix stripped) and the
 * feature tags (kept whole). TagType does the filtering.
 */
public final class FeatureSets {
  private FeatureSets() {}

  public static ImmutableSet buildKeywordSet(Iterable tags) {
    return TagType.KEYWORD.filterByPrefix(tags, true);
  }

  public static ImmutableSet buildFeatureSet(Iterable tags) {
    return TagType.FEATURE.filterByPrefix(tags, false);
  }
}
