/*
 * Shows one tour's summary in its dialog and tracks that tour's download. bindTour fills the views
 * once and then applies the downloaded or not-downloaded button layout; EventBus events, each
 * matched against tourId, switch that layout as a download progresses, completes, is canceled or
 * is deleted. Click listeners and async callbacks are small classes that read and write this
 * fragment's public fields. The view-inflating a(...) must run before d(Bundle) and bindTour, and
 * a(Bundle) must run before anything uses tourDownloader, tourStatusChecker or analytics.
 */
package unnamed;

import com.google.vr.expeditions.R;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDeletionEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCanceledEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadOngoingEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class TourSummaryFragment extends ev {
  public static final String TAG = TourSummaryFragment.class.getSimpleName();
  private Button primaryButton;
  private Button openButton;
  private Button secondaryButton;
  private Button removeButton;
  private View progressContainer;
  private MaterialProgressBar progressBar;
  private View shareView;
  private View actionsContainer;
  private ScrollView scrollView;
  /**
   * Created in a(Bundle) and released in x(); ReleaseTourClickListener calls download on it.
   */
  public TourDownloader tourDownloader;
  public String tourAssetPath;
  /**
   * Set by the view-inflating a(...); d(Bundle) looks up the close button in it, and the plural
   * texts use its context.
   */
  public View rootView;
  public TextView titleView;
  public View countdownContainer;
  public TextView countdownText;
  public Button expiryButton;
  /**
   * Taken in d(Bundle) from the ViewProvider2 host; EnqueueTourCallback anchors each duv it builds
   * on this view.
   */
  public View snackbarContainer;
  public TourLogger analytics;
  private AppStorage tourStatusChecker;
  /**
   * Set by bindTour; it chooses the type and stop labels, the tour mode, secondaryButton's
   * visibility and the getTourStatus value.
   */
  private boolean isArTour;
  private TextView tourNameView;
  private TextView typeView;
  private TextView subtitleView;
  private TextView stopCountView;
  private ImageView statusIconView;
  private ImageView coverImageView;
  /**
   * Empty until bindTour, which refuses a second binding. Every event handler and show method
   * compares against it, so events for other tours are ignored.
   */
  public String tourId = "";
  /**
   * Set by ShareTourClickListener and cleared by ShareLinkCallback, so only one link request runs
   * at a time.
   */
  public final AtomicBoolean isShareInProgress = new AtomicBoolean(false);
  /**
   * Each callback is created once per fragment. bindTour registers this one against the expiration
   * result and the next one against the download result.
   */
  private final ai downloadStatusCallback = new ErrorVisibilityObserver(this);
  private final ai expiryCountdownCallback = new CountdownCallback(this);

  public TourSummaryFragment() {}

  /**
   * Chooses by NetworkUtil connection type: 2 and 4 enqueue at once, 3 first shows
   * SignOutDialogFragment whose listener enqueues on confirmation, and any other value enqueues
   * nothing.
   */
  public final void openTour(String tourId, eaz callback) {
    switch (NetworkUtil.getConnectionType(k())) {
      case 2:
        enqueueTour(TourUris.download(k(), tourId), tourId, callback);
        break;
      case 3:
        ga fragmentManager = this.m_2().am();
        SignOutDialogFragment dialogFragment = new SignOutDialogFragment();
        dialogFragment.signOutListener = new TourOpenClickListener(this, tourId, callback);
        dialogFragment.a(fragmentManager, SignOutDialogFragment.TAG);
        break;
      case 4:
        enqueueTour(TourUris.download(k(), tourId), tourId, callback);
    }

    // Logged for every connection type, including the types that enqueue nothing.
    this.analytics.logTourStep(tourId, this.getTourStatus());
  }

  /**
   * AR tours give 2. Other tours give 3 when FileUtil.hasPolyPrefix accepts tourId and 1
   * otherwise; for example, a non-AR tour without that prefix gives 1.
   */
  public final int getTourStatus() {
    return !this.isArTour ? (!FileUtil.hasPolyPrefix(this.tourId) ? 1 : 3) : 2;
  }

  /**
   * Requires the host returned by k() to implement SummaryCloseListener and ViewProvider2, and
   * throws ClassCastException otherwise. It also uses rootView, so the view-inflating a(...) must
   * already have run.
   */
  @Override
  public final void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    if (!(this.k() instanceof SummaryCloseListener)) {
      throw new ClassCastException("Activity must implement OnTourSummaryCloseListener interface");
    }
    this.rootView.findViewById(R.id.close_summary_button).setOnClickListener(new CloseSummaryClickListener(this));
    if (!(this.k() instanceof ViewProvider2)) {
      throw new ClassCastException("Activity must implement SnackbarContainerProvider interface");
    }
    this.snackbarContainer = ((ViewProvider2) this.k()).getView();
    if (savedInstanceState != null) {
      this.c();
    }
  }

  /**
   * Builds the downloader, the status checker and the logger from k(); the logger gets the
   * application context.
   */
  @Override
  public final void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    this.tourDownloader = new TourDownloader(this.k());
    this.tourStatusChecker = new TourStatusChecker(this.k());
    TourLogger tourLogger = TourLogger.create(this.k().getApplicationContext());
    this.analytics = tourLogger;
  }

  /**
   * Requests window feature 1 on the dialog from super and, only when a window exists, sets a
   * rounded-rectangle background.
   */
  @Override
  public final Dialog c(Bundle savedInstanceState) {
    Dialog dialog = super.c(savedInstanceState);
    dialog.requestWindowFeature(1);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_round_rectangle);
    }
    return dialog;
  }

  /**
   * Stores every view the rest of the class touches. The share listener is wired once here; the
   * other buttons get their listeners in bindTour and the show methods.
   */
  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = this.rootView = inflater.inflate(R.layout.fragment_tour_summary, container, false);
    View child = view.findViewById(R.id.summary_title);
    this.titleView = (TextView) child;
    this.tourNameView = (TextView) view.findViewById(R.id.tour_name);
    this.typeView = (TextView) view.findViewById(R.id.tour_type);
    this.subtitleView = (TextView) view.findViewById(R.id.summary_subtitle);
    this.stopCountView = (TextView) view.findViewById(R.id.stop_count);
    this.statusIconView = (ImageView) view.findViewById(R.id.status_icon);
    this.coverImageView = (ImageView) view.findViewById(R.id.cover_image);
    this.countdownContainer = view.findViewById(R.id.countdown_container);
    this.countdownText = (TextView) view.findViewById(R.id.countdown_text);
    this.expiryButton = (Button) view.findViewById(R.id.expiry_action_button);
    this.primaryButton = (Button) view.findViewById(R.id.dialog_primary_button);
    this.openButton = (Button) view.findViewById(R.id.summary_open_button);
    this.secondaryButton = (Button) view.findViewById(R.id.summary_secondary_button);
    this.removeButton = (Button) view.findViewById(R.id.summary_delete_button);
    this.progressContainer = view.findViewById(R.id.summary_progress_container);
    this.progressBar = (MaterialProgressBar) view.findViewById(R.id.download_progress);
    child = view.findViewById(R.id.summary_share_button);
    this.shareView = child;
    this.shareView.setOnClickListener(new ShareTourClickListener(this));
    this.actionsContainer = view.findViewById(R.id.summary_action_container);
    this.scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
    return this.rootView;
  }

  /**
   * Releases the downloader before the superclass call.
   */
  @Override
  public final void x() {
    this.tourDownloader.release();
    super.x();
  }

  /**
   * EventBus queues MAIN_ORDERED deliveries on the main thread, so these handlers may touch views.
   * The deletion and cancel handlers rely on the show methods to filter by tourId.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onEventMainThread(TourStateEvents$TourDeletionEvent event) {
    this.showNotDownloadedTour(event.value);
  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onEventMainThread(TourStateEvents$TourDownloadCanceledEvent event) {
    this.showNotDownloadedTour(event.value);
  }

  /**
   * Result 0 shows the downloaded layout, 1 shows the not-downloaded layout, 2 changes nothing,
   * and any other value is only logged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onEventMainThread(TourStateEvents$TourDownloadCompletedEvent event) {
    switch (event.progress) {
      case 1:
        this.showNotDownloadedTour(event.value);
        break;
      case 2:
        break;
      case 0:
        this.showDownloadedTour(event.value);
        break;
      default:
        String tag = TAG;
        int progress = event.progress;
        // Capacity 40 covers the 29-character prefix plus up to 11 characters of an int, such as
        // -2147483648.
        Log.e(tag, new StringBuilder(40).append("Unrecognized download result ").append(progress).toString());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onEventMainThread(TourStateEvents$TourDownloadOngoingEvent ongoingEvent) {
    String tourId = ongoingEvent.value;
    int progress = ongoingEvent.progress;
    if (this.tourId.equals(tourId)) {
      // While a download runs, the primary button stays visible but disabled, so it cannot start a
      // second enqueue.
      this.primaryButton.setVisibility(0);
      this.primaryButton.setEnabled(false);
      this.progressContainer.setVisibility(8);
      // A progress of -1 selects indeterminate mode; any other value is set as determinate
      // progress.
      if (progress == -1) {
        this.progressBar.setIndeterminate(true);
      } else {
        this.progressBar.setIndeterminate(false);
        this.progressBar.setProgress(progress);
      }
      this.progressBar.a();
    }
  }

  /**
   * Registers with the default EventBus; f() unregisters, so events arrive only between these two
   * calls.
   */
  @Override
  public final void e() {
    super.e();
    EventBus.getDefault().register(this);
  }

  @Override
  public final void f() {
    EventBus.getDefault().unregister(this);
    super.f();
  }

  public final void enqueueTour(ag liveData, String tourId, eaz callback) {
    liveData.a(this, new EnqueueTourCallback(this, tourId, callback));
  }

  /**
   * Fills the summary for one tour and picks its layout; the view-inflating a(...) must have run
   * first.
   */
  public final void bindTour(TourDataHelper tour) {
    // A fragment binds only one tour: tourId must still hold its empty initial value, and the
    // message names the tour that is already bound.
    ebb.b(this.tourId.isEmpty(), "Cannot bind a new tour. Existing tour %s is already bound.", this.tourId);
    this.tourId = tour.getTourUrl();
    this.isArTour = tour.hasSupportedScenes();
    TourEntryDetails details = tour.tour.details;
    // Absent message fields fall back to DEFAULT_INSTANCE values throughout, so null details,
    // metadata, title or item details do not stop binding.
    TourMetadata metadata = (details == null ? TourEntryDetails.DEFAULT_INSTANCE : details).metadata;
    List scenes = (metadata == null ? TourMetadata.DEFAULT_INSTANCE : metadata).scenes;
    // Reads the first scene, so the tour needs at least one scene; get(0) on an empty list throws.
    ItemDetails coverDetails = ((ResultRecordMessage) scenes.get(0)).g;
    this.tourAssetPath = (coverDetails == null ? ItemDetails.DEFAULT_INSTANCE : coverDetails).b;
    this.titleView.setText(tour.getTourName());
    TextView subtitle = this.subtitleView;
    TourEntryDetails titleDetails = tour.tour.details;
    TourMetadata titleMetadata = (titleDetails == null ? TourEntryDetails.DEFAULT_INSTANCE : titleDetails).metadata;
    Map localizedTitles = Collections.unmodifiableMap((titleMetadata == null ? TourMetadata.DEFAULT_INSTANCE : titleMetadata).localizedTitles);
    TourEntryDetails textDetails = tour.tour.details;
    TourMetadata textMetadata = (textDetails == null ? TourEntryDetails.DEFAULT_INSTANCE : textDetails).metadata;
    TextMessage title = (textMetadata == null ? TourMetadata.DEFAULT_INSTANCE : textMetadata).title;
    subtitle.setText(LocalizedStrings.pickLocalized(localizedTitles, (title == null ? TextMessage.defaultInstance : title).a));
    String label = tour.getSubtitle();
    if (label.isEmpty()) {
      this.tourNameView.setText(2131886825);
    } else {
      this.tourNameView.setText(label);
    }

    // Shifts the state down by one: state 1 maps to 0 and gets the first icon, 2 maps to 1 and
    // gets the second icon, and any other state gets the red error icon.
    int downloadState = tour.getDownloadState(this.k()) - 1;
    if (downloadState != 0) {
      if (downloadState != 1) {
        this.statusIconView.setImageResource(R.drawable.ic_error_outline_red_24dp);
      } else {
        this.statusIconView.setImageResource(2131231196);
      }
    } else {
      this.statusIconView.setImageResource(2131689473);
    }

    this.typeView.setText(this.isArTour ? 2131886191 : 2131886195);
    int stopCountRes = this.isArTour ? 2131886530 : 2131886532;
    int stopCount = tour.getSceneCount();
    this.stopCountView.setText(PluralResources.getQuantityString(this.rootView.getContext(), stopCountRes, "count", Integer.valueOf(stopCount)));
    // When no cover path is available, only an error is logged and the cover view is left unset.
    eaz coverImagePath = tour.getCoverImagePath(this.tourStatusChecker);
    if (coverImagePath.a()) {
      ImageLoader.load(this.k(), (String) coverImagePath.b(), bko.b(this.k(), R.color.light_gray), this.coverImageView);
    } else {
      String tag = TAG;
      String url = String.valueOf(tour.getTourUrl());
      Log.e(tag,
          url.length() == 0 ? new String("Couldn't get cover image path for tour id ")
          : "Couldn't get cover image path for tour id ".concat(url));
    }

    this.scrollView.scrollTo(0, 0);
    // Runs before the availability switch, which may then disable the primaryButton that
    // showNotDownloadedTour has just enabled.
    if (tour.isDownloaded()) {
      this.showDownloadedTour(this.tourId);
    } else {
      this.showNotDownloadedTour(this.tourId);
    }

    // Availability 1 hides the countdown and, for a downloaded tour, observes the expiration
    // result. Availability 2 shows a fixed countdown message with an expiry button wired to
    // OpenHelpClickListener. Any other value hides the countdown.
    switch (tour.getDownloadAvailability(this.k())) {
      case 1:
        this.countdownContainer.setVisibility(8);
        if (tour.isDownloaded()) {
          tour.getExpirationFuture().a(this, this.downloadStatusCallback);
        }
        break;
      case 2:
        this.countdownContainer.setVisibility(0);
        this.countdownText.setText(2131886188);
        this.expiryButton.setEnabled(true);
        this.expiryButton.setText(2131886189);
        this.expiryButton.setOnClickListener(new OpenHelpClickListener(this));
        if (!tour.isDownloaded()) {
          this.primaryButton.setEnabled(false);
        }
        break;
      default:
        this.countdownContainer.setVisibility(8);
        if (!tour.isDownloaded()) {
          this.primaryButton.setEnabled(false);
        }
    }

    if (tour.isDownloaded()) {
      TourEntryDetails labelDetails = tour.tour.details;
      TourMetadata labelMetadata = (labelDetails == null ? TourEntryDetails.DEFAULT_INSTANCE : labelDetails).metadata;
      List labelScenes = (labelMetadata == null ? TourMetadata.DEFAULT_INSTANCE : labelMetadata).scenes;
      int size = labelScenes.size();
      int i = 0;
      // Observe the countdown once any scene carries a non-empty label.
      while (i < size) {
        ItemDetails sceneDetails = ((ResultRecordMessage) labelScenes.get(i)).g;
        if (sceneDetails == null) {
          sceneDetails = ItemDetails.DEFAULT_INSTANCE;
        }
        LabelInfo labelInfo = sceneDetails.g;
        if (labelInfo == null) {
          labelInfo = LabelInfo.DEFAULT_INSTANCE;
        }
        // i advances before the check, and the early return stops the scan at the first labelled
        // scene, so this loop registers the callback at most once.
        i++;
        if (!labelInfo.b.isEmpty()) {
          tour.getDownloadFuture().a(this, this.expiryCountdownCallback);
          return;
        }
      }
    }
  }

  /**
   * Applies the downloaded layout only for the bound tour. It hides the primary button and the
   * progress bar, shows the actions and progress containers, and shows secondaryButton only for
   * non-AR tours.
   */
  private final void showDownloadedTour(String tourId) {
    if (this.tourId.equals(tourId)) {
      this.primaryButton.setVisibility(8);
      this.progressBar.setVisibility(8);
      this.actionsContainer.setVisibility(0);
      this.progressContainer.setVisibility(0);
      this.secondaryButton.setVisibility(this.isArTour ? 8 : 0);
      // VR tours use hand-held VR mode and AR tours hand-held AR mode; the same mode goes to the
      // open and remove listeners, and tapping the actions container asks for delete confirmation.
      Tour2 tourMode;
      if (!this.isArTour) {
        tourMode = Tour2.VR_HAND_HELD;
      } else {
        tourMode = Tour2.AR_HAND_HELD;
      }

      this.openButton.setText(!this.isArTour ? 2131886830 : 2131886831);
      this.openButton.setOnClickListener(new StartTourClickListener(this, tourMode));
      this.secondaryButton.setOnClickListener(new ReleaseTourClickListener(this));
      this.removeButton.setOnClickListener(new RemoveTourClickListener(this, tourMode));
      this.actionsContainer.setOnClickListener(new DeleteConfirmClickListener(this));
    }
  }

  /**
   * Applies the not-downloaded layout only for the bound tour. It hides the actions container, the
   * progress container and the bar, then shows and enables primaryButton, whose click runs
   * openTour for this tourId.
   */
  private final void showNotDownloadedTour(String tourId) {
    if (this.tourId.equals(tourId)) {
      this.actionsContainer.setVisibility(8);
      this.progressContainer.setVisibility(8);
      this.progressBar.setVisibility(8);
      this.primaryButton.setVisibility(0);
      this.primaryButton.setEnabled(true);
      this.primaryButton.setOnClickListener(new TourActionClickListener(this, tourId));
    }
  }
}
