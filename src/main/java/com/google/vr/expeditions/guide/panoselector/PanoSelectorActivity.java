/*
 * Runs the guide's scene selector screen: a renderer view shows one tour scene (pano), a pager of
 * per-scene detail pages sits over it, and a swappable control fragment fills a container. Two
 * indices drive most behaviour: selectedIndex is the page the pager shows, and activeIndex is the
 * scene being broadcast, with -1 meaning none. Most state changes rebuild a Request from the
 * active scene, the tour route, pausedState, the look-indicator selection, session info, audio
 * state and the object transform, then pass it to sendRequest, which posts a BaseEvent and hands
 * the request to the guide server. onCreate must run first: it loads the tour and its panos,
 * finishing early if either is missing, restores or initializes state, builds the renderer,
 * installs the pager adapter and picks the first fragment. Detail pages register through
 * addListener under their scene index, and the event bus subscriptions are live only between
 * onStart and onStop.
 */
package com.google.vr.expeditions.guide.panoselector;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.common.views.fitsystemwindows.FitSystemWindowsFrameLayout;
import com.google.vr.expeditions.guide.events.ExplorerJoinedEvent;
import com.google.vr.expeditions.guide.events.ExplorerRemovedEvent;
import com.google.vr.expeditions.guide.events.SetViewerEvent;
import com.google.vr.expeditions.renderer.AnnotationsBroadcastUpdateEvent;
import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PagerAdapter;
import unnamed.ItemInfo;
import unnamed.PagerLayoutParams;
import unnamed.PageObserver;
import unnamed.PagerView;
import unnamed.ColorResources;
import unnamed.TileModeMapper;
import unnamed.BackPressInterceptor;
import unnamed.CallbackProvider;
import unnamed.Callback;
import unnamed.ObjectsUtil;
import unnamed.TransientBar;
import unnamed.Snackbar;
import unnamed.TabBinding;
import unnamed.Absent;
import unnamed.Optional;
import unnamed.StringUtil;
import unnamed.Fragment;
import unnamed.ExtensionRegistry;
import unnamed.ProtoBuilder;
import unnamed.ProtoBase;
import unnamed.TypedValue2;
import unnamed.TourStatusChecker;
import unnamed.BaseActivity;
import unnamed.TourLogger;
import unnamed.AccountPrefs;
import unnamed.ExpeditionsPrefs;
import unnamed.MicrosInstant;
import unnamed.FileUtil;
import unnamed.TourLoader;
import unnamed.AmbientAudioPlayer;
import unnamed.Scene;
import unnamed.Sight;
import unnamed.Tour;
import unnamed.TourSnapshot;
import unnamed.TourDownloadManager;
import unnamed.ExpeditionsIntents;
import unnamed.DeviceUtils;
import unnamed.FeatureFlags;
import unnamed.TourDownloader;
import unnamed.ModeCallbacks;
import unnamed.AdjustObjectFragment;
import unnamed.ViewAnimations;
import unnamed.SpotlightState;
import unnamed.AssetSelectorBaseFragment;
import unnamed.TabShapeDrawable;
import unnamed.ConfirmCallbacks;
import unnamed.ConfirmDialogFragment;
import unnamed.SkipSoloModeDialogFragment;
import unnamed.ArActionCallbacks;
import unnamed.ArExplorerFragment;
import unnamed.VrActionCallbacks;
import unnamed.VrExplorerFragment;
import unnamed.GuidingArFragment;
import unnamed.GuidingVrFragment;
import unnamed.ProximitySelector;
import unnamed.TipBannerController;
import unnamed.SlideListener;
import unnamed.PanoramaHost;
import unnamed.PanoDetailFragment;
import unnamed.SelectionHandler;
import unnamed.PanoSelectorEntry;
import unnamed.StartExpeditionHighlightRunnable;
import unnamed.ActivityStartClickListener;
import unnamed.ArTransitionCallback;
import unnamed.TransitionFallbackCallback;
import unnamed.PanoLoadCallback;
import unnamed.SelectorCloseCallback;
import unnamed.PanoPageChangeListener;
import unnamed.PanoPagerAdapter;
import unnamed.BaseEvent;
import unnamed.ExplorerListener;
import unnamed.PanoSelectorFragment;
import unnamed.GuidingSelectorFragment;
import unnamed.SoloSelectorFragment;
import unnamed.RouteWorker;
import unnamed.GuideServer2;
import unnamed.ScreenAwakeController;
import unnamed.UserInfoDialogFragment;
import unnamed.FragmentTransaction;
import unnamed.ArTourLauncher;
import unnamed.BoundingBox;
import unnamed.ObjectWrapper;
import unnamed.OfflineRecord;
import unnamed.TourRecord;
import unnamed.Settings2;
import unnamed.TourLogKey;
import unnamed.NavigationMode;
import unnamed.ViewConfig;
import unnamed.StateSetting;
import unnamed.Request;
import unnamed.Vector2;
import unnamed.RendererConfig;
import unnamed.DeprecationStatus;
import unnamed.RendererResult;
import unnamed.ScenePositionMessage;
import unnamed.PointMessage;
import unnamed.PayloadHolderMessage;
import unnamed.LabeledMessage;
import unnamed.HeadingInfo;
import unnamed.Tour2;
import unnamed.TouchCallbacks;
import unnamed.ArCoreSupport;
import unnamed.ArRequirements;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WindowUtil;

/**
 * Implements the callback interfaces used by the renderer, pager adapter, detail pages and
 * fragments, so that one object owns all index, transform and audio state; a number of the
 * interface methods are empty.
 */
public class PanoSelectorActivity extends BaseActivity implements TouchCallbacks, PanoramaHost, ConfirmCallbacks, SpotlightState, ExplorerListener, ModeCallbacks, ArActionCallbacks, VrActionCallbacks, CallbackProvider {
   public View leftPanel;
   public View rightPanel;
   public View leftPanelContent;
   public View rightPanelContent;
   public PanoSelectorViewPager viewPager;
   public ExpeditionsRendererNativeView rendererView;
   public String tourId;
   public Tour tour;
   private GuideServer2 guideServer;
   public TourLogger logger;
   /**
    * Detail pages keyed by scene index. addListener fills it, setSelectedIndex removes a key, and
    * setRange and the sticky broadcasting handler iterate it, so a page that is not registered
    * gets no updates.
    */
   public final SparseArray listeners;
   public PanoSelectorFragment panoSelectorFragment;
   public SoloSelectorFragment soloSelectorFragment;
   public GuidingSelectorFragment guidingSelectorFragment;
   /**
    * Set only through setFragment, which also moves the old value into previousFragment; onCreate
    * installs the first fragment, and most handlers call equals on it.
    */
   public AssetSelectorBaseFragment currentFragment;
   /**
    * Read only in addListener: while false and the selected scene is active, pages other than the
    * selected one are laid out collapsed.
    */
   public boolean guideStarted;
   /**
    * Position shown by the pager; indexes panos and tour scenes. It comes from saved state or the
    * "extra_key_pano_index" intent extra, and isVisible, refreshAudio and getSelectedPanoId read
    * it.
    */
   public int selectedIndex;
   /**
    * Scene currently broadcast to explorers, or -1 when none; hasActiveScene tests it against
    * zero. At runtime only the play branch of setRange changes it; onCreate may restore it.
    */
   public int activeIndex;
   /**
    * Index the pager was asked to move to by onItemRemoved; -1 means no move is pending, as tested
    * by hasPendingIndex and restored by resetPendingIndex.
    */
   public int pendingIndex;
   /**
    * Holds the optional look-indicator ViewConfig. onPanoEvent and setPointAt fill it, onZoom
    * rewrites its zoom field, and it is saved as bytes across recreation.
    */
   public final ProximitySelector lookIndicatorSelector;
   /**
    * Shown from onTourUpdate while AR tips are allowed and dismissed by onSingleTap; secondaryTip
    * is toggled from onTourUpdate alone.
    */
   public final TipBannerController primaryTip;
   public final TipBannerController secondaryTip;
   public static final String TAG;
   private AdjustObjectFragment adjustObjectFragment;
   private ArExplorerFragment arExplorerFragment;
   private VrExplorerFragment vrExplorerFragment;
   public GuidingVrFragment guidingVrFragment;
   public GuidingArFragment guidingArFragment;
   private AssetSelectorBaseFragment previousFragment;
   /**
    * Index of the highlighted sight on the active page, or -1. setPointAt toggles it,
    * clearActivatedSight resets it, and addListener hands it only to the active page.
    */
   private int activatedSightIndex;
   /**
    * Last icon type given to setRange; type 1 takes the play branch, and the value also picks the
    * first argument of setViewerPosition.
    */
   private int activeIconType;
   /**
    * 3 after the constructor or a pause in setRange, 2 after play. refreshAudio plays the active
    * scene's audio only at 2 when the flag is on. It is saved as value - 1 and mapped back through
    * DeprecationStatus.attributeForNumber.
    */
   private int pausedState;
   /**
    * Scenes from the download manager. Its positions are the index space shared by selectedIndex,
    * activeIndex and the listener keys, and onCreate finishes the activity when it is null or
    * empty.
    */
   private List panos;
   private TourDownloader tourDownloader;
   /**
    * Only saved and restored in this class.
    */
   private int numIncompatibleExplorers;
   /**
    * Set by the first onPanoStarted and cleared by onScroll, so the active-scene check in
    * onPanoStarted runs once after creation and once after each scroll.
    */
   private boolean initialized;
   /**
    * Scale and elevation of the placed object. refreshViewpoint resets them to 1 and 0,
    * onStateChanged adjusts and clamps them, and buildScenePosition packs them for the renderer
    * and for requests.
    */
   private float objectScale;
   private float objectElevation;
   private AmbientAudioPlayer ambientAudioPlayer;
   public FitSystemWindowsFrameLayout rootLayout;
   private ScreenAwakeController screenAwake;

   public PanoSelectorActivity() {
      this.listeners = new SparseArray();
      // The -1 values mean "none" for the icon type, sight and pending index, and pausedState
      // starts at the same 3 that the pause branch of setRange uses.
      this.activeIconType = -1;
      this.activatedSightIndex = -1;
      this.pendingIndex = -1;
      this.pausedState = 3;
      this.primaryTip = new TipBannerController(2131886723, 5000);
      this.secondaryTip = new TipBannerController(2131886605, 10000);
      this.screenAwake = new ScreenAwakeController(this);
      // The selection handler receives this activity, so selection changes can call back into it.
      this.lookIndicatorSelector = new ProximitySelector(new SelectionHandler(this));
      this.selectedIndex = 0;
      this.activeIndex = -1;
   }

   /**
    * Resends the active scene only while the pager shows it.
    */
   public final void sendActiveSceneIfSelected() {
      if (this.isSelectedActive()) {
         this.sendRequest(this.buildActiveRequest());
      }

   }

   /**
    * Posts a BaseEvent stamped with the current time on the default EventBus, then passes the
    * request to the guide server, which receives it after the event has been posted.
    */
   private final void sendRequest(Request request) {
      EventBus eventBus = EventBus.getDefault();
      BaseEvent baseEvent = new BaseEvent(MicrosInstant.now());
      int type = request.launchSource;
      if ((request.bitField0 & 8) != 0) {
         ViewConfig viewConfig = request.e;
         int viewMode = (viewConfig == null ? ViewConfig.DEFAULT_INSTANCE : viewConfig).b;
      }
      if ((request.bitField0 & 8) != 0) {
         ViewConfig viewConfig = request.e;
         int viewMode = (viewConfig == null ? ViewConfig.DEFAULT_INSTANCE : viewConfig).b;
      }

      eventBus.post(baseEvent);
      this.guideServer.setGuide(request);
   }

   /**
    * Does nothing without an active scene. The page for activeIndex may not be registered yet, so
    * the lookup falls back to null and the call is skipped.
    */
   private final void clearActivatedSight() {
      if (this.hasActiveScene()) {
         this.activatedSightIndex = -1;
         SlideListener listener = (SlideListener)this.listeners.get(this.activeIndex, (Object)null);
         if (listener != null) {
            listener.clearActivatedSight();
         }
      }

   }

   /**
    * Builds a fresh renderer for the given viewing mode and rebinds all renderer state to it; it
    * is called from onCreate and can be called again.
    */
   public final void applyViewingMode(Tour2 viewingMode) {
      // The old renderer is detached first, so a repeated call replaces the view instead of
      // stacking a second one in the root layout.
      if (this.rendererView != null) {
         ((ViewGroup)this.rendererView.getParent()).removeView(this.rendererView);
      }

      LayoutInflater inflater = LayoutInflater.from(this);
      boolean isTouchMode = true ^ FeatureFlags.isEnabled();
      ProtoBuilder builder_ = RendererConfig.DEFAULT_INSTANCE.createBuilder();
      // Renderer mode: 1 when ARCore is not ready, 3 when it is ready and the feature flag is off,
      // 2 when it is ready and the flag is on. Each branch also sets presence bit 1.
      if (!(new ArCoreSupport(this)).isArCoreReady()) {
         builder_.copyOnWrite();
         RendererConfig instance = (RendererConfig)builder_.instance;
         instance.mode = 1;
         instance.bitField0 = 1 | instance.bitField0;
      } else {
         if (isTouchMode) {
            builder_.copyOnWrite();
            RendererConfig settings = (RendererConfig)builder_.instance;
            settings.mode = 3;
            settings.bitField0 = 1 | settings.bitField0;
         } else {
            builder_.copyOnWrite();
            RendererConfig settings = (RendererConfig)builder_.instance;
            settings.mode = 2;
            settings.bitField0 = 1 | settings.bitField0;
         }
      }

      this.rendererView = (ExpeditionsRendererNativeView)inflater.inflate(2131558584, (ViewGroup)null);
      // Index 0 places the renderer before the root layout's other children, so the panels and
      // pager are drawn over it.
      this.rootLayout.addView(this.rendererView, 0);
      this.rendererView.initRenderer(this, 0L,  (RendererConfig)builder_.build());
      this.rendererView.setRendererListener(this);
      this.rendererView.setViewingMode(viewingMode);
      if (ArRequirements.isArMode(viewingMode)) {
         this.rendererView.setAppConfig(4);
         this.rendererView.setInteractionMode(NavigationMode.HEAD_TRACKING);
         this.rendererView.enableTouchInput();
         this.rendererView.setWaitingMessage(TypedValue2.empty());
      } else {
         this.rendererView.setAppConfig(2);
         this.rendererView.setInteractionMode(NavigationMode.TOUCH_NAVIGATION);
         this.rendererView.enableTouchInput();
      }

      // Carries an existing look-indicator selection over to the new renderer.
      if (this.lookIndicatorSelector.selection.isPresent()) {
         this.rendererView.setLookIndicator((ViewConfig)this.lookIndicatorSelector.selection.get());
      }

      // sendSettings subtracts one, so the renderer gets 5 when audio plays and 4 when it is
      // muted.
      this.sendSettings(!this.ambientAudioPlayer.isMuted ? 6 : 5);
      // Shows the active scene when one exists, otherwise the page the pager is on.
      if (this.hasActiveScene()) {
         this.showPano(this.activeIndex);
      } else {
         this.showPano(this.selectedIndex);
      }

   }

   /**
    * True when the selected scene has a non-empty URL.
    */
   @Override
   public final boolean isVisible() {
      return !StringUtil.isNullOrEmpty(((Scene)this.panos.get(this.selectedIndex)).getUrl());
   }

   /**
    * True as soon as any scene has a URL, or a scene without a URL has a sight in mode 4 or 5; an
    * empty list or no match gives false. A scene with a URL returns before its sights are checked.
    */
   @Override
   public final boolean isCollapsed() {
      List panoList = this.panos;
      int size = panoList.size();

      for(int i = 0; i < size; ++i) {
         Scene pano = (Scene)panoList.get(i);
         if (!StringUtil.isNullOrEmpty(pano.getUrl())) {
            return true;
         }

         List sights = pano.sights;
         int sightCount = sights.size();

         int sightPos;
         for(sightPos = 0; sightPos < sightCount; ++sightPos) {
            Sight sight = (Sight)sights.get(sightPos);
            if (sight.getMode() == 4 || sight.getMode() == 5) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Delegates to the tour; getTourMode, the fragment choice and onPanoEvent all branch on it.
    */
   public final boolean isArTour() {
      return this.tour.hasViewableScene();
   }

   /**
    * True while the renderer's current viewing mode is an AR mode; it gates onScrollEnded and
    * canShowArTips.
    */
   @Override
   public final boolean isExpanded() {
      return ArRequirements.isArMode(this.rendererView.getCurrentViewingMode());
   }

   /**
    * Each touch extends the screen-awake period: with a timeout running, the pending runnable is
    * removed and posted again with the full delay, otherwise keepAwake is called. The event is
    * then dispatched as usual.
    */
   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      ScreenAwakeController controller = this.screenAwake;
      if (controller.timeoutActive) {
         controller.handler.removeCallbacks(controller.timeoutRunnable);
         controller.handler.postDelayed(controller.timeoutRunnable, controller.timeoutMillis);
      } else {
         controller.keepAwake();
      }

      return super.dispatchTouchEvent(event);
   }

   /**
    * Icon type 1 plays toIndex and makes it the active scene; any other type logs a pause and
    * sends a request for toIndex with no scene position, leaving activeIndex unchanged. Both
    * branches then refresh audio and clear annotations. Example: with activeIndex 2, setRange(4,
    * 1) gives every registered page onActiveChanged(4, 2), sets icon 0 on each page except 4,
    * resets the transform to 1 and 0, shows scene 4 and sends a play request.
    */
   @Override
   public final void setRange(int toIndex, int toIcon) {
      this.activeIconType = toIcon;
      Bundle logBundle;
      String action;

      if (this.activeIconType != 1) {
         this.pausedState = 3;
         TourLogger logger = this.logger;
         String tourId = this.tourId;
         int explorerCount = this.getExplorerCount();
         logBundle = TourLogger.tourBundle(tourId);
         action = "pause";
         logBundle.putString(TourLogger.eventKey(TourLogKey.SELECTED), action);
         logBundle.putInt(TourLogger.eventKey(TourLogKey.SELECTED_INDEX), toIndex);
         logBundle.putInt(TourLogger.eventKey(TourLogKey.EXPLORER_COUNT), explorerCount);
         logger.analytics.log(TourLogger.decodeKey(8), logBundle);
         Request interestValue = BaseEvent.createRequest((Scene) this.panos.get(toIndex), this.tour.getRoute(), this.pausedState, this.lookIndicatorSelector.selection, Optional.of(this.guideServer.getSessionInfo()), Optional.of(this.buildAudioState()), Absent.ABSENT);
         this.sendRequest(interestValue);
      } else {
         int fromIndex = this.activeIndex;
         this.activeIndex = toIndex;
         // The local selectedIndex here is a page key from the map, not the field.
         int listenerCount = this.listeners.size();

         for(int i = 0; i < listenerCount; ++i) {
            int selectedIndex = this.listeners.keyAt(i);
            SlideListener listener = (SlideListener)this.listeners.valueAt(i);
            if (fromIndex != toIndex) {
               listener.onActiveChanged(toIndex, fromIndex);
            }

            if (selectedIndex != toIndex) {
               listener.setIconType(0);
            }
         }

         // Switching scenes drops the look indicator and the highlighted sight. The transform
         // resets only when a scene was already active, and the guiding fragment follows the tour
         // type.
         if (fromIndex != toIndex) {
            this.lookIndicatorSelector.setSelection((ViewConfig)null, false);
            this.rendererView.setLookIndicator((ViewConfig)null);
            this.clearActivatedSight();
            if (fromIndex >= 0) {
               this.refreshViewpoint();
            }

            applyObjectTransform(this.rendererView, this.objectScale, this.objectElevation);
            this.showPano(toIndex);
            if (this.isArTour()) {
               this.setFragment(this.guidingArFragment);
            } else {
               this.setFragment(this.guidingVrFragment);
            }
         }

         // Play state 2 is stored before the request is built, so the request and the later
         // refreshAudio both see it.
         this.pausedState = 2;
         TourLogger logger = this.logger;
         String tourId = this.tourId;
         int explorerCount = this.getExplorerCount();

         logBundle = TourLogger.tourBundle(tourId);
         action = "play";
         logBundle.putString(TourLogger.eventKey(TourLogKey.SELECTED), action);
         logBundle.putInt(TourLogger.eventKey(TourLogKey.SELECTED_INDEX), toIndex);
         logBundle.putInt(TourLogger.eventKey(TourLogKey.EXPLORER_COUNT), explorerCount);
         logger.analytics.log(TourLogger.decodeKey(8), logBundle);

         Request interestValue = BaseEvent.createRequest((Scene)this.panos.get(toIndex), this.tour.getRoute(), this.pausedState, this.lookIndicatorSelector.selection, Optional.of(this.guideServer.getSessionInfo()), Optional.of(this.buildAudioState()), Optional.of(buildScenePosition(this.rendererView, this.objectScale, this.objectElevation)));

         this.sendRequest(interestValue);
         // With no explorer connected, a snackbar offers an action handled by
         // ActivityStartClickListener.
         if (this.guideServer.store.getExplorerIds().size() == 0) {
            Snackbar snackbar = Snackbar.make(this.rootLayout, 2131886730, 0);
            snackbar.setAction(2131886838, new ActivityStartClickListener(this));
            snackbar.show();
         }

         // On the first activation (fromIndex below zero) the side panels are hidden with the same
         // value onCreate uses when a scene is already active.
         if (fromIndex < 0 && this.hasActiveScene()) {
            this.leftPanel.setVisibility(8);
            this.rightPanel.setVisibility(8);
            this.leftPanelContent.setVisibility(8);
            this.rightPanelContent.setVisibility(8);
         }
      }

      this.refreshAudio();
      this.clearAnnotations();
   }

   /**
    * Asks for confirmation only while a scene is active and at least one explorer is connected;
    * onConfirm then calls exitToHome. The early-failure paths in onCreate also come here, with
    * activeIndex still -1.
    */
   @Override
   public final void finish() {
      if (this.hasActiveScene() && this.guideServer.store.getExplorerIds().size() > 0) {
         (new ConfirmDialogFragment()).show(this.getSupportFragmentManager(),"confirm_quit_dialog_tag");
      } else {
         this.exitToHome();
      }

   }

   /**
    * Calls super.finish to skip the confirmation, clears the guide id, sends the default request
    * to the guide server, ends the log session and opens the home screen with fixed intent flags.
    */
   private final void exitToHome() {
      super.finish();
      Request request = Request.DEFAULT_INSTANCE;
      this.guideServer.setGuideId((String)null);
      this.guideServer.setGuide(request);
      // The logger is created late in onCreate, so it is still null when onCreate finishes early.
      if (this.logger != null) {
         this.logger.endSession();
      }
      Intent intent = ExpeditionsIntents.homeIntent((Context)this);
      intent.addFlags(603979776);
      this.startActivity(intent);
   }

   /**
    * Mode passed to the solo and AR log calls: 2 for an AR tour, otherwise 3 when the tour id has
    * the poly prefix and 1 when it does not.
    */
   private final int getTourMode() {
      return !this.isArTour() ?
       !FileUtil.hasPolyPrefix(this.tourId) ? 1 : 3 : 2;
   }

   /**
    * Reads the id from the tour's scene list at selectedIndex, not from panos.
    */
   private final String getSelectedPanoId() {
      return ((Scene)this.tour.getScenes().get(this.selectedIndex)).getPanoId();
   }

   /**
    * Returns a SelectorCloseCallback only for the "feature_highlight_callback" tag; any other tag,
    * or null, gives null.
    */
   @Override
   public final Callback getCallback(String tag) {
      return tag != null && tag.equals("feature_highlight_callback") ? new SelectorCloseCallback(this) : null;
   }

   /**
    * Audio state value 2 when muted and 1 when playing, with presence bit 1 set in both cases.
    */
   private final StateSetting buildAudioState() {
      ProtoBuilder builder = StateSetting.DEFAULT_INSTANCE.createBuilder();
      if (this.ambientAudioPlayer.isMuted) {
         builder.copyOnWrite();
         StateSetting audioState = (StateSetting)builder.instance;
         audioState.b = 2;
         audioState.a |= 1;
      } else {
         builder.copyOnWrite();
         StateSetting audioState = (StateSetting)builder.instance;
         audioState.b = 1;
         audioState.a |= 1;
      }

      return (StateSetting)builder.build();
   }

   @Override
   public final int getExplorerCount() {
      return this.guideServer.store.getExplorerIds().size();
   }

   @Override
   public final Scene getItemData(int itemIndex) {
      return (Scene)this.panos.get(itemIndex);
   }

   /**
    * Animates only while the pager reports visibility 0, the same value showPager tests against.
    */
   private final void hidePager() {
      if (this.viewPager.getVisibility() == 0) {
         ViewAnimations.slideInFromBottom(this.rootLayout, this.viewPager);
      }

   }

   /**
    * Reports whether the renderer's input handler is active.
    */
   @Override
   public final boolean isHidden() {
      return this.rendererView.isInputHandlerActive();
   }

   /**
    * Packs two floats into a one-entry map keyed by the renderer's adjust-object key: the second
    * parameter goes in field b with bit 1, the third in field c with bit 2. Every caller passes
    * objectScale then objectElevation, so scale lands in b and elevation in c. The getClass calls
    * throw NullPointerException on a null key or point before anything is stored.
    */
   private static PayloadHolderMessage buildScenePosition(ExpeditionsRendererNativeView view, float yaw, float pitch) {
      ProtoBuilder builder_ = PayloadHolderMessage.defaultInstance.createBuilder();
      String key = view.getAdjustObjectConstants().a;
      ProtoBuilder pointBuilder = PointMessage.defaultInstance.createBuilder();
      pointBuilder.copyOnWrite();
      PointMessage messageBuilder = (PointMessage)pointBuilder.instance;
      messageBuilder.a |= 1;
      messageBuilder.b = yaw;
      pointBuilder.copyOnWrite();
      PointMessage messageBuilder2 = (PointMessage)pointBuilder.instance;
      messageBuilder2.a |= 2;
      messageBuilder2.c = pitch;

      final PointMessage point = (PointMessage)pointBuilder.build();
      key.getClass();
      point.getClass();
      builder_.copyOnWrite();
      ((PayloadHolderMessage)builder_.instance).getMutableMap().put(key, point);
      return (PayloadHolderMessage)builder_.build();
   }

   /**
    * Needs an active scene: with activeIndex at -1 the list lookup throws
    * IndexOutOfBoundsException. Unlike the pause request in setRange, it carries the current scene
    * position.
    */
   private final Request buildActiveRequest() {
      return BaseEvent.createRequest((Scene)this.panos.get(this.activeIndex), this.tour.getRoute(), this.pausedState, this.lookIndicatorSelector.selection, Optional.of(this.guideServer.getSessionInfo()), Optional.of(this.buildAudioState()), Optional.of(buildScenePosition(this.rendererView, this.objectScale, this.objectElevation)));
   }

   private final void setPagerVisible(boolean show) {
      if (show) {
         this.showPager();
      } else {
         this.hidePager();
      }

   }

   /**
    * Runs only when the pager is not showing and the current fragment enables the toolbar, so a
    * fragment without a toolbar keeps it hidden.
    */
   public final void showPager() {
      if (this.viewPager.getVisibility() != 0 && this.currentFragment.isToolbarEnabled()) {
         ViewAnimations.prepareSlideInOne(this.rootLayout, this.viewPager);
      }

   }

   @Override
   public final int getCount() {
      return this.panos.size();
   }

   /**
    * Ignored while the pano selector fragment is shown. Kind 1 adds its value to the elevation,
    * bounded by bounds.b and bounds.c. Kind 2 multiplies the scale by its value, bounded by
    * bounds.d and bounds.e. A zero value changes nothing. Example: scale 1.0 with factor 1.5
    * becomes 1.5 before the bounds apply. The transform is then reapplied, the adjust UI enabled,
    * and the adjust fragment shown unless the AR explorer fragment is current.
    */
   @Override
   public final void onStateChanged(ObjectWrapper wrapper) {
      if (!this.currentFragment.equals(this.panoSelectorFragment)) {
         // The look indicator is cleared unless adjusting is already under way.
         if (!this.currentFragment.equals(this.adjustObjectFragment)) {
            this.lookIndicatorSelector.clearSelection();
         }

         BoundingBox bounds = this.rendererView.getAdjustObjectConstants();
         float angle = wrapper.a == 1 ? ((Float)wrapper.b).floatValue() : 0.0F;
         if (angle != 0.0F) {
            this.objectElevation += wrapper.a == 1 ? ((Float)wrapper.b).floatValue() : 0.0F;
            this.objectElevation = TileModeMapper.clamp(this.objectElevation, bounds.b, bounds.c);
         } else {
            angle = wrapper.a == 2 ? ((Float)wrapper.b).floatValue() : 0.0F;
            if (angle != 0.0F) {
               this.objectScale *= wrapper.a == 2 ? ((Float)wrapper.b).floatValue() : 0.0F;
               this.objectScale = TileModeMapper.clamp(this.objectScale, bounds.d, bounds.e);
            }
         }

         applyObjectTransform(this.rendererView, this.objectScale, this.objectElevation);
         this.rendererView.setAdjustObjectUiEnabled(true);
         if (!this.currentFragment.equals(this.arExplorerFragment)) {
            this.setFragment(this.adjustObjectFragment);
         }
      }

   }

   /**
    * Restores the default transform (1, 0), resends the active scene if it is on screen, leaves
    * adjust mode and returns to the previous fragment. Because setFragment records the fragment
    * being left, a second return goes back again.
    */
   @Override
   public final void onSceneReset() {
      this.refreshViewpoint();
      this.sendActiveSceneIfSelected();
      this.rendererView.setAdjustObjectUiEnabled( false);
      applyObjectTransform(this.rendererView, this.objectScale, this.objectElevation);
      this.setFragment(this.previousFragment);
   }

   /**
    * Same as onSceneReset but keeps the current scale and elevation.
    */
   @Override
   public final void onSceneCleared() {
      this.sendActiveSceneIfSelected();
      this.rendererView.setAdjustObjectUiEnabled(false);
      this.setFragment(this.previousFragment);
   }

   /**
    * Flips the renderer input handler's touch flag and logs only when the handler reports active
    * afterwards.
    */
   @Override
   public final void toggleInput() {
      ExpeditionsRendererNativeView view = this.rendererView;
      boolean isInputHandlerActive = view.isInputHandlerActive();
      view.inputHandler.touchActive = !isInputHandlerActive;
      if (this.rendererView.isInputHandlerActive()) {
         this.logger.analytics.log(TourLogger.decodeKey(2), TourLogger.EMPTY_BUNDLE);
      }

   }

   /**
    * Runs the AR requirement checks for the normalized current mode; ArTransitionCallback receives
    * that mode for the switch.
    */
   @Override
   public final void onArRequested() {
      Tour2 viewingMode = ArRequirements.normalizeViewingMode(this.rendererView.getCurrentViewingMode());
      ArRequirements.checkRequirements(this, viewingMode, new ArTransitionCallback(this, viewingMode));
   }

   /**
    * Lets the interceptor consume back first; the default behaviour runs only when it declines.
    */
   @Override
   public final void onBackPressed() {
      if (BackPressInterceptor.handlesBackPress(this)) {
         BackPressInterceptor.handleBackPress(this);
      } else {
         super.onBackPressed();
      }

   }

   /**
    * Lifecycle entry that loads data, restores state and builds every view and fragment. The three
    * failure paths (no tour id, no tour info, null or empty pano list) log and call finish, which
    * with no active scene goes straight to exitToHome.
    */
   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558450);
      // Window setup depends on whether a screen timeout is active; it is repeated at the end of
      // onCreate and whenever focus returns.
      WindowUtil.configureWindow(this, this.screenAwake.timeoutActive);
      this.guideServer = GuideServer2.getInstance(this);
      this.tourDownloader = new TourDownloader(this);
      this.ambientAudioPlayer = new AmbientAudioPlayer(new TourStatusChecker(this));
      TourDownloadManager downloadManager = TourDownloadManager.getInstance(this);
      this.tourId = this.getIntent().getStringExtra("extra_key_tour_id");
      if (this.tourId != null) {
         this.tour = downloadManager.tourInfos.getScene(this.tourId);
         if (this.tour == null) {
            String idText = String.valueOf(this.tourId);
            Log.e("PanoSelectorActivity", idText.length() != 0 ? "Tour info must not be empty for ".concat(idText) : new String("Tour info must not be empty for "));
            this.finish();
         } else {
            this.panos = downloadManager.getTourFiles(this.tourId);
            if (this.panos != null && !this.panos.isEmpty()) {
               // The guide id is the tour's name, not its id; exitToHome clears it.
               this.guideServer.setGuideId(this.tour.getName());
               this.rootLayout = (FitSystemWindowsFrameLayout)this.findViewById(2131362422);
               this.leftPanel = this.rootLayout.findViewById(2131362420);
               this.rightPanel = this.rootLayout.findViewById(2131362421);
               this.leftPanelContent = this.leftPanel.findViewById(2131362419);
               // Both content views use the same id, looked up inside their own panel.
               this.rightPanelContent = this.rightPanel.findViewById(2131362419);
               // Fresh start: reset the transform, send an initial request with launch source 3
               // and the tour snapshot's routes (bit 16), then give the server one request per
               // pano, with no look indicator, audio or position, to cache and broadcast with the
               // stored viewpoints.
               if (savedInstanceState == null) {
                  this.refreshViewpoint();
                  TourSnapshot snapshot = this.tour.tourHolder.getSnapshot();
                  ProtoBuilder builder_ = Request.DEFAULT_INSTANCE.createBuilder();
                  builder_.copyOnWrite();
                  Request request = (Request)builder_.instance;
                  request.launchSource = 3;
                  request.bitField0 |= 16;
                  request.j = ProtoBase.mutableCopy(request.j);
                  request.j.addAll(snapshot.routes);
                  Request initReq = (Request)builder_.build();
                  this.sendRequest(initReq);
                  List cachedPanos = new ArrayList(this.panos.size());

                  List panoList = this.panos;
                  int panoCount = panoList.size();
                  for(int i = 0; i < panoCount; ++i) {
                     Request panoRequest = BaseEvent.createRequest((Scene)panoList.get(i), this.tour.getRoute(),
                             this.pausedState, Absent.ABSENT, Optional.of(this.guideServer.getSessionInfo()), Absent.ABSENT, Absent.ABSENT);
                     cachedPanos.add(panoRequest);
                  }

                  GuideServer2 server = this.guideServer;
                  server.cachedList = cachedPanos;
                  server.broadcaster.broadcast(cachedPanos, server.store.getViewpoints());

               } else {
                  // Restores the values written under the same keys in onSaveInstanceState.
                  this.activeIconType = savedInstanceState.getInt("state_currently_active_icon_type");
                  this.activatedSightIndex = savedInstanceState.getInt("state_currently_activated_sight_info_index");
                  this.activeIndex = savedInstanceState.getInt("state_currently_active_index");
                  this.selectedIndex = savedInstanceState.getInt("state_currently_selected_index");
                  this.pausedState = DeprecationStatus.attributeForNumber(savedInstanceState.getInt("state_current_paused_state"));
                  this.numIncompatibleExplorers = savedInstanceState.getInt("state_num_incompatible_explorers");

                  ViewConfig config;
                  // A missing byte array means no selection; a parse failure is logged and leaves
                  // the selector as constructed.
                  try {
                     byte[] configBytes = savedInstanceState.getByteArray("state_current_look_indicator");

                     config = configBytes != null ? (ViewConfig)ProtoBase.parseFrom(ViewConfig.DEFAULT_INSTANCE, configBytes, ExtensionRegistry.getInstance()) : null;
                     this.lookIndicatorSelector.setSelection((ViewConfig)config, false);
                  } catch (Exception exception) {
                     Log.w(ProximitySelector.TAG, "Error parsing look indicator: ", exception);
                  }

                  // These restored values override the ones for a fresh start; refreshViewpoint is
                  // not called on this path.
                  this.objectScale = savedInstanceState.getFloat("state_object_scale");
                  this.objectElevation = savedInstanceState.getFloat("state_object_elevation");
                  if (savedInstanceState.getBoolean("state_audio_is_muted")) {
                     this.ambientAudioPlayer.mute();
                  } else {
                     this.ambientAudioPlayer.unmute();
                  }
               }

               // The pano index extra overrides selectedIndex, including a restored value, and
               // later moves the pager to it.
               Optional optPanoIndex = Absent.ABSENT;
               if (this.getIntent().hasExtra("extra_key_pano_index")) {
                  int panoIndex = this.getIntent().getIntExtra("extra_key_pano_index", 0);
                  optPanoIndex = Optional.of(Integer.valueOf(panoIndex));
                  this.selectedIndex = panoIndex;
               }

               // A saved viewing mode takes priority; otherwise an AR tour with the flag off and
               // ARCore ready starts in the normalized form of VR_HAND_HELD, and every other case
               // starts in plain VR_HAND_HELD.
               boolean supportsAr = (new ArCoreSupport(this)).isArCoreReady();
               Tour2 defaultMode;
               if (savedInstanceState != null && savedInstanceState.containsKey("state_current_viewing_mode")) {
                  defaultMode = Tour2.forNumber(savedInstanceState.getInt("state_current_viewing_mode"));
               } else if (this.isArTour() && !FeatureFlags.isEnabled() && supportsAr) {
                  defaultMode = ArRequirements.normalizeViewingMode(Tour2.VR_HAND_HELD);
               } else {
                  defaultMode = Tour2.VR_HAND_HELD;
               }

               this.applyViewingMode(defaultMode);
               // Panels use 8 when a scene is already active and 4 otherwise; setRange applies 8
               // on the first activation.
               int visibility = this.hasActiveScene() ? 8 : 4;
               this.leftPanel.setVisibility(visibility);
               this.rightPanel.setVisibility(visibility);
               this.leftPanelContent.setVisibility(visibility);
               this.rightPanelContent.setVisibility(visibility);
               // The resource value sets the offscreen page limit to value + 1, with a floor of 1,
               // and is also handed to the adapter. Example: a value of 2 keeps 3 pages offscreen;
               // the pager repopulates only when the limit changes.
               int offset = this.getResources().getInteger(2131427366);
               PanoSelectorViewPager pager = (PanoSelectorViewPager)this.findViewById(2131362423);
               this.viewPager = pager;
               int pageLimit = offset + 1;
               if (pageLimit <= 0) {
                  Log.w("ViewPager", "Requested offscreen page limit " + pageLimit + " too small; defaulting to 1");
                  pageLimit = 1;
               }
               if (pageLimit != pager.offscreenPageLimit) {
                  pager.offscreenPageLimit = pageLimit;
                  pager.populate();
               }

               // Swap in the pano adapter: tear down the old adapter's pages, then attach and populate the new one.
               PagerView pagerView = this.viewPager;
               PanoPagerAdapter pagerAdapter = new PanoPagerAdapter(this, this.panos.size(), offset);
               PagerAdapter oldAdapter = pagerView.adapter;
               // Any earlier adapter is torn down: its items are destroyed, the update is finished
               // and every non-decor child is removed. The index steps back after each removal
               // because the following children shift down. The current item and the scroll
               // position then return to 0.
               if (oldAdapter != null) {
                  oldAdapter.resetObserver();
                  for (int i = 0; i < pagerView.items.size(); i++) {
                     ItemInfo itemInfo = (ItemInfo)pagerView.items.get(i);
                     pagerView.adapter.destroyItem(pagerView, itemInfo.position, itemInfo.object);
                  }
                  pagerView.adapter.finishUpdate();
                  pagerView.items.clear();
                  for (int i = 0; i < pagerView.getChildCount(); i++) {
                     if (!((PagerLayoutParams)pagerView.getChildAt(i).getLayoutParams()).isDecor) {
                        pagerView.removeViewAt(i);
                        i--;
                     }
                  }
                  pagerView.currentItem = 0;
                  pagerView.scrollTo(0, 0);
               }
               // The expected count is zeroed before the new adapter's count is read. Pending
               // restored state is applied once and then cleared; otherwise the pager relayouts on
               // first layout or populates at once.
               pagerView.adapter = pagerAdapter;
               pagerView.expectedAdapterCount = 0;
               if (pagerView.adapter != null) {
                  if (pagerView.observer == null) {
                     pagerView.observer = new PageObserver(pagerView);
                  }
                  pagerView.adapter.resetObserver();
                  pagerView.populatePending = false;
                  boolean wasFirstLayout = pagerView.firstLayout;
                  pagerView.firstLayout = true;
                  pagerView.expectedAdapterCount = pagerView.adapter.getCount();
                  if (pagerView.restoredCurItem >= 0) {
                     pagerView.adapter.restoreState(pagerView.restoredAdapterState, pagerView.restoredClassLoader);
                     pagerView.setCurrentItemInternal(pagerView.restoredCurItem, false, true);
                     pagerView.restoredCurItem = -1;
                     pagerView.restoredAdapterState = null;
                     pagerView.restoredClassLoader = null;
                  } else if (wasFirstLayout) {
                     pagerView.requestLayout();
                  } else {
                     pagerView.populate();
                  }
               }
               // Tab layouts bound to this pager are given the new adapter.
               List changeListeners = pagerView.adapterChangeListeners;
               if (changeListeners != null && !changeListeners.isEmpty()) {
                  int changeListenerCount = pagerView.adapterChangeListeners.size();
                  for (int i = 0; i < changeListenerCount; i++) {
                     TabBinding binding = (TabBinding)pagerView.adapterChangeListeners.get(i);
                     TabLayout tabLayout = binding.tabLayout;
                     if (tabLayout.viewPager == pagerView) {
                        tabLayout.setPagerAdapter(pagerAdapter, binding.autoRefresh);
                     }
                  }
               }

               // The theme's action bar size becomes the padding used by the window insets
               // handler.
               TypedArray a = this.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
               float padding = a.getDimension(0, 0.0F);
               a.recycle();
               this.rootLayout.windowInsetsHandler = new PanoSelectorEntry(this, (int)padding);
               this.viewPager.addOnPageChangeListener(new PanoPageChangeListener(this));
               // The start highlight runs only on a fresh start, once the pager has been laid out.
               if (savedInstanceState == null) {
                  ViewAnimations.runWhenLaidOut(this.viewPager, new StartExpeditionHighlightRunnable(this));
               }

               this.logger = TourLogger.create(this.getApplicationContext());
               this.arExplorerFragment = new ArExplorerFragment();
               this.vrExplorerFragment = new VrExplorerFragment();
               this.panoSelectorFragment = new PanoSelectorFragment();
               this.adjustObjectFragment = new AdjustObjectFragment();
               this.soloSelectorFragment = new SoloSelectorFragment();
               this.guidingSelectorFragment = new GuidingSelectorFragment();
               this.guidingVrFragment = new GuidingVrFragment();
               this.guidingArFragment = new GuidingArFragment();
               // Flag on: an active scene keeps the fragment already in the container, an AR tour
               // shows the guiding selector, and any other tour the solo selector. Flag off: the
               // AR or VR explorer fragment, by tour type.
               if (FeatureFlags.isEnabled()) {
                  if (this.hasActiveScene()) {
                     this.setFragment((AssetSelectorBaseFragment)this.getSupportFragmentManager().findFragmentById(2131362101));
                  } else if (this.isArTour()) {
                     this.setFragment(this.guidingSelectorFragment);
                  } else {
                     this.setFragment(this.soloSelectorFragment);
                  }
               } else if (this.isArTour()) {
                  this.setFragment(this.arExplorerFragment);
               } else {
                  this.setFragment(this.vrExplorerFragment);
               }

               WindowUtil.configureWindow(this, this.screenAwake.timeoutActive);
               // The requested page is shown without animation.
               if (optPanoIndex.isPresent()) {
                  String idText = String.valueOf(optPanoIndex.get());
                  (new StringBuilder(idText.length() + 34)).append("Setting view pager to pano index: ").append(idText).toString();
                  this.viewPager.setCurrentItem(((Integer)optPanoIndex.get()).intValue(), false);
               }
            } else {
               String info = String.valueOf(this.tourId);
               Log.e("PanoSelectorActivity", info.length() != 0 ? "PanoInfo list must not be empty for ".concat(info) : new String("PanoInfo list must not be empty for "));
               this.finish();
            }
         }
      } else {
         Log.e("PanoSelectorActivity", "Tour id must not be empty");
         this.finish();
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(2131623936, menu);
      return super.onCreateOptionsMenu(menu);
   }

   /**
    * The renderer is null when onCreate stopped before applyViewingMode; the downloader and audio
    * player are created before any failure check.
    */
   @Override
   protected final void onDestroy() {
      if (this.tourDownloader != null) {
         this.tourDownloader.release();
      }

      if (this.ambientAudioPlayer != null) {
         AmbientAudioPlayer player = this.ambientAudioPlayer;
         player.isPrepared = false;
         player.player.stop();
         player.player.release();
      }

      if (this.rendererView != null) {
         this.rendererView.unregisterListeners();
      }

      super.onDestroy();
   }

   /**
    * Sticky, so the last posted event arrives again when onStart registers. The event's content is
    * unused: each registered page gets its guide mode from the feature flag.
    */
   @Subscribe(
           threadMode = ThreadMode.MAIN,
           sticky = true
   )
   public void onEventMainThread(GuideBroadcastingEvent event) {
      int listenerCount = this.listeners.size();

      for(int i = 0; i < listenerCount; ++i) {
         SlideListener listener = (SlideListener)this.listeners.valueAt(i);
         listener.setGuideMode(FeatureFlags.isEnabled());
      }

   }

   @Subscribe(
           threadMode = ThreadMode.MAIN
   )
   public void onEventMainThread(ExplorerJoinedEvent event) {
      this.notifyExplorersChanged();
   }

   /**
    * Resets the departed explorer's viewer to the default vector, passing true as the last
    * argument, before refreshing the explorer count.
    */
   @Subscribe(
           threadMode = ThreadMode.MAIN
   )
   public void onEventMainThread(ExplorerRemovedEvent event) {
      this.rendererView.setViewerPosition(this.activeIconType == 1, event.explorerId, Vector2.DEFAULT_INSTANCE, true);
      this.notifyExplorersChanged();
   }

   /**
    * Moves the viewer to the event's position; the first argument is true only while the last icon
    * type was 1.
    */
   @Subscribe(
           threadMode = ThreadMode.MAIN
   )
   public void onEventMainThread(SetViewerEvent event) {
      this.rendererView.setViewerPosition(this.activeIconType == 1, event.viewerId, event.viewer, false);
      this.notifyExplorersChanged();
   }

   /**
    * No thread mode is given, so it runs on the poster's thread, unlike the other handlers. An
    * empty list is logged and dropped; otherwise the record goes to the connector's worker and the
    * active scene is resent, which needs activeIndex >= 0.
    */
   @Subscribe
   public void onEventMainThread(AnnotationsBroadcastUpdateEvent event) {
      if (event.annotationsUpdate.c.isEmpty()) {
         String streamId = String.valueOf(event.annotationsUpdate.b);
         Log.w(TAG, streamId.length() == 0 ? new String("Empty event list received from renderer for streamId: ")
                 : "Empty event list received from renderer for streamId: ".concat(streamId));
         return;
      }
      int eventCount = event.annotationsUpdate.c.size();
      new StringBuilder(57).append("Received broadcast for annotations of length: ").append(eventCount).toString();
      GuideServer2 server = this.guideServer;
      TourRecord record = event.annotationsUpdate;
      server.connector.worker.add(record);
      OfflineRecord afterLast = (OfflineRecord)event.annotationsUpdate.c.get(event.annotationsUpdate.c.size() - 1);
      this.sendRequest(this.buildActiveRequest());
   }

   public final void showUserInfoIfGuiding() {
      if (FeatureFlags.isEnabled()) {
         (new UserInfoDialogFragment()).show(this.getSupportFragmentManager(), UserInfoDialogFragment.TAG);
      }

   }

   /**
    * Acts only with an active scene. It returns while an adjust fragment exists and is hidden, and
    * for AR tours when the message lacks the bit 8 extras. Unless the AR explorer fragment is
    * shown, it builds a look indicator from the message's pitch and yaw with fixed field b 2 and
    * zoom 0.15, selects it and clears the highlighted sight.
    */
   @Override
   public final void onPanoEvent(ScenePositionMessage message) {
      if (this.hasActiveScene()) {
         Fragment fragment = this.adjustObjectFragment;
         if (fragment != null && fragment.isHidden()) {
            return;
         }

         if (this.isArTour() && (message.bitField0 & 8) == 0) {
            return;
         }

         if (!this.currentFragment.equals(this.arExplorerFragment)) {
            if (!this.isArTour()) {
               this.logger.analytics.log(TourLogger.decodeKey(18), TourLogger.EMPTY_BUNDLE);
            } else {
               this.logger.analytics.log(TourLogger.decodeKey(19), TourLogger.EMPTY_BUNDLE);
            }

            // Presence bits accumulate to 1 | 256 | 4 | 2 = 263, plus 32 with an offset and 64
            // with extras, up to 359. Missing sub-messages fall back to their default instances.
            ProximitySelector selector = this.lookIndicatorSelector;
            ProtoBuilder builder_ = ViewConfig.DEFAULT_INSTANCE.createBuilder();
            builder_.copyOnWrite();
            ViewConfig config = (ViewConfig)builder_.instance;
            config.b = 2;
            config.a |= 1;
            builder_.copyOnWrite();
            config = (ViewConfig)builder_.instance;
            config.a |= 256;
            config.i = 0.15F;
            float pitch = message.pitch;
            builder_.copyOnWrite();
            config = (ViewConfig)builder_.instance;
            config.a |= 4;
            config.d = pitch;
            float yaw = message.yaw;
            builder_.copyOnWrite();
            config = (ViewConfig)builder_.instance;
            config.a |= 2;
            config.c = yaw;
            if ((message.bitField0 & 4) != 0) {
               Vector2 offset = message.offset;
               if (offset == null) {
                  offset = Vector2.DEFAULT_INSTANCE;
               }

               builder_.copyOnWrite();
               config = (ViewConfig)builder_.instance;
               offset.getClass();
               config.f = offset;
               config.a |= 32;
            }

            if ((message.bitField0 & 8) != 0) {
               HeadingInfo extras = message.extras;
               if (extras == null) {
                  extras = HeadingInfo.DEFAULT_INSTANCE;
               }

               builder_.copyOnWrite();
               config = (ViewConfig)builder_.instance;
               extras.getClass();
               config.g = extras;
               config.a |= 64;
            }

            selector.select((ViewConfig)builder_.build());
            this.clearActivatedSight();
         }
      }
   }

   @Override
   public final void showGuideInfo() {
      (new UserInfoDialogFragment()).show(this.getSupportFragmentManager(), "GuideInformationDialog");
   }

   /**
    * The fixed item id goes through this class's finish, so the quit confirmation can appear.
    */
   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == 16908332) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   /**
    * Renderer, downloader and audio pause first; the system UI visibility flags are reset to 0
    * before the superclass call.
    */
   @Override
   protected final void onPause() {
      this.rendererView.onPause();
      this.tourDownloader.pause();
      this.ambientAudioPlayer.pause();
      this.getWindow().getDecorView().setSystemUiVisibility(0);
      super.onPause();
   }

   @Override
   public final void onConfirm() {
      this.exitToHome();
   }

   /**
    * The transform is reapplied only in AR mode.
    */
   @Override
   public final void onScrollEnded() {
      if (this.isExpanded()) {
         applyObjectTransform(this.rendererView, this.objectScale, this.objectElevation);
      }

   }

   /**
    * The status code is mapped, 0 is treated as 1, then one is subtracted before the switch. Codes
    * 2 and 3 show and hide the title, 4 tries the primary tip, 5 and 7 hide the pager, 6 and 8
    * show it, and 9 and 10 show and hide the secondary tip. Example: code 4 becomes case 3.
    */
   @Override
   public final void onTourUpdate(RendererResult event) {
      int status = DeprecationStatus.toCode(event.status);
      if (status == 0) {
         status = 1;
      }

      switch(--status) {
      case 1:
         this.setTitleVisible(true);
         return;
      case 2:
         this.setTitleVisible(false);
         return;
      case 3:
         // Only when a bar is actually shown is the pager hidden and a PanoLoadCallback added; the
         // bar's callback list is created on first use.
         if (this.canShowArTips()) {
            TransientBar bar = this.primaryTip.show(this.rootLayout);
            if (bar != null) {
               this.hidePager();
               PanoLoadCallback cb = new PanoLoadCallback(this);
               if (bar.callbacks == null) {
                  bar.callbacks = new ArrayList();
               }

               bar.callbacks.add(cb);
               return;
            }
         }
         break;
      case 4:
      case 6:
         this.setPagerVisible(false);
         return;
      case 5:
      case 7:
         this.setPagerVisible(true);
         return;
      case 8:
         this.setSecondaryTipVisible(true);
         return;
      case 9:
         this.setSecondaryTipVisible(false);
         return;
      default:
         break;
      }

   }

   /**
    * Clears annotations, then resends the active scene; this needs activeIndex >= 0.
    */
   @Override
   public final void refreshScene() {
      this.clearAnnotations();
      this.sendRequest(this.buildActiveRequest());
   }

   /**
    * The request is built after refreshViewpoint, so it carries scale 1 and elevation 0.
    */
   @Override
   public final void hide() {
      this.refreshViewpoint();
      if (this.activeIndex >= 0) {
         this.sendRequest(this.buildActiveRequest());
      }

      applyObjectTransform(this.rendererView, this.objectScale, this.objectElevation);
      this.lookIndicatorSelector.clearSelection();
   }

   /**
    * Android runs this after onStart, by which time onCreate has installed the adapter, so the
    * pager can scroll to the restored page.
    */
   @Override
   protected final void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      this.viewPager.scrollToPage(this.selectedIndex);
   }

   /**
    * Audio is refreshed, the downloader resumes with a single-player intent for the selected pano,
    * the screen is kept awake when no timeout runs, and the renderer resumes last.
    */
   @Override
   protected final void onResume() {
      super.onResume();
      this.refreshAudio();
      TourDownloader downloader = this.tourDownloader;
      String tourId = this.tourId;
      String panoId = this.getSelectedPanoId();
      downloader.resume(ExpeditionsIntents.singlePlayerIntent(downloader.context, ExpeditionsIntents.createPanoReference(tourId, panoId, 1)));
      ScreenAwakeController controller = this.screenAwake;
      if (!controller.timeoutActive) {
         controller.keepAwake();
      }

      this.rendererView.onResume();
   }

   /**
    * Writes the keys onCreate reads back. pausedState is stored minus one, for example 2 as 1, and
    * the look indicator as bytes or null.
    */
   @Override
   protected final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("state_currently_selected_index", this.selectedIndex);
      outState.putInt("state_currently_active_index", this.activeIndex);
      outState.putInt("state_currently_active_icon_type", this.activeIconType);
      outState.putInt("state_currently_activated_sight_info_index", this.activatedSightIndex);
      int pausedState = this.pausedState;
      int pausedStateCode = pausedState - 1;
      if (pausedState == 0) {
         throw null;
      } else {
         outState.putInt("state_current_paused_state", pausedStateCode);
         if (this.rendererView != null) {
            Tour2 viewingMode = this.rendererView.getCurrentViewingMode();
            outState.putInt("state_current_viewing_mode", viewingMode.number);
         }

         outState.putInt("state_num_incompatible_explorers", this.numIncompatibleExplorers);
         outState.putBoolean("state_audio_is_muted", this.ambientAudioPlayer.isMuted);
         outState.putFloat("state_object_scale", this.objectScale);
         outState.putFloat("state_object_elevation", this.objectElevation);
         ProximitySelector selector = this.lookIndicatorSelector;

         byte[] lookIndicator = selector.selection.isPresent() ? ((ViewConfig)selector.selection.get()).toByteArray() : null;
         outState.putByteArray("state_current_look_indicator",lookIndicator);
      }
   }

   /**
    * On the first start after creation or a scroll, if a scene is active but another page is
    * shown, the pager is moved back to the active scene.
    */
   @Override
   public final void onPanoStarted() {
      if (!this.initialized) {
         this.initialized = true;
         if (this.hasActiveScene() && !this.isSelectedActive()) {
            this.onItemRemoved(this.activeIndex);
         }
      }

   }

   /**
    * With the AR explorer shown, a tap only leaves adjust mode. Otherwise a dismissed primary tip
    * consumes the tap. Failing that, with an active scene, a tap away from it moves the pager
    * back, and a tap on it clears any look indicator and sight and logs; from the pano selector
    * fragment it then switches to the guiding AR fragment.
    */
   @Override
   public final void onSingleTap() {
      if (this.currentFragment.equals(this.arExplorerFragment)) {
         this.rendererView.setAdjustObjectUiEnabled(false);
      } else if (!this.canShowArTips() || !this.primaryTip.dismiss()) {
         if (this.hasActiveScene()) {
            if (!this.isSelectedActive()) {
               this.onItemRemoved(this.activeIndex);
            } else if (this.lookIndicatorSelector.clearSelection()) {
               this.clearActivatedSight();
               this.logger.analytics.log(TourLogger.decodeKey(20), TourLogger.EMPTY_BUNDLE);
               if (this.currentFragment.equals(this.panoSelectorFragment)) {
                  this.setFragment(this.guidingArFragment);
               }
            }
         }

      }
   }

   /**
    * Unless the current account has the skip preference (default false), a dialog receives the
    * tour and pano ids; otherwise the downloader starts the single-player intent directly. Both
    * paths log the solo mode.
    */
   @Override
   public final void onSecondaryAction() {
      String panoId = this.getSelectedPanoId();
      if (!AccountPrefs.readBoolean(this, ExpeditionsPrefs.getCurrentAccount(this), "pref_key_skip_solo_mode_dialog", false)) {
         String tourId = this.tourId;
         SkipSoloModeDialogFragment dialog = new SkipSoloModeDialogFragment();
         Bundle bundle = new Bundle();
         bundle.putString("tourId", tourId);
         bundle.putString("panoId", panoId);
         dialog.setArguments(bundle);
         (dialog).show(this.getSupportFragmentManager(), "confirm_quit_dialog_tag");
      } else {
         this.tourDownloader.setIntent(ExpeditionsIntents.singlePlayerIntent(this, ExpeditionsIntents.createPanoReference(this.tourId, panoId, 1)));
         this.tourDownloader.start();
      }

      this.logger.logSoloMode(this.tourId, this.getTourMode());
   }

   /**
    * Rewrites the selection's zoom as value * 0.4 + 0.1, so 0 gives 0.1, 0.5 gives 0.3 and 1 gives
    * 0.5. The new selection replaces the old one and the selector's listener is told directly.
    * Nothing happens without a selection.
    */
   @Override
   public final void onZoom(float zoomValue) {
      ProximitySelector selector = this.lookIndicatorSelector;
      if (selector.selection.isPresent()) {
         ViewConfig viewConfig = (ViewConfig)selector.selection.get();
         ProtoBuilder builder = ViewConfig.DEFAULT_INSTANCE.createBuilder(viewConfig);
         builder.copyOnWrite();
         ViewConfig viewConfig2 = (ViewConfig)builder.instance;
         viewConfig2.a |= 256;
         viewConfig2.i = zoomValue * 0.4F + 0.1F;

         selector.selection = Optional.of((ViewConfig)builder.build());
         selector.listener.onLoaded(selector.selection);
      }

   }

   /**
    * Resends the active scene if it is on screen and returns to the previous fragment.
    */
   @Override
   public final void onReturnToDetails() {
      this.sendActiveSceneIfSelected();
      this.setFragment(this.previousFragment);
   }

   /**
    * Drops the look indicator and returns to the previous fragment.
    */
   @Override
   public final void onDetailsHidden() {
      this.lookIndicatorSelector.clearSelection();
      this.setFragment(this.previousFragment);
   }

   /**
    * Registering here bounds all subscriber methods to the started state. Stored annotation events
    * for the summary title, from offset 0, are replayed into the renderer; an empty or missing
    * record clears annotations instead.
    */
   @Override
   protected final void onStart() {
      super.onStart();
      EventBus.getDefault().register(this);
      RouteWorker store = this.guideServer.connector.worker;
      TourRecord record = (TourRecord) store.getEvents(store.getSummary().title, 0L).orNull();
      if (record != null && !record.c.isEmpty()) {
         this.rendererView.applyAnnotationsSceneEventSequence(record);
      } else {
         this.clearAnnotations();
      }

   }

   /**
    * TransitionFallbackCallback is passed as the permission outcome handler; the AR tour is logged
    * right away.
    */
   @Override
   public final void onArAction() {
      ArTourLauncher.ensurePermissions(this, this.getSupportFragmentManager(), Optional.of(new TransitionFallbackCallback(this)));
      this.logger.logArTour(this.tourId, this.getTourMode());
   }

   /**
    * Annotations are reset before the bus is unregistered.
    */
   @Override
   protected final void onStop() {
      this.rendererView.resetAnnotations();
      EventBus.getDefault().unregister(this);
      super.onStop();
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      if (hasFocus) {
         WindowUtil.configureWindow(this, this.screenAwake.timeoutActive);
      }

   }

   /**
    * Stores the page under its scene index and draws it from current state. Only the active page
    * gets the stored icon type and sight index; the others get 0 and -1. The page is collapsed (0)
    * only when the guide has not started, the selected scene is active and this is not the
    * selected page. The cast requires a PanoDetailFragment.
    */
   @Override
   public final void addListener(SlideListener listener, int sceneIndex) {
      listener.setGuideMode(FeatureFlags.isEnabled());
      this.listeners.put(sceneIndex, listener);
      boolean started = this.guideStarted;
      int expanded = 1;
      if (!started && this.isSelectedActive() && sceneIndex != this.selectedIndex) {
         expanded = 0;
      }
      int currentActive = this.activeIndex;
      int iconType = sceneIndex == currentActive ? this.activeIconType : 0;
      int sightIndex = sceneIndex == currentActive ? this.activatedSightIndex : -1;
      PanoDetailFragment detail = (PanoDetailFragment)listener;
      detail.detailsText.setText(detail.pano.getLocalizedName());
      detail.playPauseButton.setPlayed(iconType);
      detail.updatePlayPauseDescription(iconType);
      detail.playPauseButton.setScaleX(!detail.isPreviewed() ? 0.0F : 1.0F);
      detail.playPauseButton.setScaleY(!detail.isPreviewed() ? 0.0F : 1.0F);
      detail.highlightsAdapter.setSelectedPosition(sightIndex);
      detail.actionLabel.setAlpha(detail.isPreviewed() ? 1.0F : 0.0F);
      // With no highlighted scene the label uses fixed text and color; otherwise the icon type
      // sets it.
      if (detail.callbacks.getHighlightIndex() < 0) {
         detail.actionLabel.setText(2131886721);
         detail.actionLabel.setTextColor(ColorResources.getColor(((Fragment)listener).getContext(), 2131100208));
      } else {
         detail.updateActionLabel(iconType);
      }
      if (detail.isSelected()) {
         Fragment fragment = (Fragment)listener;
         detail.detailsContainer.setBackground(new TabShapeDrawable(fragment.getContext(), ColorResources.getColor(fragment.getContext(), 2131100208)));
         detail.detailsText.setTextColor(-1);
      } else {
         detail.detailsContainer.setBackground(null);
         int color = ColorResources.getColor(((Fragment)listener).getContext(), 2131100216);
         detail.detailsText.setTextColor(color);
      }
      ViewAnimations.updateSheetOffset(detail.scrollView, detail.detailsContainer, expanded, false);
   }

   /**
    * Only removes the page registered at viewIndex, so later broadcasts skip it.
    */
   @Override
   public final void setSelectedIndex(int viewIndex) {
      this.listeners.remove(viewIndex);
   }

   /**
    * Does nothing when the target is already current, including when both are null. On a change
    * the old fragment becomes previousFragment. The pager is shown when the new fragment enables
    * the toolbar and the previous one did not or was null, and hidden when the new one does not.
    */
   public final void setFragment(AssetSelectorBaseFragment nextFragment) {
      if (!ObjectsUtil.equal(this.currentFragment, nextFragment)) {
         this.previousFragment = this.currentFragment;
         this.currentFragment = nextFragment;
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.replace(2131362101, nextFragment, nextFragment.getFragmentTag());
         transaction.commit();
         AssetSelectorBaseFragment prev = this.previousFragment;
         if (this.currentFragment.isToolbarEnabled()) {
            if (prev == null || !prev.isToolbarEnabled()) {
               this.showPager();
            }
         } else {
            this.hidePager();
         }
      }

   }

   /**
    * Stops the guide server connector and resets the renderer's annotations.
    */
   private final void clearAnnotations() {
      this.guideServer.connector.stop();
      this.rendererView.resetAnnotations();
   }

   /**
    * Sends scale and elevation, packed by buildScenePosition, to the renderer.
    */
   private static void applyObjectTransform(ExpeditionsRendererNativeView view, float scale, float elevation) {
      view.setStageTransforms(buildScenePosition(view, scale, elevation));
   }

   /**
    * Stores count - 1 with presence bit 1: 6 becomes 5 and 5 becomes 4.
    */
   private final void sendSettings(int count) {
      ExpeditionsRendererNativeView view = this.rendererView;
      Settings2 settings2 = Settings2.DEFAULT_INSTANCE;
      ProtoBuilder builder_ = settings2.createBuilder();
      int currentCount = count;
      currentCount = currentCount - 1;
      builder_.copyOnWrite();
      Settings2 messageBuilder = (Settings2)builder_.instance;
      messageBuilder.maxCount = currentCount;
      messageBuilder.version |= 1;
      settings2 = (Settings2)builder_.build();
      view.setAudioControl(settings2);
   }

   private final void setSecondaryTipVisible(boolean show) {
      if (show) {
         this.secondaryTip.show(this.rootLayout);
      } else {
         this.secondaryTip.dismiss();
      }

   }

   /**
    * Nothing happens before the AR explorer fragment exists. Showing sets the title and fades the
    * chip in over 300 ms; hiding fades it out only when the chip still shows that title. The pager
    * is set to the opposite of the title in both cases.
    */
   private final void setTitleVisible(boolean show) {
      CharSequence title = this.getResources().getString(2131886604);
      ArExplorerFragment fragment = this.arExplorerFragment;
      if (fragment != null) {
         if (show || fragment.chip.getText().toString().contentEquals(title.toString())) {
            if (show) {
               fragment.chip.setText(title);
            }

            fragment.chip.animate().alpha(!show ? 0.0F : 1.0F).setDuration(300L).setInterpolator(show ? ArExplorerFragment.decelerateInterpolator : ArExplorerFragment.accelerateInterpolator);
         }

         this.setPagerVisible(!show);
      }

   }

   /**
    * Starts the scene at that index in the renderer; the index must be valid in panos.
    */
   public final void showPano(int index) {
      this.rendererView.startScene((Scene)this.panos.get(index));
   }

   // AR tips only apply in AR mode while the AR explorer fragment is not shown.
   private final boolean canShowArTips() {
      boolean explorerVisible = this.arExplorerFragment != null && this.currentFragment.equals(this.arExplorerFragment);
      return this.isExpanded() && !explorerVisible;
   }

   /**
    * Always logs. The rest runs when the flag is off or the selected scene is active: choosing the
    * highlighted sight again resets it to -1, and any other index becomes highlighted, before the
    * config is selected.
    */
   @Override
   public final void setPointAt(int listIndex, ViewConfig config) {
      this.logger.logSightSelected(this.tourId, listIndex, this.getExplorerCount(), FeatureFlags.isEnabled());
      if (!FeatureFlags.isEnabled() || this.isSelectedActive()) {
         if (listIndex == this.activatedSightIndex) {
            this.activatedSightIndex = -1;
         } else {
            this.activatedSightIndex = listIndex;
         }

         this.lookIndicatorSelector.select(config);
      }
   }

   /**
    * Only moves when the index differs from the shown page; the index is recorded as pending and
    * the pager animates to it.
    */
   @Override
   public final void onItemRemoved(int index) {
      if (this.selectedIndex != index) {
         this.pendingIndex = index;
         this.viewPager.setCurrentItem(index, true);
      }
   }

   /**
    * Flips mute, sends 6 when unmuting and 5 when muting, refreshes audio, and returns true when
    * audio now plays.
    */
   @Override
   public final boolean onToggleMute() {
      AmbientAudioPlayer player = this.ambientAudioPlayer;
      if (player.isMuted) {
         player.unmute();
         this.sendSettings(6);
      } else {
         player.mute();
         this.sendSettings(5);
      }

      this.refreshAudio();
      // The request includes the audio state, so it is resent only when the flag is on and a
      // scene is active.
      if (FeatureFlags.isEnabled() && this.hasActiveScene()) {
         this.sendRequest(this.buildActiveRequest());
      }

      return !this.ambientAudioPlayer.isMuted;
   }

   /**
    * Uses the selected scene and plays by default; with the flag on and a scene active it uses the
    * active scene and plays only at pausedState 2. A scene without a URL resets the player.
    */
   public final void refreshAudio() {
      Scene scene = (Scene)this.panos.get(this.selectedIndex);
      boolean playing = true;
      if (FeatureFlags.isEnabled() && this.activeIndex >= 0) {
         scene = (Scene)this.panos.get(this.activeIndex);
         playing = this.pausedState == 2;
      }

      if (scene != null && !StringUtil.isNullOrEmpty(scene.getUrl())) {
         String audioPath = TourLoader.audioPath(scene.name, scene.getUrl());
         if (playing) {
            this.ambientAudioPlayer.playFile(audioPath);
         } else {
            this.ambientAudioPlayer.pause();
         }
      } else {
         this.ambientAudioPlayer.reset();
      }

   }

   /**
    * Updates the count label only when a fragment is set and its s() check passes.
    */
   private final void notifyExplorersChanged() {
      Fragment fragment = this.currentFragment;
      if (fragment != null && fragment.s()) {
         this.currentFragment.updateCountLabel();
      }

   }

   /**
    * Default transform: scale 1 and elevation 0.
    */
   private final void refreshViewpoint() {
      this.objectScale = 1.0F;
      this.objectElevation = 0.0F;
   }

   public static void resetPendingIndex(PanoSelectorActivity activityArg) {
      activityArg.pendingIndex = -1;
   }

   @Override
   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   /**
    * Reports the active scene as the highlight index.
    */
   @Override
   public final int getHighlightIndex() {
      return this.activeIndex;
   }

   public final boolean isSelectedActive() {
      return this.selectedIndex == this.activeIndex;
   }

   public final boolean hasPendingIndex() {
      return this.pendingIndex >= 0;
   }

   public final boolean hasActiveScene() {
      return this.activeIndex >= 0;
   }

   @Override
   public final void onNarrationState(LabeledMessage msg) {
   }

   @Override
   public final void showPano(String first, String second) {
   }

   @Override
   public final void onStepChanged(int index) {
   }

   @Override
   public final Tour getTour() {
      return this.tour;
   }

   @Override
   public final void previousPano() {
   }

   @Override
   public final void isHandheldDevice() {
   }

   @Override
   public final void nextStep() {
   }

   @Override
   public final void previousStep() {
   }

   @Override
   public final void disableNarration() {
   }

   /**
    * Lets the next onPanoStarted repeat its active-scene check.
    */
   @Override
   public final void onScroll() {
      this.initialized = false;
   }

   @Override
   public final void enableNarration() {
   }

   @Override
   public final void exitToVr() {
   }

   static {
      TAG = PanoSelectorActivity.class.getSimpleName();
   }
}
