/*
 * Feeds a RecyclerView with fixed rows (suggestions cursor, suggestion list, browse dataset,
 * filter results, header and loading row) plus one row per tour, all held in items. rebuildItems
 * is the central path: setFilter and setBrowseItems call it to settle which fixed rows stay, rank
 * the tours through filter and then searchFilter, and replace every TourItem. refreshTourItems,
 * updateTour and updateDownloadProgress swap single TourItems. tourItems maps each listed tour
 * name to its current TourItem and must stay in step with items. createTourState caches each new
 * TourCardState in tourDataCache and notifies that tour's observers.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.google.vr.expeditions.common.widget.fireball.FireballView;
import com.google.vr.expeditions.guide.tourselector.SearchSuggestionsTableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

final class TourListAdapter extends RecyclerView.Adapter {
  private static final String TAG = TourListAdapter.class.getSimpleName();
  public static final int NONE;
  private final Context context;
  private final GuideServer2 imageLoader;
  private final LayoutInflater inflater;
  /**
   * Built with ItemCallback, whose compare uses only combinedType; getItemCount, getItemViewType
   * and every bind case read rows from it by index.
   */
  private final sk items;
  private final SearchPresenter thumbnailLoader;
  /**
   * Holds cardStates and listenerSets keyed by tour name; in this class createTourState writes
   * them, and TourItems read their state from here.
   */
  private final TourCardStateCache tourDataCache;
  private final SectionConfig renderer;
  /**
   * These fixed row objects live as long as the adapter; setBrowseItems replaces their lists in
   * place rather than creating new keys.
   */
  private final DatasetItem datasetItem;
  private final DefaultRequestKey loadingItem;
  private final FilterItem tourListItem;
  private final MessageItem emptyItem;
  /**
   * Public and assigned directly, so unlike setFilter a new value takes effect only at the next
   * rebuildItems.
   */
  public eaz searchFilter = eag.a;
  private eaz filter = eag.a;

  /**
   * Last ranked tour list from rebuildItems; updateLoadingState reads only whether it is empty.
   */
  private List tours = new ArrayList();

  // Name-to-object mapping of all TourItems currently in the list
  private final Map tourItems;
  private final CursorAdapter cursorAdapter;
  private final fd fragment;
  private final SearchQueryListener listener;
  private final SelectionListener actions;
  private final SceneRegistry tourInfoManager;
  private final ProgressListener statusReporter;
  private boolean loaded = false;
  private final edb tagFilters;
  private final List suggestions;

  static {
    NONE = 0;
  }

  /**
   * Fields are assigned in dependency order. The context comes from the fragment before
   * GuideServer2, the inflater and emptyItem use it. The renderer is built after the four fields
   * it receives, which would otherwise still be null.
   */
  public TourListAdapter(
      fd fragment,
      SearchQueryListener listener,
      SearchPresenter thumbnailLoader,
      ProgressListener statusReporter,
      SelectionListener actions,
      CursorAdapter cursorAdapter,
      SceneRegistry tourInfoManager,
      List tagFilters) {
    super();
    this.suggestions = new ArrayList();
    this.tourItems = new HashMap();
    this.fragment = fragment;
    this.context = fragment.k();
    this.listener = listener;
    this.tourInfoManager = tourInfoManager;
    this.thumbnailLoader = thumbnailLoader;
    this.tourDataCache = new TourCardStateCache();
    this.statusReporter = statusReporter;
    this.actions = actions;
    this.imageLoader = GuideServer2.getInstance(this.context);
    this.cursorAdapter = cursorAdapter;
    this.inflater = LayoutInflater.from(this.context);
    // Passing this adapter to ItemCallback lets the callback's base class send row changes
    // straight to this adapter.
    this.items = new sk(RequestKey.class, new ItemCallback(this));
    this.renderer =
        new SectionConfig(
            this.thumbnailLoader, this.actions, this.tourInfoManager, this.tourDataCache);
    this.datasetItem = new DatasetItem();
    this.loadingItem = new DefaultRequestKey();
    this.tourListItem = new FilterItem();
    this.emptyItem = new MessageItem(this.context);
    this.tagFilters = edb.a(tagFilters);
  }

  /**
   * Skipping an equal filter avoids a full rebuild, which would rerank all tours and replace every
   * TourItem.
   */
  public final void setFilter(eaz filter) {
    if (!this.filter.equals(filter)) {
      this.filter = filter;
      this.rebuildItems();
    }
  }

  /**
   * The row's kind doubles as the view type, one of the cases 1 to 7 handled in
   * onCreateViewHolder.
   */
  public final int getItemViewType(int a) {
    RequestKey item = (RequestKey) this.items.a(a);
    return item.kind;
  }

  private final void addItem(RequestKey requestKey) {
    this.items.c(requestKey);
  }

  /**
   * Casts the row and the holder to the classes for its view type. Type 2 has no case, so those
   * holders get no binding, and an unknown type does nothing.
   */
  public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int a) {
    switch (this.getItemViewType(a)) {
      case 1:
        {
          DatasetItem item3 = (DatasetItem) this.items.a(a);
          FireballCardViewHolder fireballCardViewHolder3 = (FireballCardViewHolder) recyclerViewHolder;
          List cards = item3.cards;
          edb tagFilters = this.tagFilters;
          // A holder whose tourModel is already set keeps it: break leaves the switch and the
          // method ends, so later changes to cards do not reach a recycled holder.
          if (fireballCardViewHolder3.tourModel != null) {
            break;
          }

          List categories = new ArrayList();
          ArrayList tags = new ArrayList();
          Query vrTag = null;
          Query arTag = null;

          int n = cards.size();
          for (int index = 0; index < n; index++) {
            Wrapper wrap = (Wrapper) cards.get(index);
            // Only wrappers with wrap.a equal to 2 supply their own ItemList; the others fall back
            // to the query list of ItemList.DEFAULT_INSTANCE.
            ItemList itemList =
                wrap.a == 2
                    ? (ItemList) wrap.b
                    : ItemList.DEFAULT_INSTANCE;
            List queries = itemList.b;

            int n1 = queries.size();
            for (int index1 = 0; index1 < n1; index1++) {
              Query query = (Query) queries.get(index1);

              // A query with an empty b list is skipped; otherwise its first entry serves as the
              // tag id.
              if (!query.b.isEmpty()) {
                String tokenId = (String) query.b.get(0);
                // The "c:ar" and "c:vr" queries are held back for one shared dimension, and a
                // later match replaces an earlier one. Any other token becomes a dimension of its
                // own holding a single tag.
                if (tokenId.equals("c:ar")) {
                  arTag = query;
                } else if (tokenId.equals("c:vr")) {
                  vrTag = query;
                } else {
                  String tokenName = LocalizedStrings.localize(query);

                  // A fresh random UUID for each tag keeps every dimension id unique, and the
                  // builder capacity adds 4 for "DIM_". The tag uses that id as both its dimension
                  // and its parent.
                  String dimensionUUID = String.valueOf(UUID.randomUUID());
                  String dimId =
                      new StringBuilder(String.valueOf(dimensionUUID).length() + 4)
                          .append("DIM_")
                          .append(dimensionUUID)
                          .toString();

                  TagBuilder builder = Tag.builder();
                  builder.setId(tokenId);
                  builder.setName(tokenName);
                  builder.setDimensionId(dimId);
                  builder.setParentId(dimId);

                  Dimension dim = Dimension.create(dimId, edb.a(builder.build()));
                  categories.add(dim);
                }
              }
            }
          }

          String dimensionUUID = String.valueOf(UUID.randomUUID());
          String dimId =
              new StringBuilder(String.valueOf(dimensionUUID).length() + 4)
                  .append("DIM_")
                  .append(dimensionUUID)
                  .toString();

          List tagsDim = new ArrayList();

          // The ar tag is added before the vr tag, so the shared dimension lists ar first.
          if (arTag != null) {
            String tokenId = (String) arTag.b.get(0);
            String tokenName = LocalizedStrings.localize(arTag);
            TagBuilder builder = Tag.builder();
            builder.setId(tokenId);
            builder.setName(tokenName);
            builder.setDimensionId(dimId);
            builder.setParentId(dimId);

            tagsDim.add(builder.build());
          }

          if (vrTag != null) {
            String tokenId = (String) vrTag.b.get(0);
            String tokenName = LocalizedStrings.localize(vrTag);
            TagBuilder builder = Tag.builder();
            builder.setId(tokenId);
            builder.setName(tokenName);
            builder.setDimensionId(dimId);
            builder.setParentId(dimId);

            tagsDim.add(builder.build());
          }

          // The shared dimension goes in at index 0, ahead of all other categories, and only when
          // at least one of the two tags was found.
          if (!tagsDim.isEmpty()) {
            Dimension vrArDim = Dimension.create(dimId, tagsDim);
            categories.add(0, vrArDim);
          }

          String datasetUUID = String.valueOf(UUID.randomUUID());
          // The dataset id is "DATASET_" plus a new UUID, and the capacity adds 8 for that prefix.
          // Setting tourModel here is what the guard above tests on later binds.
          fireballCardViewHolder3.tourModel =
              TagConfig.create(
                  new StringBuilder(String.valueOf(datasetUUID).length() + 8)
                      .append("DATASET_")
                      .append(datasetUUID)
                      .toString(),
                  categories,
                  edh.a(tags));
          FireballView fireballView = fireballCardViewHolder3.fireballView;
          // The listener is added once per holder, since the tourModel guard stops this block from
          // running again for it.
          FireballListener fireballListener = new FireballListener(fireballCardViewHolder3);
          fireballView.viewModel.listeners.add(fireballListener);
          fireballCardViewHolder3.fireballView.bind(fireballCardViewHolder3.tourModel, tagFilters);
        }
        return;
      case 3:
        {
          // Case 3 feeds a nested ResultsAdapter; its config is reassigned only when it is a
          // different object.
          FilterItem item4 = (FilterItem) this.items.a(a);
          ResultsViewHolder viewHolder3 = (ResultsViewHolder) recyclerViewHolder;
          edb tourIds = item4.tourIds;
          SectionConfig config = this.renderer;
          ResultsAdapter adap = viewHolder3.adapter;
          if (config != adap.config) {
            adap.config = config;
          }

          // Storing tourIds in selectionListener records the list last loaded, so a later bind
          // with an equal list skips the refill. Otherwise the nested items are refilled from
          // tourIds through ViewTypeFilter.INSTANCE.
          if (!Objects.equals(adap.selectionListener, tourIds)) {
            adap.selectionListener = (FileListUtils) tourIds;
            adap.items.d();
            adap.items.b();

            ebc filter = ViewTypeFilter.INSTANCE;
            ebb.a(tourIds);
            ebb.a(filter);
            edi wrapIt = new edi(tourIds, filter);
            Iterator iterator = wrapIt.iterator();
            while (iterator.hasNext()) {
              Wrapper wrapper2 = (Wrapper) iterator.next();
              adap.items.b(wrapper2);
            }
            adap.items.c();
          }

        }
        return;
      case 4:
        {
          // Case 4 reuses the container's existing children: they are saved before removeAllViews
          // and handed back to getView as convertView.
          CursorItem item2 = (CursorItem) this.items.a(a);
          SuggestionViewHolder2 suggestionHolder = (SuggestionViewHolder2) recyclerViewHolder;
          suggestionHolder.suggestionAdapter = item2.adapter;

          int n3 = suggestionHolder.container.getChildCount();
          View[] views = new View[n3];
          for (int index3 = 0; index3 < n3; index3++) {
            View subView = suggestionHolder.container.getChildAt(index3);
            View[] views2 = views;
            views2[index3] = subView;
          }

          suggestionHolder.container.removeAllViews();

          int newCount = suggestionHolder.suggestionAdapter.getCount();
          int kSuggestionCount = 3;
          // At most three suggestions are shown. With 5 in the adapter min is 3; with 1 it is 1,
          // and only the first saved child is offered for reuse.
          int min = Math.min(newCount, kSuggestionCount);

          int childNum = 0;
          for (int index4 = 0; index4 < min; index4++) {
            View convertView = null;
            if (childNum < n3) {
              convertView = views[childNum];
            }

            // Bind the view with our data
            View view =
                suggestionHolder.suggestionAdapter.getView(
                    index4, convertView, suggestionHolder.container);
            // The click listener gets the "query" column value from the cursor row at the same
            // index as the view.
            Cursor cursor = suggestionHolder.suggestionAdapter.getCursor();
            cursor.moveToPosition(index4);
            int columnIndex = cursor.getColumnIndex("query");
            String columnValue = cursor.getString(columnIndex);
            view.setOnClickListener(new ItemClickListener(suggestionHolder, columnValue));
            // Add the child view
            suggestionHolder.container.addView(view, index4);
            childNum++;
          }

          // Remove excess children
          int nChildren = suggestionHolder.container.getChildCount();
          nChildren -= childNum;

          while (nChildren > 0) {
            suggestionHolder.container.removeViewAt(nChildren);
            --nChildren;
          }

          // The listener is told on every bind of this row, even when the adapter had no
          // suggestions.
          this.listener.onTourListRefreshed();
        }
        return;
      case 5:
        {
          // Case 5 turns item.items into a MatrixCursor with icon, suggestion and _id columns: one
          // row per suggestion, with its index as _id.
          ListRequestKey item = (ListRequestKey) this.items.a(a);
          SuggestionViewHolder viewHolder2 = (SuggestionViewHolder) recyclerViewHolder;
          viewHolder2.suggestions = item.items;
          List suggestions = viewHolder2.suggestions;
          MatrixCursor cursor3 = new MatrixCursor(new String[]{"icon", "suggestion", "_id"}, suggestions.size());
          String pkg = viewHolder2.context.getResources().getResourcePackageName(2131231137);
          String type = viewHolder2.context.getResources().getResourceTypeName(2131231137);
          String entry = viewHolder2.context.getResources().getResourceEntryName(2131231137);
          // The icon is an android.resource URI built from a resource's package, type and entry
          // names. The capacity adds 21: the 19 characters of the scheme prefix plus two slashes.
          String uri3 =
              new StringBuilder(
                      String.valueOf(pkg).length() + 21
                          + String.valueOf(type).length()
                          + String.valueOf(entry).length())
                  .append("android.resource://")
                  .append(pkg)
                  .append('/')
                  .append(type)
                  .append('/')
                  .append(entry)
                  .toString();

          int count = suggestions.size();
          for (int index = 0; index < count; index++) {
            String suggestion = (String) suggestions.get(index);
            cursor3.newRow().add(uri3).add(suggestion).add(Integer.valueOf(index));
          }

          // suggestionTextColumn 1 points at the suggestion column, since the cursor holds icon at
          // 0, suggestion at 1 and _id at 2. populate runs here only when the layout already has a
          // positive availableWidth.
          wf suggestionsAdapter = new wf(viewHolder2.context, cursor3, new String[]{"icon", "suggestion"}, new int[]{2131362556, 2131362555});
          SearchSuggestionsTableLayout layout = viewHolder2.layout;
          layout.suggestionsAdapter = suggestionsAdapter;
          layout.suggestionTextColumn = 1;
          int availableWidth = layout.availableWidth;
          if (availableWidth > 0) {
            layout.populate(availableWidth);
          }
          return;
        }
      case 6:
        {
          MessageItem item5 = (MessageItem) this.items.a(a);
          HeaderViewHolder2 viewHolder4 = (HeaderViewHolder2) recyclerViewHolder;
          // The header title is a string resource read through the row's own Context.
          viewHolder4.setTitle(item5.context.getString(2131886505));
        }
        return;
      case 7:
        {
          TourItem item6 = (TourItem) this.items.a(a);
          TourCardViewHolder cardViewHolder = (TourCardViewHolder) recyclerViewHolder;
          TourCardState cardState = item6.state;
          SectionConfig config2 = this.renderer;
          // A float resource is resolved on each bind and passed along with the card state and the
          // renderer's binder.
          TypedValue value = new TypedValue();
          this.context.getResources().getValue(2131165365, value, true);
          cardViewHolder.bind(cardState, value.getFloat(), config2.binder);
        }
        return;
    }
  }

  /**
   * Builds one holder class for each view type 1 to 7. Any other type throws
   * IllegalArgumentException naming the type; the StringBuilder size is only its starting
   * capacity.
   */
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        return new FireballCardViewHolder(inflater.inflate(2131558639, parent, false), this.actions);

      case 2:
        View itemView = this.inflater.inflate(2131558632, parent, false);
        return new EmptyViewHolder(itemView);

      case 3:
        return ResultsViewHolder.create(parent);

      case 4:
        {
          Context context = this.context;
          SelectionListener selectionListener = this.actions;
          LayoutInflater inflater = LayoutInflater.from(context);
          View view = inflater.inflate(2131558638, parent, false);
          return new SuggestionViewHolder2(view, selectionListener);
        }

      case 5:
        {
          Context context = this.context;
          SelectionListener selectionListener = this.actions;
          LayoutInflater inflater = LayoutInflater.from(context);
          View view = inflater.inflate(2131558630, parent, false);
          return new SuggestionViewHolder(context, view, selectionListener);
        }

      case 6:
        {
          View view = this.inflater.inflate(2131558468, parent, false);
          return new HeaderViewHolder2(view);
        }

      case 7:
        {
          // The tour card holder receives a map with "param_card_type" set to 3.
          edc builder = ede.a();
          builder.a("param_card_type", Integer.valueOf(3));
          ede map = builder.a();

          View layout = inflater.inflate(2131558628, parent, false);
          return new TourCardViewHolder(layout, map);
        }

      default:
        throw new IllegalArgumentException(
            (new StringBuilder(30))
                .append("Invalid view type: ")
                .append(viewType)
                .toString());
    }
  }

  /**
   * Splits wrappers into two lists; a wrapper with both kinds of data lands in both. The rows are
   * then rebuilt, so a new query result shows even when the filters stay the same.
   */
  public final void setBrowseItems(List browseItems) {
    ecy flagOut = new ecy();
    ecy groupOut = new ecy();

    int listSize = browseItems.size();

    for (int i = 0; i < listSize; i++) {
      Wrapper wrapper = (Wrapper) browseItems.get(i);

      if (ViewUtil.hasFlagData(wrapper)) {
        flagOut.b(wrapper);
      }
      if (ViewUtil.hasGroupData(wrapper)) {
        groupOut.b(wrapper);
      }
    }
    // The results row takes the flag wrappers and the browse row takes the group wrappers. Both
    // are set on the long-lived row objects before rebuildItems runs.
    this.tourListItem.tourIds = flagOut.a();
    this.datasetItem.cards = groupOut.a();
    rebuildItems();
  }

  /**
   * Checks each tour row against a fresh TourCardState.isUnavailable result, skipping rows whose
   * isDownloaded already matches. The other rows get a new state from the current tour in
   * tourInfoManager and a new TourItem at the same position, updated in both tourItems and items.
   */
  public final void refreshTourItems() {
    int itemCount = this.items.g;
    for (int i = 0; i < itemCount; i++) {
      if (!(this.items.a(i) instanceof TourItem)) {
        continue;
      }
      TourItem tourItem = (TourItem) this.items.a(i);
      Tour tour = tourItem.getTourInfo();
      Context context = this.context;
      if (TourCardState.isUnavailable(tour, context) == tourItem.isDownloaded()) {
        continue;
      }
      Tour tourInfo = this.tourInfoManager.getScene(tourItem.getTourInfo().getName());
      TourCardState nextItem = this.createTourState(tourInfo);
      TourItem _nextItem = new TourItem(nextItem, tourItem.position);
      this.tourItems.put(tourItem.getTourInfo().getName(), _nextItem);
      this.items.a(i, _nextItem);
    }
  }

  /**
   * Only true runs updateLoadingState at once; false is just stored and takes effect at the next
   * rebuildItems.
   */
  public final void setLoading(boolean _loaded) {
    this.loaded = _loaded;
    if (_loaded) {
      this.updateLoadingState();
    }
  }

  /**
   * Passes the key to items.b only when items.a returns -1 for it, so a row already listed is not
   * passed again.
   */
  private final void ensureItem(RequestKey key) {
    int index = this.items.a(key);
    if (index == -1) {
      this.items.b(key);
    }
  }

  /**
   * For each tour row whose status isActive, updateTour rebuilds its state and swaps the row at
   * the same position; items.g is read again on every pass.
   */
  public final void removeDownloadedTours() {
    for (int i = 0; i < this.items.g; ++i) {
      RequestKey item = (RequestKey) this.items.a(i);

      // Refresh tours whose status is active
      if (item instanceof TourItem
          && ((TourItem) item).getStatus().isActive()) {
        updateTour(((TourItem) item).getTourInfo());
      }
    }
  }

  /**
   * For each tour row whose status isStarted, updateDownloadProgress is run with the tour name.
   */
  public final void removeFailedTours() {
    for (int i = 0; i < this.items.g; ++i) {
      RequestKey item = (RequestKey) this.items.a(i);

      // Refresh download progress of tours whose status is started
      if (item instanceof TourItem
          && ((TourItem) item).getStatus().isStarted()) {
        updateDownloadProgress(((TourItem) item).getTourInfo().getName());
      }
    }
  }

  /**
   * Takes the first matching status: no current account gives 3, any ranked tours give 1, not yet
   * loaded gives 4, otherwise 2. Example: an account present, tours empty and loaded false gives
   * 4, the only case where the loading row goes through ensureItem.
   */
  private final void updateLoadingState() {
    int status = 0;
    if (!ExpeditionsPrefs.hasCurrentAccount(this.context)) {
      status = 3;
    } else if (!this.tours.isEmpty()) {
      status = 1;
    } else if (!this.loaded) {
      status = 4;
    } else {
      status = 2;
    }

    this.statusReporter.setProgress(status);
    if (status != 4) {
      this.addItem(this.loadingItem);
    } else {
      this.ensureItem(this.loadingItem);
    }
  }

  /**
   * The header is decided after the results row because it checks whether that row is listed.
   */
  public final void rebuildItems() {
    // Drop the search suggestions row when the cursor adapter is empty.
    if (this.cursorAdapter.getCount() <= 0) {
      // A new CursorItem each time is enough, because ItemCallback treats any two CursorItems as
      // the same row.
      this.items.c(new CursorItem(this.cursorAdapter));
    } else {
      this.ensureItem(new CursorItem(this.cursorAdapter));
    }

    // Drop the suggestion list row when there are no suggestions.
    if (this.suggestions.isEmpty()) {
      this.items.c(new ListRequestKey(new ArrayList()));
    }

    // Show the browse section only when it has cards.
    if (!datasetItem.cards.isEmpty()) {
      this.ensureItem(datasetItem);
    } else {
      this.addItem(datasetItem);
    }

    // The results row is kept only when searchFilter.a() is false, tourIds is non-empty, and
    // filter.a() is false or its SearchFilter isEmpty.
    if (!this.searchFilter.a()
        && (!this.filter.a() || ((SearchFilter) this.filter.b()).isEmpty())
        && !this.searchFilter.a()
        && !this.tourListItem.tourIds.isEmpty()) {
      this.ensureItem(this.tourListItem);
    } else {
      this.addItem(this.tourListItem);
    }

    // Show the header only when the filter row is shown.
    if (this.items.a(this.tourListItem) != -1) {
      this.ensureItem(this.emptyItem);
    } else {
      this.addItem(this.emptyItem);
    }

    // Tours start as all of the scenes in tourInfoManager, ranked by filter first and then by
    // searchFilter. This must finish before updateLoadingState, which reads tours.
    tours = this.tourInfoManager.sceneValues();
    if (this.filter.a()) {
      tours = ((SearchFilter) this.filter.b()).rankPanos(tours);
    }

    if (this.searchFilter.a()) {
      tours = ((SearchFilter) this.searchFilter.b()).rankPanos(tours);
    }

    // Always update status when rebuilding
    updateLoadingState();

    // Reset item tracking map
    tourItems.clear();

    // Set up bulk editing
    items.b();

    // Remove all tours
    int count = items.g;
    // Goes backwards, so taking out row i leaves the indexes still to be visited unchanged.
    for (int i = count - 1; i >= 0; --i) {
      if (items.a(i) instanceof TourItem) {
        items.b(i);
      }
    }

    // Only add tours when there is no search filter or it is not empty
    if (!this.searchFilter.a() || !((SearchFilter) this.searchFilter.b()).isEmpty()) {
      for (Tour tour : (List<Tour>) tours) {
        // tourItems was just cleared, so a hit means the name already appeared earlier in tours.
        // The first occurrence wins and the duplicate is skipped.
        TourItem item = (TourItem) tourItems.get(tour.getName());

        if (item != null) {
          continue;
        }

        // Create the state (so we have it cached)
        createTourState(tour);

        // Create the item
        item = new TourItem(tourDataCache.getCardState(tour.getName()), tourItems.size());
        items.b(item);

        // Track new object
        tourItems.put(tour.getName(), item);
      }
    }

    // Alert the adapter that we're done bulk editing
    items.c();
  }

  /**
   * Refreshes the cached state even for a tour with no row, then returns early if tourItems has
   * none. A listed tour gets a new TourItem at its old position, placed at the index where the old
   * one sits.
   */
  public final void updateTour(Tour tour) {
    createTourState(tour);

    TourItem previousItem = (TourItem) tourItems.get(tour.getName());
    if (previousItem == null) {
      String valueString = String.valueOf(tour.getName());

      if (valueString.length() == 0) {
        String stringString = new String("Updating non-visible tour ");
        return;
      }

      valueString = "Updating non-visible tour ".concat(valueString);
      return;
    }

    TourItem newItem = new TourItem(tourDataCache.getCardState(tour.getName()), previousItem.position);

    tourItems.put(tour.getName(), newItem);
    items.a(items.a(previousItem), newItem);
  }

  /**
   * Every call builds a new state and overwrites any cached one for that name. It then notifies
   * each observer with notifyItemChanged, passing the name as the change payload.
   */
  private final TourCardState createTourState(Tour tour) {
    TourCardState state = new TourCardState(tour, imageLoader.store, tour.getDownloadStatus(context), TourCardState.isUnavailable(tour, context));
    String name = state.tour.getName();
    tourDataCache.cardStates.put(name, state);
    // Notify everyone observing this tour's card state
    Set observers = (Set) tourDataCache.listenerSets.get(name);
    if (observers != null) {
      for (AdapterRef observer : (Set<AdapterRef>) observers) {
        int position = observer.adapter.getPosition(name);
        observer.adapter.notifyItemChanged(position, name);
      }
    }
    return state;
  }

  /**
   * A missing tour is logged and skipped. Otherwise the cached state is refreshed before the
   * tourItems check, so observers update even for a tour with no row.
   */
  public final void updateDownloadProgress(String tourName) {
    Tour tour = tourInfoManager.getScene(tourName);

    if (tour == null) {
      Log.w(
          TAG,
          String.format("Unable to update download progress on tour %s (missing in TourInfoManager)", tourName));
      return;
    }

    createTourState(tour);
    TourItem item = (TourItem) tourItems.get(tourName);

    if (item == null) {
      String tourNameString = String.valueOf(tourName);

      Log.w(
          TAG,
          tourNameString.length() != 0
              ? "Failed to update tour that doesn't exist: ".concat(tourNameString)
              : new String("Failed to update tour that doesn't exist: "));
      return;
    }

    // Re-add the item only while the tour is active or below 100
    TourCardState state = tourDataCache.getCardState(tourName);
    PlaybackState status = state.tourStatus;

    // Example: a state that is not active with code 40 still gets a new TourItem passed to
    // items.b. With code 100 and not active, only the cache and the observers are updated.
    if (status.isActive() || status.getCode() < 100) {
      TourItem newItem = new TourItem(state, item.position);
      tourItems.put(tourName, newItem);
      items.b(newItem);
    }
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    //NO-OP
  }

  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    //NO-OP
  }

  public int getItemCount() {
    return items.g;
  }

}
