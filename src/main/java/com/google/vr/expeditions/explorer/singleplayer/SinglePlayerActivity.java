/*
 * Runs a single-player tour viewer: it turns an incoming intent (a pano reference or a deep link)
 * into a tour and pano to render, moves through a tour's panos and each pano's sight steps, and
 * narrates them by text-to-speech or by pano audio files. The tour, pano list, pano index, current
 * pano and step index are shared by the navigation callbacks, while the returningFromVr flag links
 * exitToVr, showPano and updateCaptions. onCreate builds the speech, audio and renderer helpers
 * and keeps the launch intent, and onStart handles that intent once the event bus and guide
 * connection are started; onStop releases both. Guide events and guide-list changes become
 * live-tour entries sent to the renderer.
 */
package com.google.vr.expeditions.explorer.singleplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import com.google.vr.expeditions.common.events.GuideConnectedEvent;
import com.google.vr.expeditions.common.events.GuideListUpdatedEvent;
import com.google.vr.expeditions.renderer.ExpeditionsClient;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AmbientAudioPlayer;
import unnamed.BackPressRunnable;
import unnamed.ContainerMessage;
import unnamed.EmptyMessage;
import unnamed.EntryList;
import unnamed.ExpeditionsActivity;
import unnamed.ExpeditionsIntents;
import unnamed.FileUtil;
import unnamed.GuideConnectionManager;
import unnamed.GuideIdCalculator;
import unnamed.GuideServiceInfo;
import unnamed.Identifier;
import unnamed.Label;
import unnamed.LabeledMessage;
import unnamed.MediaSourceProto;
import unnamed.NarrationCodes;
import unnamed.RecentSearchSuggestionsLoader;
import unnamed.RendererEvent;
import unnamed.ObjectWrapper;
import unnamed.Request;
import unnamed.ResourceEntry2;
import unnamed.Scene;
import unnamed.ScenePositionMessage;
import unnamed.SearchHistoryStore;
import unnamed.Settings2;
import unnamed.Sight;
import unnamed.StoreKeyTask;
import unnamed.StringConsumer;
import unnamed.TourStatusChecker;
import unnamed.Tour;
import unnamed.TourDownloadManager;
import unnamed.TourLogKey;
import unnamed.TourLogger;
import unnamed.RendererResult;
import unnamed.TouchCallbacks;
import unnamed.TtsInitListener;
import unnamed.TtsProgressListener;
import unnamed.TourLoader;
import unnamed.ViewConfig;
import unnamed.WindowUtil;
import unnamed.eag;
import unnamed.eaz;
import unnamed.eba;
import unnamed.edc;
import unnamed.ede;
import unnamed.fcl;
import unnamed.fea;
import unnamed.feg;
import unnamed.hf;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SinglePlayerActivity extends ExpeditionsActivity implements TouchCallbacks, StringConsumer {

  public static final String TAG = SinglePlayerActivity.class.getSimpleName();
  public static final String[] VOICES = {"en-gb-x-rjs#male_3-local", "en-us-x-sfg#male_3-local"};

  /**
   * Scenes of the current tour as returned by the download manager; showPano searches it by pano
   * id and onNarrationState reads the current scene from it.
   */
  private List panoList;
  private Scene currentPano;
  private int currentStepIndex;
  /**
   * Stays -1 until showPano finds or falls back to a pano, so the step and pano moves rely on
   * showPano having run first.
   */
  private int panoIndex = -1;
  /**
   * Set by exitToVr and cleared by showPano; while set, updateCaptions does nothing and the next
   * showPano logs a tour start instead of a selection.
   */
  private boolean returningFromVr;
  private boolean narrationEnabled = false;
  public String utteranceId;
  public LabeledMessage narrationState;

  /**
   * Option map used for speech on platform versions below 21, where speak cannot pass a Bundle; it
   * holds the same three engine options that onCreate puts in ttsBundle.
   */
  private static final HashMap ttsParams;

  static {
    edc builder = ede.a();
    builder.a("com.google.android.tts:UseGoogleOnlyVoice", "hol");
    builder.a("com.google.android.tts:Mode", "NetworkFirst");
    builder.a("com.google.android.tts:NetworkTimeout", "5000");
    ede params = builder.a();
    ttsParams = new HashMap(params);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // When Daydream is supported, both volume keys are consumed here so they never reach the
    // default key handling.
    if (vrModeHelper.isDaydreamSupported() &&
        (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP
        || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN)) {
      return true;
    }

    return super.dispatchKeyEvent(event);
  }

  @Override
  protected Intent createRecreateIntent() {
    // Recreating the activity reopens the current pano through a pano reference; with no pano
    // shown yet the intent carries no reference.
    Scene pano = currentPano;
    return ExpeditionsIntents.singlePlayerIntent(this, pano != null
        ? ExpeditionsIntents.createPanoReference(pano.name, pano.getPanoId(), 2) : null);
  }

  private void moveStep(int delta) {
    // Re-reads the pano from the tour's scene list at panoIndex, so a step move always acts on the
    // pano that pano moves last selected.
    Scene pano = currentPano = (Scene)currentTour.getScenes().get(panoIndex);
    int sightsCount = pano.sights.size();
    int targetIndex = currentStepIndex + delta;
    // A pano with n sights has n + 1 steps, step 0 being the pano itself; adding the step count
    // before the modulo keeps a backward move from going negative. With 3 sights, step 0 and delta
    // -1 gives (-1 + 3 + 1) % 4 = 3, and step 3 with delta +1 gives 8 % 4 = 0.
    targetIndex = ((targetIndex + sightsCount + 1) % (sightsCount + 1));
    setStep(targetIndex);
  }

  private void handleIntent(Intent intent) {
    String valueOf = String.valueOf(intent);
    String stringExtra = intent.getStringExtra("extra_key_tour_id");
    StringBuilder stringBuilder = new StringBuilder(((valueOf.length() + 35) + String.valueOf(stringExtra).length()));
    stringBuilder.append("Loading initial scene: ");
    stringBuilder.append(valueOf);
    stringBuilder.append(" (tourId = ");
    stringBuilder.append(stringExtra);
    stringBuilder.append(")");
    stringBuilder.toString();
    eaz pano = ExpeditionsIntents.parsePanoFromIntent(intent);
    // A parsed pano request with a non-empty tour id opens that pano directly; any other intent
    // returns to the home scene and then looks for a deep link.
    if (pano.a() && !((Request) pano.b()).tourId.isEmpty()) {
      showPano(((Request) pano.b()).tourId, ((Request) pano.b()).panoId);
    } else {
      exitToVr();
      Identifier identifier = null;
      // Deep links: expeditions-vr-deeplink://vr.google.com/expeditions/search/<base64 query> or .../tour/<tour id>
      if (intent != null) {
        String dataString = intent.getDataString();
        if (dataString != null && dataString.startsWith("expeditions-vr-deeplink://")) {
          // Each substring offset equals the length of the literal prefix checked just before it:
          // 26 characters for the scheme, 26 for the host-and-path prefix, then 7 for "search/"
          // and 5 for "tour/".
          String path = dataString.substring(26);
          if (path.startsWith("vr.google.com/expeditions/")) {
            String route = path.substring(26);
            if (route.startsWith("search/")) {
              String encodedQuery = route.substring(7);
              String query;
              try {
                // A query that is not valid Base64 throws IllegalArgumentException and is turned
                // into an empty string, so a malformed search link is ignored like a blank one.
                query = new String(Base64.decode(encodedQuery.getBytes(), 10));
              } catch (IllegalArgumentException e) {
                query = "";
              }
              if (!query.trim().isEmpty()) {
                fea builder = Identifier.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                Identifier instance = (Identifier) builder.instance;
                instance.a |= 1;
                instance.b = query;
                identifier = (Identifier) builder.build();
              }
            } else if (route.startsWith("tour/")) {
              String tourId = route.substring(5);
              if (!tourId.trim().isEmpty()) {
                fea builder = Identifier.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                Identifier instance = (Identifier) builder.instance;
                instance.a |= 2;
                instance.c = tourId;
                identifier = (Identifier) builder.build();
              }
            }
          }
        }
      }
      // Only a non-blank search query or tour id yields an identifier; every other deep link, or
      // an intent with no data, just leaves the home scene shown by exitToVr.
      if (identifier != null) {
        valueOf = String.valueOf(identifier);
        stringBuilder = new StringBuilder((valueOf.length() + 19));
        stringBuilder.append("Showing deep link: ");
        stringBuilder.append(valueOf);
        stringBuilder.toString();
        this.renderView.nativeRenderer.showDeepLink(identifier);
      }
    }
  }

  public void onBackPressed() {
    this.analyticsLogger.logExit();
    Intent intent = getIntent();
    // Only an intent launched with the VR launch extra set to true takes the home-screen path;
    // every other case uses the default back behaviour.
    if (intent == null || !intent.getBooleanExtra("android.intent.extra.VR_LAUNCH", false)) {
      super.onBackPressed();
      return;
    }
    // For a VR launch, back opens the launcher's home screen and finishes this activity rather
    // than returning to whatever started it.
    intent = new Intent("android.intent.action.MAIN");
    intent.addCategory("android.intent.category.HOME");
    intent.setFlags(268435456);
    startActivity(intent);
    finish();
  }

  public TextToSpeech tts;

  private Bundle ttsBundle;

  private GuideConnectionManager guideConnection;

  private AmbientAudioPlayer captionPresenter;

  private TourDownloadManager tourRepository;

  private Intent pendingIntent;

  private Tour currentTour;

  private TourLogger analyticsLogger;

  @Override
  public void accept(String hash) {
    // Picks the first guide whose certificate hash equals the given one and hands it to the
    // connection manager; a hash matching no guide changes nothing.
    for (GuideServiceInfo guide : (List<GuideServiceInfo>) guideConnection.getGuides()) {
      if (guide.getCertificateHash().equals(hash)) {
        guideConnection.setTour(guide);
        return;
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return 2131558608;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tourRepository = TourDownloadManager.getInstance(getApplicationContext());
    analyticsLogger = TourLogger.create(getApplicationContext());
    WindowUtil.configureWindow(this, true);

    // Same three engine options as the static ttsParams map, in the Bundle form that speak uses
    // from platform version 21 onward.
    ttsBundle = new Bundle();
    ttsBundle.putString("com.google.android.tts:UseGoogleOnlyVoice", "hol");
    ttsBundle.putString("com.google.android.tts:Mode", "NetworkFirst");
    ttsBundle.putString("com.google.android.tts:NetworkTimeout", "5000");
    tts = new TextToSpeech(getApplicationContext(), new TtsInitListener(this));
    tts.setOnUtteranceProgressListener(new TtsProgressListener(this));

    TourStatusChecker storage = new TourStatusChecker(getApplicationContext());
    captionPresenter = new AmbientAudioPlayer(storage);
    renderView.setAppConfig(3);
    renderView.setRendererListener(this);
    ExpeditionsClient client = renderView.client;
    client.helper = new RecentSearchSuggestionsLoader(client);
    hf.a(client.mainContext).a(0, client.helper);
    // Recent-search history is kept per account, so it is only created when the renderer client
    // has an account; otherwise the client gets an empty value.
    if (client.accountOptional.a()) {
      client.searchHistoryOptional = eaz.b(new SearchHistoryStore(client.contextHolder.context,
          "com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider",
          (String) client.accountOptional.b()));
    } else {
      client.searchHistoryOptional = eag.a;
    }
    // The launch intent is not handled here but in onStart, after the event bus and guide
    // connection are started.
    pendingIntent = getIntent();
    BackPressRunnable onCloseTour = new BackPressRunnable(this);
    uiLayout.setCloseButtonListener(onCloseTour);
    guideConnection = GuideConnectionManager.getInstance(this);
    // Pending guide downloads and any previous tour listener are cleared before the live-tour list
    // is first sent to the renderer.
    guideConnection.cancelDownloads();
    guideConnection.clearTourListener();
    updateLiveTours();
    renderView.client.guide = this;
  }

  protected void onDestroy() {
    super.onDestroy();
    // The engine is released when the activity is destroyed; onPause only stops the current
    // utterance.
    if (tts != null) {
      tts.shutdown();
    }
  }

  @Override
  public void disableNarration() {
    narrationEnabled = false;
    updateCaptions();
  }

  @Override
  public void enableNarration() {
    narrationEnabled = true;
    updateCaptions();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(GuideConnectedEvent event) {
    int state = event.state;
    // State 1 means connected, state 2 means the connection failed, and any other state is logged
    // as needing an upgrade.
    if (state != 1) {
      if (state != 2) {
        Log.w(TAG, "Upgrade required to see the tour.");
        return;
      } else {
        Log.w(TAG, "Connection to the Guide failed.");
        return;
      }
    } else {
      eaz guideOptional = guideConnection.peekGuide();
      // The guide's public key is stored only when a guide is present and it carries a key;
      // otherwise the connection event changes nothing.
      if (guideOptional.a() && ((GuideServiceInfo) guideOptional.b()).publicKey.a()) {
        PublicKey pk = (PublicKey) ((GuideServiceInfo) guideOptional.b()).publicKey.b();
        StoreKeyTask task = new StoreKeyTask(this);
        task.execute(pk);
      }
    }
  }

  /**
   * Without a thread mode this handler is called on the thread that posted the event, unlike the
   * connection handler above, which runs on the main thread.
   */
  @Subscribe
  public void onEventMainThread(GuideListUpdatedEvent event) {
    updateLiveTours();
  }

  @Override
  public void isHandheldDevice() {
    // Despite its name, this callback advances to the next pano.
    movePano(1);
  }

  @Override
  public void nextStep() {
    moveStep(1);
  }

  @Override
  public void previousPano() {
    movePano(-1);
  }

  @Override
  public void previousStep() {
    moveStep(-1);
  }

  @Override
  public void onStepChanged(int stepIndex) {
    int stepCount = currentPano.sights.size() + 1;
    // The renderer's index is shifted up by one and wrapped into the step range, and the second
    // modulo keeps negative input in range. With 2 sights (3 steps), -1 becomes step 0, 0 becomes
    // step 1, and 2 wraps to step 0.
    setStep(((stepIndex + 1) % stepCount + stepCount) % stepCount);
  }

  @Override
  public void showPano(String tourId, String panoId) {
    // An unknown tour id leaves all navigation state unchanged and only logs an error.
    currentTour = tourRepository.tourInfos.getScene(tourId);
    panoList = tourRepository.getTourFiles(tourId);
    if (currentTour != null) {
      panoIndex = -1;
      for (int i = 0; i < panoList.size(); i++) {
        if (((Scene) panoList.get(i)).getPanoId().equals(panoId)) {
          panoIndex = i;
          break;
        }
      }
      // A pano id missing from the tour falls back to the first pano; this relies on the tour
      // having at least one scene.
      if (panoIndex < 0) {
        panoIndex = 0;
        String str = TAG;
        StringBuilder sb = new StringBuilder((String.valueOf(panoId).length() + 63) + String.valueOf(tourId).length());
        sb.append("Failed to load pano ");
        sb.append(panoId);
        sb.append(" for tour ");
        sb.append(tourId);
        sb.append(". Falling back to the first pano.");
        Log.e(str, sb.toString());
      }
      currentPano = (Scene) panoList.get(panoIndex);
      renderView.startScene(currentPano);
      int tourType;
      // After exitToVr the next pano counts as a tour start, typed 3 for tour ids with the poly
      // prefix and 1 otherwise; a plain pano switch is logged as a selection.
      if (returningFromVr) {
        if (!FileUtil.hasPolyPrefix(tourId)) {
          tourType = 1;
        } else {
          tourType = 3;
        }
        analyticsLogger.logTourStart(tourId, tourType);
      } else {
        analyticsLogger.logSelection(tourId, panoIndex, 0, false);
      }
      // The step index is reset directly rather than through setStep, so no look indicator is sent
      // when a pano opens.
      currentStepIndex = 0;
      returningFromVr = false;
      return;
    }
    String str = TAG;
    StringBuilder sb = new StringBuilder((String.valueOf(tourId).length() + 47));
    sb.append("Cannot go to tour because tourid \"");
    sb.append(tourId);
    sb.append("\" is unknown.");
    Log.e(str, sb.toString());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  protected void onPause() {
    // Speech and pano audio stop when the activity leaves the foreground; onResume restarts audio
    // through updateCaptions when narration is on.
    tts.stop();
    captionPresenter.pause();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    updateCaptions();
  }

  @Override
  public void onSingleTap() {

  }

  @Override
  public void onPanoEvent(ScenePositionMessage position) {

  }

  @Override
  public void onScroll() {

  }

  @Override
  public void onScrollEnded() {

  }

  @Override
  public void onPanoStarted() {

  }

  @Override
  public void onStateChanged(ObjectWrapper appState) {

  }

  @Override
  public void onTourUpdate(RendererResult result) {

  }

  @Override
  public void onResult(boolean success) {

  }

  @Override
  public void exitToVr() {
    // Builds a media source that points at the bundled home compound scene and sends it to the
    // renderer as an event of kind 1 on the GL thread.
    fea mediaSourceBuilder = MediaSourceProto.DEFAULT_INSTANCE.createBuilder();
    fea labelBuilder = Label.DEFAULT_INSTANCE.createBuilder();
    labelBuilder.copyOnWrite();
    Label label = (Label) labelBuilder.instance;
    label.a |= 1;
    label.b = "android_asset://spm_home/compound_scene.txt";
    mediaSourceBuilder.copyOnWrite();
    MediaSourceProto mediaSource = (MediaSourceProto) mediaSourceBuilder.instance;
    mediaSource.source = (Label) labelBuilder.build();
    mediaSource.sourceCase = 4;
    MediaSourceProto builtSource = (MediaSourceProto) mediaSourceBuilder.build();
    fea eventBuilder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    RendererEvent event = (RendererEvent) eventBuilder.instance;
    event.payload = builtSource;
    event.kind = 1;
    renderView.nativeRenderer.sendExpeditionsMessageInGlThread((RendererEvent) eventBuilder.build());
    TourLogger logger = analyticsLogger;
    Bundle bundle = new Bundle();
    bundle.putBoolean(TourLogger.eventKey(TourLogKey.EXIT_TO_VR), true);
    logger.analytics.logEvent(TourLogger.decodeKey(6), bundle);
    // Set last, after the exit is logged, so updateCaptions stays silent until showPano opens a
    // tour.
    returningFromVr = true;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registering here and unregistering in onStop keeps guide events flowing only while the
    // activity is started.
    EventBus.getDefault().register(this);
    if (guideConnection != null) {
      guideConnection.start();
    }

    fea audioBuilder = Settings2.DEFAULT_INSTANCE.createBuilder();
    audioBuilder.copyOnWrite();
    Settings2 audioSettings = (Settings2) audioBuilder.instance;
    audioSettings.maxCount = 1;
    audioSettings.version = 1 | audioSettings.version;
    renderView.setAudioControl((Settings2) audioBuilder.build());

    // The intent kept by onCreate is handled once; clearing it stops a later onStart from
    // replaying it, and new intents arrive through onNewIntent.
    if (pendingIntent != null) {
      handleIntent(pendingIntent);
      pendingIntent = null;
    }
  }

  @Override
  protected void onStop() {
    if (guideConnection != null) {
      guideConnection.release();
    }
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public void onNarrationState(LabeledMessage state) {
    // The latest narration state is kept in a public field before it is acted on.
    narrationState = state;
    int kind = NarrationCodes.kindOf(state.a);
    // Kinds 0 and 1 read out the current step: the pano's name and title at step 0, otherwise the
    // name and description of sight currentStepIndex - 1, with any HTML markup removed.
    if (kind == 0 || kind == 1) {
      Scene pano = (Scene) panoList.get(panoIndex);
      if (currentStepIndex != 0) {
        List list = pano.sights;
        Sight sight = (Sight) list.get(currentStepIndex - 1);
        speak(sight.getLocalizedName(), Html.fromHtml(sight.getDescription()).toString());
      } else {
        speak(pano.getLocalizedName(), Html.fromHtml(pano.getLocalizedTitle()).toString());
      }
      return;
    }
    int kind2 = NarrationCodes.kindOf(state.a);
    if (kind2 != 0 && kind2 == 2) {
      // Kind 2 speaks the text carried in the state with no description; kind 3 stops speech, and
      // any other kind does nothing.
      speak(state.b, "");
      return;
    }
    int kind3 = NarrationCodes.kindOf(state.a);
    if (kind3 != 0 && kind3 == 3) {
      tts.stop();
    }
  }

  @Override
  protected void onViewReady() {
    // Sends the renderer an event of kind 3 that wraps an empty message, as soon as the view is
    // ready.
    fea eventBuilder = RendererEvent.DEFAULT_INSTANCE.createBuilder();
    fea containerBuilder = ContainerMessage.defaultInstance.createBuilder();
    EmptyMessage empty = EmptyMessage.DEFAULT_INSTANCE;
    containerBuilder.copyOnWrite();
    ContainerMessage container = (ContainerMessage) containerBuilder.instance;
    container.content = empty;
    container.contentCase = 4;
    eventBuilder.copyOnWrite();
    RendererEvent event = (RendererEvent) eventBuilder.instance;
    event.payload = (ContainerMessage) containerBuilder.build();
    event.kind = 3;
    renderView.nativeRenderer.sendExpeditionsMessageInGlThread((RendererEvent) eventBuilder.build());
  }

  private void updateLiveTours() {
    ArrayList liveTours = new ArrayList();
    // Each known guide becomes one entry holding its certificate hash and path, active-explorer
    // count and formatted guide id.
    for (GuideServiceInfo guide : (List<GuideServiceInfo>) this.guideConnection.getGuides()) {
      fea builder = ResourceEntry2.DEFAULT_INSTANCE.createBuilder();
      String certificateHash = guide.getCertificateHash();
      builder.copyOnWrite();
      ResourceEntry2 resourceEntry2 =
              (ResourceEntry2) builder.instance;
      resourceEntry2.a |= 2;
      resourceEntry2.c = certificateHash;
      String certificatePath = guide.getCertificatePath();
      builder.copyOnWrite();
      ResourceEntry2 resourceEntry22 =
              (ResourceEntry2) builder.instance;
      resourceEntry22.a |= 4;
      resourceEntry22.d = certificatePath;
      int activeExplorers = guide.getActiveExplorers();
      builder.copyOnWrite();
      ResourceEntry2 resourceEntry23 =
              (ResourceEntry2) builder.instance;
      resourceEntry23.a |= 8;
      resourceEntry23.e = activeExplorers;
      String str = GuideIdCalculator.format(guide.getGuideId());
      builder.copyOnWrite();
      ResourceEntry2 resourceEntry24 =
              (ResourceEntry2) builder.instance;
      resourceEntry24.a |= 16;
      resourceEntry24.f = str;
      String statusUrl = guide.getStatusUrl();
      eaz tourIdOptional;
      // The tour id comes from the tour_id query parameter of the guide's status URL; an empty
      // status URL or one without that parameter leaves the entry without a tour id.
      if (TextUtils.isEmpty(statusUrl)) {
        tourIdOptional = eag.a;
      } else {
        String query = Uri.parse(statusUrl).getQueryParameter("tour_id");
        if (query != null) {
          tourIdOptional = eaz.b(query);
        } else {
          tourIdOptional = eag.a;
        }
      }
      if (tourIdOptional.a()) {
        String tourId = (String) tourIdOptional.b();
        builder.copyOnWrite();
        ResourceEntry2 resourceEntry26 =
                (ResourceEntry2) builder.instance;
        resourceEntry26.a |= 1;
        resourceEntry26.b = tourId;
      }
      liveTours.add(builder.build());
    }
    // With no guides an empty list is sent, so the renderer drops its previous entries.
    fea listBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
    listBuilder.copyOnWrite();
    EntryList entryList = (EntryList) listBuilder.instance;
    if (!entryList.a.a()) {
      entryList.a = feg.mutableCopy(entryList.a);
    }
    fcl.addAll(liveTours, entryList.a);
    this.renderView.nativeRenderer.setLiveTours((EntryList) listBuilder.build());
  }

  private void speak(String name, String description) {
    // The name comes first, and a non-empty description is appended after "... ", so an empty
    // description speaks only the name.
    StringBuilder builder = new StringBuilder();
    builder.append(name);
    if (!TextUtils.isEmpty(description)) {
      builder.append("... ");
      builder.append(description);
    }
    String toSpeak = builder.toString();
    // The utterance id is "id-" followed by the text's hash code, so repeating the same text
    // reuses the same id, and a negative hash gives a form such as "id--42".
    utteranceId = new StringBuilder(14).append("id-").append(toSpeak.hashCode()).toString();
    // From version 21 the options Bundle and the utterance id are passed; older versions get the
    // option map, with no utterance id.
    if (Build.VERSION.SDK_INT >= 21) {
      tts.speak(toSpeak, 1, ttsBundle, utteranceId);
    } else {
      tts.speak(toSpeak, 1, ttsParams);
    }
  }

  private final void movePano(int delta) {
    // Adding the scene count before the modulo wraps a backward move from the first pano to the
    // last: with 5 scenes, index 0 and delta -1 gives (0 - 1 + 5) % 5 = 4.
    panoIndex = (panoIndex + delta + currentTour.getScenes().size())
        % currentTour.getScenes().size();
    currentPano = (Scene) currentTour.getScenes().get(panoIndex);
    analyticsLogger.logSelection(currentTour.getName(), panoIndex, 0, false);
    // The new scene is started before step 0 is set and captions are refreshed, so the look
    // indicator and audio belong to the new pano.
    renderView.startScene(currentPano);
    setStep(0);
    updateCaptions();
  }

  // Step 0 shows the pano itself; step n points at sight n - 1.
  private final void setStep(int stepIndex) {
    currentStepIndex = stepIndex;
    ViewConfig vp;
    if (currentStepIndex != 0) {
      // For a sight step, the sight's own viewpoint is copied and tagged with its sight index step
      // - 1; step 2, for example, points at sight 1 and is logged with index 1.
      vp = ((Sight) currentPano.sights.get(currentStepIndex - 1)).toViewpoint();
      fea builder = ViewConfig.DEFAULT_INSTANCE.createBuilder(vp);
      int step = currentStepIndex;
      builder.copyOnWrite();
      ViewConfig instance = (ViewConfig) builder.instance;
      instance.a |= 0x80;
      instance.h = step - 1;
      vp = (ViewConfig) builder.build();
      analyticsLogger.logGuidedSelection(currentTour.getName(), vp.h, 0, false);
    } else {
      fea builder = ViewConfig.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      ViewConfig instance = (ViewConfig) builder.instance;
      instance.b = 3;
      instance.a |= 1;
      vp = (ViewConfig) builder.build();
    }
    renderView.setLookIndicator(vp);
  }

  private final void updateCaptions() {
    // While returning to the home scene after exitToVr, audio is left as it is until a tour pano
    // opens.
    if (returningFromVr) {
      return;
    }
    Scene pano = currentPano;
    // A pano whose URL passes the eba.a check gets its audio file played when narration is on and
    // paused when it is off; with no pano, or a URL the check rejects, the player is reset.
    if (pano != null && !eba.a(pano.getUrl())) {
      String audioPath = TourLoader.audioPath(pano.name, pano.getUrl());
      if (!narrationEnabled) {
        captionPresenter.pause();
      } else {
        captionPresenter.playFile(audioPath);
      }
    } else {
      captionPresenter.reset();
    }
  }

}
