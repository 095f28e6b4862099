package unnamed;

/**
 * Tag types used for various purposes like searching and feature flags.
 */
public enum TagType {
  /** Keyword tags. */
  KEYWORD("k:"),
  /**
   * Feature tags are used for feature flag checking. {@link FeatureSupport#KNOWN_FEATURES} lists
   * the feature tags this app knows.
   */
  FEATURE("f:"),
  /** Category tags. */
  CATEGORY("c:");

  private final String prefix;

  /**
   * @param prefix The prefix used by the tags of this type. It must end with a ':'.
   */
  private TagType(String prefix) {
    Preconditions2.checkArgument(prefix.endsWith(":"));
    this.prefix = prefix;
  }

  /**
   * Extracts only the tags matching this type from the given iterable of tags, optionally without
   * their prefix.
   */
  public final ImmutableSet<String> filterByPrefix(Iterable<String> tags, boolean stripPrefix) {
    ImmutableSet.Builder builder = ImmutableSet.builder();
    for (String tag : tags) {
      if (tag.startsWith(prefix)) {
        builder.add(stripPrefix ? tag.substring(prefix.length()) : tag);
      }
    }
    return builder.build();
  }
}
