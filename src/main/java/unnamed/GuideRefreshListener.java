package unnamed;

import android.net.nsd.NsdManager;
import android.view.View;

/**
 * Pull-to-refresh in the Join tab: discovery of guides on the network starts again, and the
 * spinner is dismissed (and the list filled) once the refresh has shown for its minimum time.
 */
final class GuideRefreshListener implements yb {
  final GuideListFragment fragment;
  final View view;

  public GuideRefreshListener(GuideListFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public final void a() {
    fragment.refreshTime = System.currentTimeMillis();
    GuideDiscovery discovery = fragment.connectionManager.guideList;
    // The running discovery is stopped, and a new one is started once the view's queue gets to it.
    if (discovery.discoveryListener.a()) {
      discovery.nsdManager.stopServiceDiscovery(
          (NsdManager.DiscoveryListener) discovery.discoveryListener.b());
    }
    view.post(new DiscoveryStarter(discovery));
    fragment.scheduleRefreshDismiss(fragment.refreshTime);
  }
}
