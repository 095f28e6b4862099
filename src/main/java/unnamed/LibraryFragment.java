package unnamed;

import com.google.vr.expeditions.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Library tab's tour list: every tour downloaded on this device, as a card grid with search and
 * pull-to-refresh. The classroom's Tours tab (ClassroomDownloadsFragment) is the same list, logged
 * under its own source.
 */
public class LibraryFragment extends TourListFragment {
  public static final String TAG = LibraryFragment.class.getSimpleName();

  protected TourLogger sourceTracker;
  /** The list's empty message, which setupViews puts in the list's header row. */
  private eaz emptyMessage;

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    sourceTracker = TourLogger.create(k().getApplicationContext());
    // Only the tours downloaded on this device (prompt type 2, "YES").
    fea downloaded = PromptProto.DEFAULT_INSTANCE.createBuilder();
    downloaded.copyOnWrite();
    ((PromptProto) downloaded.instance).type = 2;
    ((PromptProto) downloaded.instance).value = "YES";
    ((PromptProto) downloaded.instance).bitField0 |= 1 | 2;
    PromptEntryProto.Builder entry = PromptEntryProto.DEFAULT_INSTANCE.createBuilder();
    PromptsProto.Builder prompts = PromptsProto.DEFAULT_INSTANCE.createBuilder();
    filter = (PromptsProto) prompts.a((PromptEntryProto) entry.a((PromptProto) downloaded.build()).build()).build();
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup parent, Bundle state) {
    View rootView = inflater.inflate(R.layout.fragment_library, parent, false);
    // Swiping refreshes the repository's tours, which reload the list through the catalog.
    setupViews(rootView, R.string.search_library_hint, R.string.library_empty_message, 1);
    emptyMessage = tourAdapter.component;
    return rootView;
  }

  /** Pull-to-refresh: queries the tour repository again. */
  @Override
  public final void a() {
    TourDownloadManager.getInstance(k()).queryTours(edh.a(TourKind.TOUR_REPO));
  }

  @Override
  protected final void search(String query) {
    onSourceChanged(query);
  }

  /** Logs a search typed in this list, under the list's source. */
  protected void onSourceChanged(String source) {
    sourceTracker.logSearch(source, "library");
  }

  /** An empty list shows the empty message. */
  @Override
  protected final void showPrompt() {
    tourAdapter.component = emptyMessage;
  }

  /** A list of tours shows no empty message. */
  @Override
  protected final void hidePrompt() {
    tourAdapter.component = eag.a;
  }
}
