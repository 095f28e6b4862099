/*
 * Queries the tour catalog and shows the results as cards in two grids. tourAdapter lists all
 * tours matching the filter, and secondaryAdapter lists results for the search text. Attach checks
 * for ResultCallback2, and a(Bundle) builds both adapters around one TourStatusChecker. A
 * subclass's view creation must call setupViews, and e() then registers catalog listeners and
 * loads all tours. Catalog callbacks may arrive on any thread, so each one posts a task through
 * postToMain. Those tasks fill the adapters and call the subclass prompt hooks.
 */
package unnamed;

import com.google.vr.expeditions.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the querying and displaying of a list items from the tourCatalogService. Each item in the
 * list is represented by a card.
 */
public abstract class TourListFragment extends SearchFragment implements yb {
  public static final String TAG = TourListFragment.class.getSimpleName();
  private ResultCallback2 cardClickListener;
  private TourStatusChecker cache;
  public ToursAdapter tourAdapter;
  public ToursAdapter secondaryAdapter;
  public SwipeRefreshLayout swipeRefresh;
  public eaz optionalSwipeRefresh;
  public PromptsProto filter;
  public String searchQuery;
  private TourCatalogService catalogService;
  public DelayedPoster searchBar2;

  /**
   * Kept in fields so that f() removes the same listener instances that e() added. A fresh method
   * reference would not match the registered one.
   */
  private final TourCatalogListener allToursCallback = this::loadAllTours;
  private final TourCatalogListener searchCallback = this::loadTours;

  /**
   * Creates a Handler on the main looper for each call, so tasks run on the main thread whatever
   * thread the caller is on.
   */
  public static void postToMain(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }

  public final edb buildCards(ItemListMessage messages) {
    // When k() is null, it returns edb.g() without reading the messages. Otherwise it builds one
    // TourDataHelper per entry, in order.
    if (k() == null) {
      return edb.g();
    }

    List<TourDataHelper> posterCards = new ArrayList<>(messages.items.size());
    List<TourEntry3> entries = messages.items;
    int entryCount = entries.size();
    for (int i = 0; i < entryCount; i++) {
      TourEntry3 entry = entries.get(i);
      posterCards.add(new TourDataHelper(entry, k()));
    }
    return edb.a(posterCards);
  }

  private final void setupRecycler(RecyclerView tourList, ToursAdapter adapter) {
    // The span count comes from resources, and TourSpanSizeLookup lets only type 2 items share a
    // row.
    int spanCount = n().getInteger(R.integer.poster_card_span_count);
    GridLayoutManager layoutManager = new GridLayoutManager(k(), spanCount);
    layoutManager.setSpanSizeLookup(new TourSpanSizeLookup(adapter, spanCount));

    tourList.setLayoutManager(layoutManager);
    tourList.setHasFixedSize(true);
    tourList.setAdapter(adapter);
  }

  protected final void setupViews(View rootView, int hint, int emptyString, int isQuery) {
    RecyclerView tourList = (RecyclerView) rootView.findViewById(R.id.poster_card_list);
    setupRecycler(tourList, tourAdapter);
    ToursAdapter adapter = this.tourAdapter;
    // The emptyString text is stored in tourAdapter.component, and notifyDataSetChanged refreshes
    // the list after that change.
    adapter.component = eaz.b(m(emptyString));
    adapter.notifyDataSetChanged();
    RecyclerView tourList2 = (RecyclerView) rootView.findViewById(R.id.poster_card_list2);
    setupRecycler(tourList2, secondaryAdapter);

    swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
    swipeRefresh.a(new int[] {R.color.swipe_refresh_color});

    // swipe_refresh_2 exists only in some layouts, so it is wrapped with eaz.c. It is configured
    // only when present.
    optionalSwipeRefresh =
        eaz.c((SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_2));
    if (optionalSwipeRefresh.a()) {
      ((SwipeRefreshLayout) optionalSwipeRefresh.b()).a(new int[] {R.color.swipe_refresh_color});
      ((SwipeRefreshLayout) optionalSwipeRefresh.b()).a = this;
    }
    // Only isQuery equal to 1 enables the main swipe refresh and makes this fragment its listener.
    if (isQuery == 1) {
      swipeRefresh.setEnabled(true);
      swipeRefresh.a = this;
    }
    // The search text starts empty before the watcher is attached, so a loadTours call before any
    // typing clears the search list.
    searchQuery = "";
    initSearchViews(rootView, new SearchTextWatcher2(this));
    setHintRes(hint);
  }

  @Override
  public final void a(Context activity) {
    super.a(activity);
    if (!(activity instanceof ResultCallback2)) {
      throw new ClassCastException(
          "Activity must implement OnTourCardClickListener interface.");
    }
    cardClickListener = (ResultCallback2) activity;
  }

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    cache = new TourStatusChecker(k());
    k().setTheme(R.style.Theme_Expeditions_NoActionBar_LauncherTheme);
    // Both adapters share the same status checker and card click listener, which a(Context) must
    // already have set.
    tourAdapter = new ToursAdapter(cache, cardClickListener, this);
    secondaryAdapter = new ToursAdapter(cache, cardClickListener, this);
    filter = PromptsProto.DEFAULT_FILTER;
    catalogService = TourDownloadManager.getInstance(k().getApplicationContext()).catalogService;
    searchBar2 = new DelayedPoster(k());
  }

  @Override
  public final void e() {
    super.e();
    catalogService.addListener(allToursCallback);
    catalogService.addListener(searchCallback);
    // Calls a(true) on the refresh view before loading. CatalogResultTask calls a(false) once the
    // full list result arrives.
    swipeRefresh.a(true);
    loadAllTours();
  }

  @Override
  public final void f() {
    catalogService.removeListener(allToursCallback);
    catalogService.removeListener(searchCallback);
    super.f();
  }

  protected abstract void showPrompt();

  protected abstract void hidePrompt();

  @Override
  public void a() {}

  protected void search(String query) {
    throw null;
  }

  public final void loadAllTours() {
    // An empty query with the current filter asks for all matching tours, and the result goes to
    // tourAdapter.
    catalogService.queryEntriesWithFilterList(
        /* query= */ "", filter, new CatalogListCallback(this));
  }

  public final void loadTours() {
    // An empty search text clears the search list without querying. Any other text is queried with
    // the current filter.
    if (searchQuery.isEmpty()) {
      postToMain(new ClearCatalogTask(this));
    } else {
      catalogService.queryEntriesWithFilterList(
          searchQuery, filter, new CatalogQueryCallback(this));
    }
  }
}
