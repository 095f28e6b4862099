/*
 * Wraps another ViewpointSource and narrows its viewpoint map by host. getViewpoints filters the
 * delegate's map with HostFilterPredicate, which tests each key against excludedHosts. When that
 * set is empty, the map passes through unchanged.
 */
package unnamed;

import java.util.Set;

/**
 * Restricts a source of panorama viewpoints to particular hosts.
 */
public final class ExcludingViewpointSource implements ViewpointSource {
  private final ViewpointSource delegate;
  public final Set excludedHosts;

  public ExcludingViewpointSource(ViewpointSource delegate, Iterable hosts) {
    this.delegate = delegate;
    this.excludedHosts = eey.a(hosts);
  }

  @Override
  public final ede getViewpoints() {
    ede viewpoints = this.delegate.getViewpoints();
    if (!this.excludedHosts.isEmpty()) {
      ebc filter = (ebc) (new HostFilterPredicate(this));
      viewpoints = ede.a(eey.a(viewpoints, filter));
    }

    return viewpoints;
  }

  @Override
  public final Set getKeys() {
    throw null;
  }
}
