package unnamed;

/**
 * Keeps only the viewpoints whose host is in the source's host set.
 */
final class HostFilterPredicate implements ebc {
  final ExcludingViewpointSource outer;

  public HostFilterPredicate(ExcludingViewpointSource outer) {
    this.outer = outer;
  }

  @Override
  public final boolean a(final Object key) {
    return outer.excludedHosts.contains((String) key);
  }
}
