/*
 * Shows a tour browse grid and a search result grid, both fed by TourDownloadManager and kept
 * current through EventBus events while the fragment is started. Setup runs in order: attach
 * checks the host's interfaces, and create restores the deprecation status and suggestion list and
 * starts the suggestion loader. View creation then builds the repository, presenter, listeners and
 * two TourListAdapters. Starting registers on the bus and reloads tours. The resulting
 * QueryToursFinishedEvent reports load errors, may show a deprecation dialog and hands filtered
 * browse items to both adapters. Download, deletion and explorer events update both adapters side
 * by side, and refreshAdapters reapplies the suggestion terms and search query as filters.
 */
package unnamed;

import android.app.Dialog;
import com.google.vr.expeditions.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$QueryToursFinishedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDeletionEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCanceledEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadOngoingEvent;
import com.google.vr.expeditions.common.upgrade.SpecialRegionUpgradeEvents$ApkDownloadCompleteEvent;
import com.google.vr.expeditions.common.upgrade.SpecialRegionUpgradeEvents$ApkDownloadOngoingEvent;
import com.google.vr.expeditions.common.upgrade.SpecialRegionUpgradeEvents$UpgradeRequiredEvent;
import com.google.vr.expeditions.common.widget.fireball.FireballView;
import com.google.vr.expeditions.guide.events.ExplorerJoinedEvent;
import com.google.vr.expeditions.guide.events.ExplorerRemovedEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment2 extends SearchFragment implements StringResultCallback, SearchQueryListener, ProgressListener {

    public static final String TAG = SearchFragment2.class.getSimpleName();
    /**
     * The status is stored minus one and read back through DeprecationStatus.fromValue.
     */
    private static final String KEY_DEPRECATION_STATUS = "state_deprecation_status";
    private static final String KEY_CURRENT_SUGGESTIONS = "state_current_suggestions";

    public View rootView;
    public TourListAdapter searchAdapter;
    public TourListAdapter tourAdapter;
    public TourDownloadManager tourRepository;
    public SelectionListener cardCallbacks;
    public SearchPresenter presenter;
    public Context context;
    public TourLogger accountManager;

    /**
     * Current search text, empty until typed. It only becomes a filter while searchActive is true.
     */
    public String query = "";
    public boolean searchActive;
    /**
     * Starts at 1, and showDeprecationDialog receives status minus one. So 1 gives index 0, which
     * shows nothing.
     */
    private int deprecationStatus = 1;
    /**
     * The last deprecation dialog built. It is checked so that a second one is not opened while
     * one is still showing.
     */
    private Optional activeDialog = Absent.a;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recentListView;
    public RecyclerView searchListView;
    public DelayedPoster downloadHelper;
    public SimpleCursorAdapter suggestionAdapter;
    /**
     * Suggestion terms passed to each adapter at creation. They are also used as filter terms in
     * refreshAdapters and when binding fireballs.
     */
    public List currentSuggestions = FileListUtils.of();
    private boolean hasLoadError;
    /**
     * The last tours response acted on. An equal response in the finished handler returns before
     * any refiltering.
     */
    public eaz lastResult = Absent.a;
    private LoadCallbacks loaderCallbacks;
    public Optional account;
    /**
     * A SearchHistoryStore for the current account when account.a() holds, otherwise Absent.a.
     */
    public Optional recentSuggestions;
    /**
     * The upgrade progress dialog, built on the first ongoing download event and reused after
     * that.
     */
    private Optional upgradeDialog = Absent.a;
    public ResultCallback2 tourCardListener;

    @Override
    public void a(Context context) {
        // The host must implement StringResultCallback, ToolbarHost and ResultCallback2, or
        // attaching throws ClassCastException. Only the ResultCallback2 reference is kept.
        super.a(context);
        if (!(context instanceof StringResultCallback))
            throw new ClassCastException(
                    "Activity must implement OnAccountChangedListener interface");
        if (!(context instanceof ToolbarHost))
            throw new ClassCastException(
                    "Activity must implement OnNavDrawerListener interface");
        if (!(context instanceof ResultCallback2))
            throw new ClassCastException("Activity must implement OnTourCardClickListener interface.");
        else
            tourCardListener = (ResultCallback2) context;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        context = k();
        searchActive = false;
        if (savedInstanceState != null) {
            // e(Bundle) saved the status minus one, and fromValue maps that saved int back.
            deprecationStatus = DeprecationStatus.fromValue(savedInstanceState.getInt(KEY_DEPRECATION_STATUS));
            // getStringArrayList returns null when the key is absent.
            currentSuggestions = savedInstanceState.getStringArrayList(KEY_CURRENT_SUGGESTIONS);
        }
        account = ExpeditionsPrefs.getCurrentAccount(k());
        // The store is keyed by the provider authority string and the account name.
        this.recentSuggestions = account.a() ? Optional.b(new SearchHistoryStore(k(),
                "com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider", (String) account.b())) : Absent.a;
        downloadHelper = new DelayedPoster(k());
        accountManager = TourLogger.create(k().getApplicationContext());
        // The cursor adapter maps the query column onto the suggestion text view. It starts with
        // no cursor until the loader delivers one.
        suggestionAdapter = new SimpleCursorAdapter(k(), 2131558595, null, new String[]{"query"}, new int[]{R.id.suggestion_text}, 0);
        loaderCallbacks = new SuggestionLoaderCallbacks(this);
        // Starts loader id 0 with SuggestionLoaderCallbacks, which feed suggestionAdapter.
        hf.a(this).a(0, loaderCallbacks);
    }

    /**
     * The tour grid under a pull-to-refresh and the search panel's result grid, each with its own
     * TourListAdapter over the repository's tours; typing in the search view is debounced through
     * downloadHelper.
     */
    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The repository, listener and presenter must exist before createAdapter, which passes
        // cardCallbacks, presenter and the repository's tourInfos into each adapter.
        tourRepository = TourDownloadManager.getInstance(context.getApplicationContext());
        cardCallbacks = new SelectionListener(this);
        presenter = new SearchPresenter(this);
        rootView = inflater.inflate(R.layout.fragment_discover, container, false);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh runs reloadTours.
        refreshLayout.a = this::reloadTours;
        recentListView = (RecyclerView) rootView.findViewById(R.id.poster_card_list);
        searchListView = (RecyclerView) rootView.findViewById(R.id.poster_card_list2);
        // There are two separate adapters over the same repository tours, and every event handler
        // below updates both.
        tourAdapter = createAdapter();
        searchAdapter = createAdapter();
        configureRecyclerView(recentListView, tourAdapter);
        configureRecyclerView(searchListView, searchAdapter);
        initSearchViews(rootView, new SearchTextWatcher(this));
        searchView.a(new SearchStateListener(this));
        setHintRes(R.string.search_discover_hint);
        return rootView;
    }

    @Override
    public final void accept(String account) {
        // Rebuilds the recent-search store for the new account. It is Absent.a when
        // this.account.a() does not hold.
        this.account = Optional.c(account);
        recentSuggestions = this.account.a() ? Optional.b(new SearchHistoryStore(k(),
                "com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider", (String) this.account.b())) : Absent.a;
    }

    protected final void submitQuery(String query) {
        tourRepository.cancelTour(query);
    }

    @Override
    public final void e(Bundle outState) {
        // The list is copied into a new ArrayList because putStringArrayList takes an ArrayList.
        outState.putInt(KEY_DEPRECATION_STATUS, deprecationStatus - 1);
        outState.putStringArrayList(KEY_CURRENT_SUGGESTIONS, new ArrayList(currentSuggestions));
    }

    @Override
    public final void e() {
        super.e();
        // Registering comes before reloadTours so that the QueryToursFinishedEvent it may post at
        // once reaches this fragment.
        EventBus.getDefault().register(this);
        reloadTours();
    }

    @Override
    public final void f() {
        // Unregistering before the superclass stop means no bus events reach a stopped fragment.
        EventBus.getDefault().unregister(this);
        super.f();
    }

    @Override
    public final void onStateChanged(int position) {
        Optional recentHolder;
        Optional searchHolder;
        recentHolder = firstCardHolder(recentListView);
        searchHolder = firstCardHolder(searchListView);
        switch (position - 1) {
            case 0:
                transferFireballState(searchHolder, recentHolder);
                break;
            case 2:
                transferFireballState(recentHolder, searchHolder);
                break;
        }
    }

    public final TourListAdapter createAdapter() {
        // This fragment fills three of the callback slots. Both adapters share the suggestion
        // adapter, the repository's tourInfos and the currentSuggestions list.
        return new TourListAdapter(this, this, presenter, this, cardCallbacks, suggestionAdapter, tourRepository.tourInfos, currentSuggestions);
    }

    public final void configureRecyclerView(RecyclerView listView, TourListAdapter adapter) {
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        // The span count comes from an integer resource. ColumnSpanSizeLookup gets the same count,
        // so item spans are measured against the grid's width.
        int spanCount = n().getInteger(2131165908);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setSpanSizeLookup(new ColumnSpanSizeLookup(adapter, spanCount));
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        listView.setItemAnimator(new CardItemAnimator());
    }

    // Binds the next card's fireball and carries over the previous card's fireball state.
    private final void transferFireballState(Optional previousView, Optional nextView) {
        // Nothing happens when the target grid has no card at position 0.
        if (!nextView.a())
            return;
        FireballCardViewHolder nextViewHolder = (FireballCardViewHolder) nextView.b();
        List suggestions = currentSuggestions;
        TagConfig tagConfig = nextViewHolder.tourModel;
        // The target is bound with the current suggestions only when it has a tour model.
        if (tagConfig != null) {
            nextViewHolder.fireballView.bind(tagConfig, suggestions);
        }
        // Without a source card, the target stays bound but keeps its own fireball state.
        if (!previousView.a())
            return;

        FireballCardViewHolder targetViewHolder = (FireballCardViewHolder) nextView.b();
        FireballView previousFireball = ((FireballCardViewHolder) previousView.b()).fireballView;
        // Saved state from the source fireball is restored into the target. A null source fireball
        // passes null state.
        Parcelable savedState = previousFireball != null ? previousFireball.onSaveInstanceState() : null;
        FireballView targetFireball = targetViewHolder.fireballView;
        if (targetFireball != null)
            targetFireball.onRestoreInstanceState(savedState);
    }

    private static final Optional firstCardHolder(RecyclerView recyclerView) {
        // Returns the holder only if the item at adapter position 0 is a fireball card. No view,
        // or another holder type, gives Absent.a.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
        if (viewHolder instanceof FireballCardViewHolder)
            return Optional.b((FireballCardViewHolder) viewHolder);
        return Absent.a;
    }

    public static final void downloadTourDeprecated(String tourName) {
        // Always throws UnsupportedOperationException. The tour name is appended when non-empty,
        // and String.valueOf turns null into "null".
        String name;
        throw new UnsupportedOperationException((name = String.valueOf(tourName)).length() == 0
                ? new String("SearchFragment.downloadTour deprecated. ")
                : "SearchFragment.downloadTour deprecated. ".concat(name));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkConnectivityChangedEvent event) {
        TourListAdapter tourAdapter = this.tourAdapter;
        NetworkUtil.isConnected(k());
        // Connectivity changes make both adapters refresh their tour items.
        tourAdapter.refreshTourItems();
        TourListAdapter searchAdapter = this.searchAdapter;
        NetworkUtil.isConnected(k());
        searchAdapter.refreshTourItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TourStateEvents$QueryToursFinishedEvent event) {
        int tourState;
        // takeLastResult gives the load error. In the error branch its value is read as a
        // Throwable.
        eaz lastResponse = tourRepository.takeLastResult();
        boolean hasError = this.hasLoadError = lastResponse.a();
        this.tourAdapter.setLoading(hasError);
        this.searchAdapter.setLoading(this.hasLoadError);
        // Matches the refreshLayout.a(true) call in reloadTours.
        this.refreshLayout.a(false);
        if (lastResponse.a()) {
            String errorMessage = String.valueOf(((Throwable) lastResponse.b()).getMessage());
            if (errorMessage.length() != 0) {
                "Problem loading tours: ".concat(errorMessage);
            } else {
                new String("Problem loading tours: ");
            }
            // Being offline takes precedence over the error's type: one network message is shown
            // whatever the cause.
            if (!NetworkUtil.isConnected(context)) {
                showMessage(2131886810, -1);
            } else if (lastResponse.b() instanceof DownloadException) {
                DownloadException exception = (DownloadException) lastResponse.b();
                // Codes 17 to 21 each get their own message. Any other code gets the generic error
                // snackbar.
                switch (exception.errorCode) {
                    case 17:
                        SnackbarUtil.a(rootView, 2131886360, 0).c();
                        break;
                    case 18: {
                        // Code 18 tries a dialog built from the bbm cause. A non-bbm cause or a
                        // null dialog falls back to the generic error snackbar.
                        if (!(exception.getCause() instanceof bbm)) {
                            ViewUtil.errorSnackbar(rootView).c();
                            break;
                        }
                        bbm cause = (bbm) exception.getCause();
                        bdu availability = bdu.a;
                        Dialog dialog = availability.a(m_2(), cause.a, availability.b(context, 11021000));
                        if (dialog == null) {
                            Log.w(TAG, "Could not create Play Services error dialog.");
                            ViewUtil.errorSnackbar(rootView).c();
                            break;
                        }
                        dialog.show();
                        break;
                    }
                    case 19:
                        ViewUtil.accountErrorSnackbar(context, rootView).c();
                        break;
                    case 20: {
                        // Code 20 offers a recovery snackbar carrying the exception's Intent. A
                        // different cause type or a null Intent falls back to the account-error
                        // snackbar.
                        if (!(exception.getCause() instanceof UserRecoverableAuthException)) {
                            ViewUtil.accountErrorSnackbar(context, rootView).c();
                            break;
                        }
                        Intent recoveryIntent = ((UserRecoverableAuthException) exception.getCause()).a();
                        if (recoveryIntent != null) {
                            ViewUtil.accountRecoverySnackbar(context, rootView, recoveryIntent).c();
                            break;
                        }
                        Log.w(TAG, "Null user recovery Intent provided by UserRecoverableAuthException.");
                        ViewUtil.accountErrorSnackbar(context, rootView).c();
                        break;
                    }
                    case 21:
                        SnackbarUtil.a(rootView, 2131886356, 0).c();
                        break;
                    default:
                        ViewUtil.errorSnackbar(rootView).c();
                        break;
                }
            } else if (!(lastResponse.b() instanceof CancellationException)) {
                showMessage(2131886811, 0);
            }
        }
        lastResponse = tourRepository.getToursResponse();
        // If ObjectsUtil.a finds the new tours response equal to lastResult, the method returns,
        // and the dialog and browse items stay as they are.
        if (ObjectsUtil.a(this.lastResult, lastResponse))
            return;
        this.lastResult = lastResponse;
        tourState = tourRepository.getState();
        // Repository state 3 yields status 3, which showDeprecationDialog receives as 2 and turns
        // into the blocking dialog. Any other state yields 1, which shows nothing.
        int deprecationStatus = tourState == 3 ? tourRepository.getState() : 1;
        this.deprecationStatus = deprecationStatus;
        showDeprecationDialog(deprecationStatus - 1);
        // The pending tours are copied into a new list, which the loop below reads by index.
        final List tours = new ArrayList<>(tourRepository.getPendingTours());
        final List filteredTours = new ArrayList<>();
        int size = tours.size();
        // Keeps only the suggestion lists of the supported kinds.
        for (int index = 0; index < size; index++) {
            Wrapper tour = (Wrapper) tours.get(index);
            ImmutableSet<Integer> PLACES_SUGGESTIONS = ImmutableSet.a(Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1));
            ImmutableSet<SuggestionType> HOME_SUGGESTIONS = ImmutableSet.a(SuggestionType.HORIZONTAL_SUGGESTIONS_LIST);
            boolean filtering;
            // A flag entry is kept when its action number, with 0 counted as 1, minus one is in
            // {1, 2, 3}. That means actions 2 to 4 pass: action 0 becomes 1, gives 0, and is
            // dropped.
            if (ViewUtil.hasFlagData(tour)) {
                int kind = IntEnums.actionFromNumber((tour.a == 1 ? (Element) tour.b : Element.DEFAULT_INSTANCE).b);
                if (kind == 0) {
                    kind = 1;
                }
                filtering = PLACES_SUGGESTIONS.contains(kind - 1);
            } else {
                // Entries that are neither flag nor group data are skipped.
                if (!ViewUtil.hasGroupData(tour)) {
                    continue;
                }
                // A group entry is kept only for HORIZONTAL_SUGGESTIONS_LIST. Unknown numbers
                // become UNKNOWN and are dropped.
                SuggestionType suggestionType = SuggestionType.forNumber((tour.a == 2 ? (ItemList) tour.b : ItemList.DEFAULT_INSTANCE).a);
                if (suggestionType == null)
                    suggestionType = SuggestionType.UNKNOWN;
                filtering = HOME_SUGGESTIONS.contains(suggestionType);
            }
            if (filtering)
                filteredTours.add(tour);
        }
        // Both adapters get the same filtered list, and refreshAdapters then reapplies the term
        // and query filters.
        this.tourAdapter.setBrowseItems(filteredTours);
        this.searchAdapter.setBrowseItems(filteredTours);
        refreshAdapters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TourStateEvents$TourDeletionEvent event) {
        // Deletion, cancel and ongoing-download events refresh the named tour's progress in both
        // adapters.
        this.tourAdapter.updateDownloadProgress(event.value);
        this.searchAdapter.updateDownloadProgress(event.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TourStateEvents$TourDownloadCanceledEvent event) {
        // A cancel is applied only while tourInfos still has the tour.
        if (this.tourRepository.tourInfos.getScene(event.value) != null) {
            this.tourAdapter.updateDownloadProgress(event.value);
            this.searchAdapter.updateDownloadProgress(event.value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TourStateEvents$TourDownloadCompletedEvent event) {
        // A completed download swaps in the repository's copy of the tour in both adapters. An
        // unknown id is ignored.
        Tour tour = tourRepository.tourInfos.getScene(event.value);
        if (tour != null) {
            tourAdapter.updateTour(tour);
            searchAdapter.updateTour(tour);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TourStateEvents$TourDownloadOngoingEvent event) {
        tourAdapter.updateDownloadProgress(event.value);
        searchAdapter.updateDownloadProgress(event.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SpecialRegionUpgradeEvents$ApkDownloadCompleteEvent event) {
        if (upgradeDialog.a() && ((ProgressDialog) upgradeDialog.b()).isShowing())
            ((ProgressDialog) upgradeDialog.b()).dismiss();
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SpecialRegionUpgradeEvents$ApkDownloadOngoingEvent event) {
        ProgressDialog progressDialog;
        // The progress dialog is built on the first ongoing event, cannot be cancelled, and is
        // kept in upgradeDialog for later events.
        if (!upgradeDialog.a()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(2131886285);
            progressDialog.setProgressStyle(1);
            progressDialog.setCancelable(false);
            progressDialog.show();
            upgradeDialog = Optional.b(progressDialog);
        }
        progressDialog = (ProgressDialog) upgradeDialog.b();
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SpecialRegionUpgradeEvents$UpgradeRequiredEvent event) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.k());
        dialogBuilder.b(2131886874, new PermissionClickListener(this));
        dialogBuilder.a(true);
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExplorerJoinedEvent event) {
        // Joining or removing an explorer makes the browse adapter drop failed tours and the
        // search adapter drop downloaded ones.
        tourAdapter.removeFailedTours();
        searchAdapter.removeDownloadedTours();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExplorerRemovedEvent event) {
        tourAdapter.removeFailedTours();
        searchAdapter.removeDownloadedTours();
    }

    protected final void showMessage(int messageResId, int length) {
        // Resolves the string resource and shows it on rootView for the given snackbar duration.
        String message = m(messageResId);
        SnackbarUtil.a(rootView, message, length).c();
    }

    public void onAccountChanged(boolean cleared) {
        // A cleared account skips the reload, and any other change reloads tours.
        if (!cleared)
            reloadTours();
    }

    @Override
    public final void v() {
        int deprecationStatus;
        super.v();
        // On resume, an account in research mode whose last nag is older than NAG_INTERVAL_MILLIS
        // gets the research mode dialog.
        if (AccountPrefs.readBoolean(context, account, "pref_key_is_research_mode", false)) {
            // A missing timestamp reads as 0, so the elapsed time is the whole current clock
            // value.
            long lastNagTimestamp = AccountPrefs.getPrefs(context, account).getLong("pref_key_last_research_mode_nag_timestamp", 0);
            if (Long.valueOf(System.currentTimeMillis()) - lastNagTimestamp > AccountPrefs.NAG_INTERVAL_MILLIS)
                new ResearchModeDialogFragment().a(p(), "using_research_mode_tag");
        }
        deprecationStatus = this.deprecationStatus;
        if (deprecationStatus == 0)
            throw null;
        // Shows the stored deprecation status again on every resume. A dialog that is already
        // showing is kept.
        showDeprecationDialog(deprecationStatus - 1);
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public final void onTourListRefreshed() {
    }

    public final void refreshAdapters() {
        // Both adapters get the suggestion terms as a filter.
        SearchFilter filter = new SearchFilter().withTerms((Collection) currentSuggestions);
        tourAdapter.setFilter(Optional.c(filter));
        this.searchAdapter.setFilter(Optional.c(filter));
        // With search active, the query abc becomes the term k:abc. With search inactive the
        // filter is null.
        SearchFilter queryFilter = searchActive ? new SearchFilter().withTerm("k:".concat(query)) : null;
        TourListAdapter searchAdapter = this.searchAdapter;
        Optional newQueryFilter = Optional.c(queryFilter);
        // Only the search adapter takes the query filter, and it rebuilds only when that filter
        // changes, so equal calls cost nothing.
        if (!searchAdapter.searchFilter.equals(newQueryFilter)) {
            searchAdapter.searchFilter = newQueryFilter;
            searchAdapter.rebuildItems();
        }
    }

    final void reloadTours() {
        // Once every source is done, a finished event is posted directly instead of querying, and
        // the handler still runs.
        if (this.tourRepository.allSourcesDone()) {
            EventBus.getDefault().post(new TourStateEvents$QueryToursFinishedEvent(true, 4));
            return;
        }
        // The finished handler undoes this with refreshLayout.a(false).
        refreshLayout.a(true);
        tourRepository.queryTours(edh.of());
    }

    // Status 0 shows nothing, 1 a dismissible notice, anything else a blocking dialog with an exit button.
    private final void showDeprecationDialog(int index) {
        if (index != 0) {
            // A dialog already showing is left in place, so repeated finished events or resumes do
            // not stack dialogs.
            if (!this.activeDialog.a() || !((AppDialog) this.activeDialog.b()).isShowing()) {
                // Any index other than 1 is treated as 2.
                int dialogType = index != 1 ? 2 : index;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.k());
                alertDialogBuilder.b(2131886874, new SettingsClickListener(this));
                alertDialogBuilder.a(true);
                if (dialogType == 2) {
                    alertDialogBuilder.b(2131886878);
                    alertDialogBuilder.a(2131886875);
                    alertDialogBuilder.a(false);
                    alertDialogBuilder.a(2131886772, new ExitClickListener(this));
                } else {
                    alertDialogBuilder.b(2131886873);
                    alertDialogBuilder.a(2131886871);
                    alertDialogBuilder.a(2131886579, null);
                }
                ((AppDialog) (this.activeDialog = Optional.b(alertDialogBuilder.a())).b()).show();
            }
        }
    }
}
