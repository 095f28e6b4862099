/*
 * Shows the guides known to GuideConnectionManager as cards in a RecyclerView and keeps those
 * cards in step with the manager's guide list. Setup runs in order: a(Bundle) takes the manager
 * and a TourDownloader, view creation builds the summary fragment, swipe refresh and adapter, then
 * fills the list. e() starts the manager, registers for EventBus events and resets connection
 * state, and f() undoes the first two, so the three event handlers only run between those calls.
 * Broadcasting, connection and list-update events either rebuild the card list through refreshList
 * or tear down the connection UI.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.common.events.GuideConnectedEvent;
import com.google.vr.expeditions.common.events.GuideListUpdatedEvent;

import java.security.PublicKey;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a list of guides available for connection.
 */
public final class GuideListFragment extends fd implements Reloadable, ScrollStateProvider {
  public static final String TAG = GuideListFragment.class.getSimpleName();

  GuideAdapter adapter;
  GuideConnectionManager connectionManager;
  SwipeRefreshLayout swipeRefresh;
  RecyclerView recyclerView;
  View emptyView;
  TourDownloader fetcher;
  /**
   * Holds the value saved under "state_ongoing_refresh_initiated_timestamp" in e(Bundle) and
   * restored during view creation. It stays 0 when nothing was saved.
   */
  long refreshTime;
  private ga fragmentManager;
  /**
   * Created once per view with this fragment as its presenter. It is committed into the activity's
   * full-screen container, and the transaction methods of this class act on it later.
   */
  private SummaryDialogFragment listener;
  private PublicKeyStore keyStore;

  @Override
  public final void a(Context context) {
    super.a(context);
    if (!(context instanceof FullscreenFragmentContainerProvider)) {
      throw new ClassCastException(
          "Activity must implement FullscreenFragmentContainerProvider interface");
    }
  }

  @Override
  public final boolean isAtTop() {
    if (listener != null && listener.t()) {
      removeListener();
      return true;
    }
    return false;
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    connectionManager = GuideConnectionManager.getInstance(m_2());
    // Clears any GuideStateListener left on the manager, so one is only set again after a
    // successful connection event.
    connectionManager.setListener(null);
    ExpeditionsIntents.removeLaunchExtras(m_2());
    fetcher = new TourDownloader(m_2());
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.fragment_guide_list, container, false);
    emptyView = view.findViewById(R.id.prompt_container);

    fragmentManager = m_2().am();
    listener = new SummaryDialogFragment();
    listener.presenter = this;

    // Commits the summary fragment into the full-screen container, then immediately runs
    // removeListener on it. GuideConnectedEvent state 1 later commits a c(listener) transaction
    // for the same instance.
    gk transaction = fragmentManager.a();
    transaction.a(((FullscreenFragmentContainerProvider) k()).getContainer().getId(), listener);
    transaction.a();
    removeListener();

    swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.guide_swipe_refresh);
    // Resolves the theme's colorAccent and uses it as the only swipe-refresh color.
    TypedValue typedValue = new TypedValue();
    k().getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
    int accentColor = typedValue.data;
    swipeRefresh.b(new int[] {accentColor});
    swipeRefresh.a = new GuideRefreshListener(this, view);
    // A non-null saved state restores refreshTime and adds GuidePreDrawListener. A first creation
    // skips both and keeps refreshTime at 0.
    if (state != null) {
      refreshTime = state.getLong("state_ongoing_refresh_initiated_timestamp", 0L);
      swipeRefresh.getViewTreeObserver().addOnPreDrawListener(new GuidePreDrawListener(this));
    }
    recyclerView = (RecyclerView) view.findViewById(R.id.guide_recycler);

    adapter = new GuideAdapter(this);
    adapter.listener = new GuideAdapterListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(k());

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    int margin = n().getDimensionPixelSize(R.dimen.guide_card_margin);
    recyclerView.addItemDecoration(new SpacingDecoration(margin));
    recyclerView.setHasFixedSize(true);
    // Builds the cards from the manager's current guides right away, without waiting for the first
    // GuideListUpdatedEvent.
    refreshList();
    return view;
  }

  @Override
  public final void x() {
    fetcher.release();
    super.x();
  }

  // Delivered by the event bus.
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onEventMainThread(GuideBroadcastingEvent event) {
    // The event is sticky, so the last posted one is delivered again when e() registers. A null
    // event or any state other than 2 starts the manager and rebuilds the list. State 2 shows the
    // empty view, disables refresh and releases the manager.
    if (event == null || event.state != 2) {
      adapter.list.d();
      connectionManager.start();
      refreshList();
    } else {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      swipeRefresh.setEnabled(false);
      connectionManager.release();
    }
  }

  // Delivered by the event bus.
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(GuideConnectedEvent event) {
    // The adapter is reset for every outcome. State 1 stores the connected guide's public key in
    // PublicKeyStore under Verifier.keyFingerprint, fetching the store lazily. Any exception there
    // is only logged, and the GuideStateListener is set regardless. State 2 shows a toast, and
    // every other state shows GuideErrorDialog.
    adapter.reset();
    Context context = k();
    switch (event.state) {
      case 1:
        if (listener != null) {
          gk transaction = fragmentManager.a();
          transaction.c(listener);
          transaction.a();
        }
        GuideConnectionManager connectionManager = this.connectionManager;
        try {
          eaz guide = connectionManager.peekGuide();
          if (guide.a() && ((GuideServiceInfo) guide.b()).publicKey.a()) {
            PublicKey guideKey = (PublicKey) ((GuideServiceInfo) guide.b()).publicKey.b();
            if (keyStore == null) {
              keyStore = PublicKeyStore.getInstance(k());
            }
            keyStore.insertKey(guideKey, Verifier.keyFingerprint(guideKey));
          }
        } catch (Exception e) {
          Log.e(TAG, "unable to store guide's key.", e);
        }
        connectionManager.setListener(new GuideStateListener(this, connectionManager));
        return;
      case 2:
        Toast.makeText(context, R.string.error_connecting_guide, Toast.LENGTH_SHORT).show();
        return;
      default:
        new GuideErrorDialog().a(new ga(getFragmentManager()), "dialog_tag");
    }
  }

  // Delivered by the event bus.
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(GuideListUpdatedEvent event) {
    // Reload when the connected guide is gone from the list.
    eaz connectedGuide;
    // Calls reload when the connection is idle, has no guide, or its guide is no longer in
    // getGuides(). Short-circuiting means getGuide() is only read when the connection is not idle.
    if (connectionManager.connection.isIdle()
        || !(connectedGuide = connectionManager.connection.getGuide()).a()
        || !connectionManager.getGuides().contains(connectedGuide.b())) {
      reload();
    }
    // The list is rebuilt only while swipeRefresh.b is false. When b is true, it is left to the
    // refresh path.
    if (!swipeRefresh.b) {
      refreshList();
    }
  }

  @Override
  public final void e(Bundle outState) {
    outState.putLong("state_ongoing_refresh_initiated_timestamp", refreshTime);
  }

  @Override
  public final void e() {
    // Starting the manager before registering means the sticky GuideBroadcastingEvent handler
    // finds it running. cancelLoading then resets any connection and listener carried over from
    // before.
    super.e();
    connectionManager.start();
    EventBus.getDefault().register(this);
    cancelLoading();
  }

  @Override
  public final void f() {
    connectionManager.release();
    EventBus.getDefault().unregister(this);
    super.f();
  }

  /** Cancels ongoing connection work and removes the summary dialog. */
  @Override
  public final void reload() {
    cancelLoading();
    removeListener();
  }

  private final void removeListener() {
    if (listener != null) {
      gk transaction = fragmentManager.a();
      transaction.a(listener);
      transaction.a();
    }
  }

  /** Restarts the connection, clears its listener and resets the adapter. */
  public final void cancelLoading() {
    // Each step is skipped when its field is still null. The connection is restarted and its
    // listener cleared before the adapter is reset.
    GuideConnectionManager connectionManager = this.connectionManager;
    if (connectionManager != null) {
      connectionManager.restartConnection();
      this.connectionManager.setListener(null);
    }

    GuideAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.reset();
    }
  }

  /**
   * Keeps the refresh indicator up for at least 3000 ms from refreshStart before
   * RefreshDismissTask runs. For example, a refresh started 1200 ms ago gets a delay of 1800 ms,
   * while one started 5000 ms ago gives -2000, which is clamped to 0.
   */
  final void scheduleRefreshDismiss(long refreshStart) {
    long refreshEnd = System.currentTimeMillis();
    long refreshDuration = refreshEnd - refreshStart;

    int minRefreshTimeMillis = 3000;
    long timeRemaining = minRefreshTimeMillis - refreshDuration;

    long delay = Math.max(0, timeRemaining);
    swipeRefresh.postDelayed(new RefreshDismissTask(this, refreshStart), delay);
  }

  /**
   * Rebuilds the cards in place from getGuides(): it drops cards for vanished guides, refreshes
   * cards for known guides and appends cards for new ones. The empty view and the list swap
   * visibility, but swipe refresh is enabled in both cases.
   */
  public final void refreshList() {
    List<GuideServiceInfo> guides = connectionManager.getGuides();

    boolean emptyList = guides.isEmpty();
    if (emptyList) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      swipeRefresh.setEnabled(true);
    } else {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      swipeRefresh.setEnabled(true);
    }

    GuideAdapter adapter = this.adapter;

    // Drop all items when no guides are available.
    if (guides.isEmpty()) {
      adapter.list.d();
    }

    // The list is matched by serviceName. Walking from the last index down, each GuideCardItem
    // whose guide's serviceName is absent from names is passed to b(i).
    Set<String> names = new HashSet<>(guides.size());
    for (GuideServiceInfo info : guides) {
      names.add(info.serviceName);
    }
    for (int i = adapter.list.g - 1; i >= 0; i--) {
      GuideItem entry = (GuideItem) adapter.list.a(i);
      if (entry instanceof GuideCardItem
          && !names.contains(((GuideCardItem) entry).guide.serviceName)) {
        adapter.list.b(i);
      }
    }

    // Indexes the surviving cards by their GuideServiceInfo, so the later get(guide) lookups
    // depend on how GuideServiceInfo compares.
    ln guideToItems = new ln(adapter.list.g);
    int itemCount = adapter.list.g;
    for (int i = 0; i < itemCount; i++) {
      GuideItem entry = (GuideItem) adapter.list.a(i);
      if (entry instanceof GuideCardItem) {
        GuideCardItem item = (GuideCardItem) entry;
        guideToItems.put(item.guide, item);
      }
    }

    // Each known guide gets a new GuideCardItem carrying the fresh GuideServiceInfo but its old
    // position. The highest such position is remembered, and it stays 0 when no card survived.
    int maxPostition = 0;
    int guideCount = guides.size();
    for (int i = 0; i < guideCount; i++) {
      GuideServiceInfo guide = guides.get(i);
      GuideCardItem item = (GuideCardItem) guideToItems.get(guide);
      if (item != null) {
        int itemIndex = adapter.list.a(item);
        adapter.list.a(itemIndex, new GuideCardItem(guide, item.position));
        maxPostition = Math.max(maxPostition, item.position);
      }
    }
    // New guides get positions counting up from that maximum. For example, kept positions 1 and 3
    // give two new guides positions 4 and 5.
    int itemIndex = maxPostition;
    for (int i = 0; i < guideCount; i++) {
      GuideServiceInfo guide = guides.get(i);
      GuideCardItem item = (GuideCardItem) guideToItems.get(guide);
      if (item == null) {
        adapter.list.b(new GuideCardItem(guide, ++itemIndex));
      }
    }
  }
}
