/*
 * An activity that turns an incoming deep link into a tour launch or a return to the startup
 * screen. onCreate sets up Firebase, the dynamic-link runner, the download manager and empty
 * pending state. onStart registers for events and queries tours; a successful finished query then
 * resolves the dynamic link through success and failure listeners built with this activity.
 * Download and Poly query events are compared with the pending tour and pending tour ID, which are
 * set through synchronized accessors. Every path that leaves, in openTour, launchDeepLink and
 * cancelDownload, starts another activity and finishes this one.
 */
package com.google.vr.expeditions.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.TourStateEvents$QueryPolyTourFinishedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$QueryToursFinishedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadOngoingEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Absent;
import unnamed.AlphanumericValidator;
import unnamed.ArCoreSupport;
import unnamed.ArRequirements;
import unnamed.BaseActivity;
import unnamed.DeepLinkArCallback;
import unnamed.DeepLinkParams;
import unnamed.DynamicLinkSuccessListener;
import unnamed.StartupTaskRunner;
import unnamed.EmptySet;
import org.greenrobot.eventbus.EventBus;
import unnamed.Tour2;
import unnamed.ExpeditionsIntents;
import unnamed.FileUtil;
import unnamed.FirebaseFailureListener;
import unnamed.ItemDetails;
import unnamed.Optional;
import unnamed.Preconditions2;
import unnamed.ProtoBuilder;
import unnamed.Request;
import unnamed.ResultRecordMessage;
import unnamed.RetryClickListener;
import com.google.firebase.FirebaseApp;
import org.greenrobot.eventbus.Subscribe;
import unnamed.cgj;
import unnamed.TourDownloadCompletedCallback;
import unnamed.TourDownloadManager;
import unnamed.TourEntry3;
import unnamed.TourEntryDetails;
import unnamed.TourFetchCallback;
import unnamed.TourMetadata;

/**
 * Activity for handling deep links. Validates the tour ID before opening the tour.
 */
public class DeepLinkActivity extends BaseActivity {
  public static final String TAG = DeepLinkActivity.class.getSimpleName();

  /**
   * Stays null when the runner cannot be created, and link resolution is then never started.
   */
  private StartupTaskRunner dynamicLinks;
  /**
   * Makes sure the link is resolved at most once, even when several query events arrive.
   */
  private boolean dynamicLinkHandled = false;
  /**
   * Absent means no tour is waiting. The value is read and written only through the synchronized
   * accessors below.
   */
  private Optional pendingTour;
  private Optional pendingTourId;
  public TourDownloadManager tourManager;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_deep_link);

    findViewById(R.id.action_button).setOnClickListener(new RetryClickListener(this));

    // Firebase is initialized before the runner is requested; if the runner cannot be obtained,
    // the user gets an invalid-tour toast and the activity stays open.
    FirebaseApp.initializeApp(this);
    try {
      dynamicLinks = StartupTaskRunner.getInstance();
    } catch (IllegalStateException e) {
      Log.e(TAG, "Could not set up Firebase dynamic links", e);
      Toast.makeText(this, R.string.error_invalid_tour, Toast.LENGTH_LONG)
          .show();
    }
    // Both pending values start Absent, so no download or query event is acted on until one is
    // set.
    setPendingTour(Absent.INSTANCE);
    setPendingTourId(Absent.INSTANCE);
    tourManager = TourDownloadManager.getInstance(getApplicationContext());
    new ArCoreSupport(this).refreshSupport();
  }

  @Override
  protected final void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop means events arrive only while the
    // activity is started.
    EventBus.getDefault().register(this);

    // The query's finished event is what starts dynamic-link handling below.
    tourManager.queryTours(EmptySet.INSTANCE);
  }

  @Override
  protected final void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(TourStateEvents$QueryToursFinishedEvent event) {
    // Runs only for a successful event with count 2, while the link is not yet handled and a
    // runner exists.
    if (event.count == 2 && event.success && !dynamicLinkHandled && dynamicLinks != null) {
      dynamicLinkHandled = true;
      cgj getDynamicLinks =
          dynamicLinks.run(getIntent());
      // Both listeners are attached to the object returned for this activity's intent.
      getDynamicLinks.a(new DynamicLinkSuccessListener(this));
      getDynamicLinks.a(new FirebaseFailureListener(this));
    }
  }

  /** Respond to downloads. Verify that we have the tour we expect. */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onEventMainThread(TourStateEvents$TourDownloadCompletedEvent event) {
    // Acts only on events with progress 0 while a tour is pending.
    if (event.progress == 0 && getPendingTour().isPresent()) {
      DeepLinkParams pendingTour = (DeepLinkParams) getPendingTour().get();
      // A download for another tour is ignored, and the pending tour stays set for the expected
      // download.
      if (!pendingTour.getTourId().equals(event.value)) {
        String tourId = event.value;
        String wantedTourId = pendingTour.getTourId();
        int length = String.valueOf(tourId).length();
        int length2 = String.valueOf(wantedTourId).length();
        new StringBuilder(length + 38 + length2).append("Download does not match, got: ").append(tourId)
            .append("; want: ").append(wantedTourId).toString();
        return;
      }

      // AR links launch straight at the pano index after the AR check; other links first look up
      // the tour's catalog entries.
      if (pendingTour.isArMode()) {
        launchTour(event.value, pendingTour.getPanoIndex());
      } else {
        tourManager.catalogService.getEntriesById(
            event.value, new TourDownloadCompletedCallback(this, pendingTour, event));
      }

      // Clearing the pending tour makes later completion events for the same tour no-ops.
      setPendingTour(Absent.INSTANCE);

    }
  }

  /** Respond to download events. */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onEventMainThread(TourStateEvents$TourDownloadOngoingEvent event) {
    int progress = event.progress;
    MaterialProgressBar progressBar = (MaterialProgressBar) findViewById(R.id.progress_bar);
    // The bar switches from indeterminate to determinate the first time progress arrives.
    progressBar.setIndeterminate(false);
    progressBar.setProgress(progress);
  }

  /** Respond to Poly tour queries finishing. */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onEventMainThread(TourStateEvents$QueryPolyTourFinishedEvent event) {
    Optional pendingTourId = getPendingTourId();
    // Events for queries other than the pending ID are ignored.
    if (event.query.equals(pendingTourId.orElse(""))) {
      // The pending ID is cleared before acting, so a repeated event cannot open or cancel twice.
      setPendingTourId(Absent.INSTANCE);
      if (event.success) {
        openTour(event.query);
      } else {
        Toast.makeText(this, R.string.error_invalid_tour, Toast.LENGTH_LONG).show();
        cancelDownload();
      }
    }
  }

  /**
   *  Handle Expeditions shortlinks. Poly tour ids are fetched from the catalog before opening.
   */
  public final void handleShortlink(final String shortLink) {
    // Invalid IDs are logged and leave through cancelDownload, which returns to the startup
    // screen.
    if (!AlphanumericValidator.isValidIdentifier(shortLink)) {
      String valueOf = String.valueOf(shortLink);
      Log.e(TAG, valueOf.length() != 0
                  ? "Shortlink contained invalid tour id: ".concat(valueOf)
                  : new String("Shortlink contained invalid tour id: ")
      );
      cancelDownload();
    } else if (FileUtil.hasPolyPrefix(shortLink)) {
      tourManager
        .catalogService.getEntriesById(
            shortLink,
            new TourFetchCallback(this, shortLink)
      );
    } else {
      openTour(shortLink);
    }
  }

  /** Checks the AR requirements before launching the tour at the given pano. */
  public final void launchTour(String tourId, int panoIndex) {
    // The tour starts from DeepLinkArCallback only once the hand-held AR requirements have been
    // checked.
    ArRequirements.checkRequirements(
        this, Tour2.AR_HAND_HELD, new DeepLinkArCallback(this, tourId, panoIndex));
  }

  /** Opens the tour at the given pano. */
  public final void launchDeepLink(String tourId, Optional panoId) {
    ProtoBuilder protoBuilder = Request.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite must come before each change to the builder's instance.
    protoBuilder.copyOnWrite();
    Request request = (Request) protoBuilder.instance;
    if (tourId != null) {
      // Bit 1 marks tourId as set and bit 2 marks panoId; a null tourId throws before anything is
      // started.
      request.bitField0 |= 1;
      request.tourId = tourId;
    } else {
      throw new NullPointerException();
    }
    // An absent pano becomes an empty string, which is still stored with its bit set.
    String pano = (String) panoId.orElse("");
    protoBuilder.copyOnWrite();
    request = (Request) protoBuilder.instance;
    if (pano != null) {
      request.bitField0 |= 2;
      request.panoId = pano;
      Intent intent = ExpeditionsIntents.singlePlayerIntent(this, (Request) protoBuilder.build());
      startActivity(intent);
      finish();
      return;
    }
    throw new NullPointerException();
  }

  public final void cancelDownload() {
    // A pending download is canceled first; with or without one, the activity always returns to
    // the startup activity.
    if (getPendingTour().isPresent()) {
      tourManager
        .cancelTour(((DeepLinkParams) getPendingTour().get()).getTourId());
      String valueOf = String.valueOf(((DeepLinkParams) getPendingTour().get()).getTourId());
      if (valueOf.length() != 0) {
        "Cancelling download of tour ".concat(valueOf);
      } else {
        new String("Cancelling download of tour ");
      }
    }
    startActivity(ExpeditionsIntents.componentIntent(this,
        "com.google.vr.expeditions.home.startup.ExpeditionsStartupActivity"));
    finish();
  }

  /** Open the tour. */
  public final void openTour(String tourId) {
    Intent intent = ExpeditionsIntents.homeIntent(this);
    // The home screen gets the tour ID as the extra_key_tour_id extra.
    intent.putExtra("extra_key_tour_id", tourId);
    startActivity(intent);
    finish();
  }

  public final synchronized void setPendingTour(Optional pendingTour) {
    this.pendingTour = pendingTour;
  }

  final synchronized Optional getPendingTour() {
    return pendingTour;
  }

  public final synchronized void setPendingTourId(Optional pendingTourId) {
    this.pendingTourId = pendingTourId;
  }

  final synchronized Optional getPendingTourId() {
    return pendingTourId;
  }

  public static Optional getLocation(TourEntry3 tourEntry, int panoIndex) {
    // A negative index fails the argument check. An index at or past the scene count returns
    // Absent, for example index 3 with three scenes.
    Preconditions2.checkArgument(panoIndex >= 0);
    // When bit 1 is clear the entry carries no details, so there is no location.
    if ((tourEntry.bitField0 & 1) == 0) {
      return Absent.INSTANCE;
    }

    TourEntryDetails details = tourEntry.details;
    // Missing messages are replaced by their default instances, so the lookup chain never
    // dereferences null.
    if (details == null) {
      details = TourEntryDetails.DEFAULT_INSTANCE;
    }

    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.DEFAULT_INSTANCE;
    }

    if (panoIndex >= metadata.scenes.size()) {
      return Absent.INSTANCE;
    }

    int pano = panoIndex;
    ResultRecordMessage scene = (ResultRecordMessage) metadata.scenes.get(pano);
    ItemDetails itemDetails = scene.g;
    if (itemDetails == null) {
      itemDetails = ItemDetails.DEFAULT_INSTANCE;
    }
    return Optional.of(itemDetails.b);
  }
}
