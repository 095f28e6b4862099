/*
 * Base activity for the immersive viewer. onCreate reads the viewing mode and flags from the
 * launch intent, wraps the inflated layout in a GvrLayout, starts the native renderer and wires
 * the toggle and close buttons; applyViewingMode then sets stereo, input mode and button
 * visibility. Mode changes go through setViewingMode, which either applies the mode in place or,
 * with Daydream support, finishes and relaunches through the subclass's createRecreateIntent.
 * Lifecycle callbacks forward pause, resume and teardown to the renderer, GvrLayout and headset
 * manager, and they hold back viewer profile updates until storage permission is granted.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.vr.expeditions.R;

import com.google.vr.expeditions.common.events.ActivityEvent;
import com.google.vr.expeditions.common.views.fitsystemwindows.FitSystemWindowsCoordinatorLayout;
import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeView;
import com.google.vr.ndk.base.AndroidCompat;
import com.google.vr.ndk.base.GvrLayout;
import com.google.vr.ndk.base.GvrUiLayout;
import com.google.vr.sdk.base.HeadMountedDisplayManager;
import org.greenrobot.eventbus.EventBus;

public abstract class ExpeditionsActivity extends pm implements BooleanCallback, OrientationCallback {

    private static final Interpolator accelerateInterpolator;
    private static final Interpolator decelerateInterpolator;
    public static final int PLACEHOLDER_ID = 0;
    /**
     * Queued onto the render view by onResume instead of the permission-gated profile handling
     * when Daydream is supported.
     */
    private final Runnable refreshProfileTask = new RefreshProfileRunnable(this);
    private FitSystemWindowsCoordinatorLayout coordinatorLayout;
    public GvrLayout gvrLayout;
    public HeadMountedDisplayManager hmdManager;
    public TourLogger analytics;
    /**
     * Chosen by applyViewingMode; touches in mono mode override it briefly, and applyInputModeTask
     * puts it back.
     */
    public NavigationMode inputMode;
    public ArCoreSupport asyncHelper;
    public ExpeditionsRendererNativeView renderView;
    public TourDownloader vrModeHelper;
    public GvrUiLayout uiLayout;
    public ImageButton modeToggleButton;
    private ImageButton closeButton;
    public boolean showTransition;
    private View overlayView;
    public Tour2 viewingMode;
    /**
     * Index into ViewerOptions.options waiting for storage permission, or -1 for none; onResume
     * applies and clears it, and it is saved across recreation.
     */
    public int pendingProfileIndex;
    /**
     * Makes onResume ask for storage permission only once, including after recreation, because it
     * is saved in the bundle.
     */
    private boolean hasRequestedPermission;
    /**
     * Keeps setViewingMode from relaunching more than once on the same instance.
     */
    private boolean relaunchRequested;
    public final Handler handler;
    public final Runnable applyInputModeTask;
    /**
     * Read by applyViewingMode to decide whether AR tools are enabled and which navigation mode
     * applies.
     */
    public Tour2 startViewingMode;

    static {
        ExpeditionsActivity.class.getSimpleName();
        accelerateInterpolator = new AccelerateInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }

    public ExpeditionsActivity() {
        this.pendingProfileIndex = -1;
        this.relaunchRequested = false;
        this.handler = new Handler();
        this.applyInputModeTask = new ApplyInputModeRunnable(this);
    }

    /**
     * True only when the ro.boot.vr property is false and the is_tablet resource is false.
     */
    private final boolean isHandheldDevice() {
        return !SystemPropertiesReader.getBooleanProperty("ro.boot.vr") && !getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Hook that ExpeditionsTouchListener calls on a quick single-finger tap; it does nothing here.
     */
    protected void onViewReady() {
    }

    /**
     * Logs an analytics event chosen by whether the current mode is hand-held, then applies the
     * swapped mode through setViewingMode.
     */
    public final void switchViewingMode() {
        if (ArRequirements.isHandHeld(this.viewingMode)) {
            this.analytics.analytics.logEvent(TourLogger.decodeKey(26), TourLogger.EMPTY_BUNDLE);
        } else {
            this.analytics.analytics.logEvent(TourLogger.decodeKey(25), TourLogger.EMPTY_BUNDLE);
        }
        setViewingMode(ArRequirements.swapArVrMode(this.viewingMode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.vrModeHelper = new TourDownloader(this);
        boolean isHandheld = isHandheldDevice();
        // Devices that are not handheld default to head-mounted VR, and handheld devices default
        // to hand-held VR; the intent extra below can override this.
        Tour2 defaultViewingMode = !isHandheldDevice() ? Tour2.VR_HEAD_MOUNTED : Tour2.VR_HAND_HELD;
        Tour2 tour2ForNumber = Tour2.forNumber(getIntent().getIntExtra("extra_key_viewing_mode", defaultViewingMode.number));
        this.showTransition = getIntent().getBooleanExtra("extra_key_should_show_transition_fragment", false);
        WindowUtil.configureWindow(this, true);
        // Flag 128 is FLAG_KEEP_SCREEN_ON, so the display stays on while viewing.
        getWindow().addFlags(128);
        // Unless the intent says otherwise, async reprojection is on only when the start mode is
        // VR_HEAD_MOUNTED.
        boolean isAsyncReprojectionEnabled = getIntent().getBooleanExtra("extra_key_is_async_reprojection_enabled", tour2ForNumber == Tour2.VR_HEAD_MOUNTED);
        View layout = LayoutInflater.from(this).inflate(getLayoutId(), null);
        this.gvrLayout = new GvrLayout(this);
        this.uiLayout = this.gvrLayout.getUiLayout();
        this.gvrLayout.setPresentationView(layout);
        this.gvrLayout.setAsyncReprojectionEnabled(isAsyncReprojectionEnabled);
        setContentView(this.gvrLayout);
        // Restores the permission-request flag and pending profile index written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            boolean hasRequestedPermission2 = savedInstanceState.getBoolean("state_has_activity_requested_permission_on_resume");
            this.hasRequestedPermission = hasRequestedPermission2;
            int pendingProfileIndex2 = savedInstanceState.getInt("state_pending_viewer_profile_index");
            this.pendingProfileIndex = pendingProfileIndex2;
        }
        this.hmdManager = new HeadMountedDisplayManager(this);
        this.analytics = TourLogger.create(getApplicationContext());
        setTitle("");
        ProtoBuilder config = RendererConfig.DEFAULT_INSTANCE.createBuilder();
        this.asyncHelper = new ArCoreSupport(this);
        // The renderer mode is 2 when ArCoreSupport reports ready and 1 otherwise; copyOnWrite
        // runs before each change to the builder's instance, and bit 1 of bitField0 is set
        // alongside mode.
        if (this.asyncHelper.isArCoreReady()) {
            config.copyOnWrite();
            RendererConfig instance = (RendererConfig) config.instance;
            instance.mode = 2;
            instance.bitField0 |= 1;
        } else {
            config.copyOnWrite();
            RendererConfig instance2 = (RendererConfig) config.instance;
            instance2.mode = 1;
            instance2.bitField0 |= 1;
        }
        this.coordinatorLayout = (FitSystemWindowsCoordinatorLayout) findViewById(R.id.coordinatorlayout);
        this.overlayView = this.coordinatorLayout.findViewById(R.id.overlay_main_image_view);
        this.renderView = (ExpeditionsRendererNativeView) layout.findViewById(R.id.render_view);
        // Needs the native GVR context, so it has to run after gvrLayout is created.
        this.renderView.initRenderer(this, this.gvrLayout.getGvrApi().getNativeGvrContext(), (RendererConfig) config.build());
        this.renderView.setAppConfig(1);
        ExpeditionsRendererNativeView expeditionsRendererNativeView = this.renderView;
        // The activity itself is the render view's lookIndicator, which the callback interfaces it
        // implements allow.
        expeditionsRendererNativeView.lookIndicator = this;
        expeditionsRendererNativeView.setOnTouchListener(new ExpeditionsTouchListener(this));
        // The transition view is shown only on devices that are not handheld and only when
        // starting in a VR mode.
        this.uiLayout.setTransitionViewEnabled(!isHandheld && ArRequirements.isVrMode(tour2ForNumber));
        // The settings dialog is offered only without Daydream, where viewer profiles are managed
        // through hmdManager.
        if (!this.vrModeHelper.isDaydreamSupported()) {
            this.uiLayout.setSettingsButtonListener(new SettingsDialogRunnable(this));
        }
        // The UI layout's close button finishes the activity only when solo mode was entered from
        // inside the app.
        if (getIntent().getBooleanExtra("extra_solo_mode_entered_internally", false)) {
            this.uiLayout.setCloseButtonListener(this::finish);
        }
        this.modeToggleButton = (ImageButton) findViewById(R.id.mode_toggle_button);
        this.modeToggleButton.setOnClickListener(new ViewingModeClickListener(this));
        this.modeToggleButton.setOnLongClickListener(new ContentDescriptionLongClickListener(this));
        // In hand-held mode the toggle shows the VR icon and the toggle_vr_mode description;
        // otherwise it shows the 3D rotation icon with toggle_ar_mode.
        this.modeToggleButton.setImageResource(ArRequirements.isHandHeld(tour2ForNumber) ? R.drawable.ic_vr_white_24dp : R.drawable.ic_3d_rotation_white_24dp);
        this.modeToggleButton.setContentDescription(ArRequirements.isHandHeld(tour2ForNumber) ? getString(R.string.toggle_vr_mode) : getString(R.string.toggle_ar_mode));
        // Both buttons start INVISIBLE (4); applyViewingMode decides which ones appear.
        this.modeToggleButton.setVisibility(4);
        this.closeButton = (ImageButton) findViewById(R.id.close_button);
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        this.closeButton.setImageResource(R.drawable.quantum_ic_close_vd_theme_24);
        this.closeButton.setContentDescription(getString(R.string.close));
        this.closeButton.setVisibility(4);
        // Must come after the buttons and renderView are set up, because it changes their state.
        applyViewingMode(tour2ForNumber);
        // The rotation listener is enabled only when the layout has an overlay image to rotate.
        if (this.overlayView != null) {
            new RotationListener(this, this).enable();
        }
    }

    protected int getLayoutId() {
        return R.layout.viewer_layout;
    }

    protected abstract Intent createRecreateIntent();

    /**
     * UNKNOWN_VIEWING_MODE is ignored. Without Daydream, or when the mode is unchanged, the mode
     * is applied in place; otherwise the activity relaunches, and only on the first such request.
     */
    public final void setViewingMode(Tour2 tour) {
        if (tour != Tour2.UNKNOWN_VIEWING_MODE) {
            if (!this.vrModeHelper.isDaydreamSupported() || this.viewingMode == tour) {
                applyViewingMode(tour);
            } else if (!this.relaunchRequested) {
                // Switching modes in Daydream relaunches the activity with the new mode.
                this.relaunchRequested = true;
                // The relaunch extras match the keys onCreate reads: async reprojection is enabled
                // only for head-mounted modes.
                boolean isAsyncReprojectionEnabled = ArRequirements.isHeadMounted(tour);
                Intent recreateIntent = createRecreateIntent();
                recreateIntent.putExtra("extra_key_is_async_reprojection_enabled", isAsyncReprojectionEnabled);
                recreateIntent.putExtra("extra_key_viewing_mode", tour.number);
                recreateIntent.putExtra("extra_key_should_show_transition_fragment", this.showTransition);
                // This activity finishes before the replacement starts; head-mounted relaunches go
                // through vrModeHelper.launch and the others through startActivity.
                finish();
                if (isAsyncReprojectionEnabled) {
                    this.vrModeHelper.launch(recreateIntent);
                } else {
                    startActivity(recreateIntent);
                }
            }
        }
    }

    /**
     * Applies a mode without relaunching: an optional blurred transition overlay, button
     * visibility, stereo rendering, renderer mode, navigation mode and system VR mode.
     */
    private final void applyViewingMode(Tour2 tour) {
        NavigationMode navigationMode;
        // When the intent asked for the transition, the scene is fully blurred and a
        // ButtonOverlayFragment is added to nav_bar_container.
        if (this.showTransition) {
            this.renderView.nativeRenderer.setBlur(1.0f);
            gk transaction = am().a();
            transaction.b(R.id.nav_bar_container, new ButtonOverlayFragment(), "transition_to_vr_tag");
            transaction.a();
        }
        this.viewingMode = tour;
        if (ArRequirements.isHandHeld(tour)) {
            this.closeButton.setVisibility(0);
        } else {
            this.closeButton.setVisibility(4);
        }
        boolean areArToolsEnabled = ArRequirements.isArMode(this.startViewingMode);
        // The toggle is visible only in a VR mode, without Daydream, and when the activity did not
        // start in AR mode.
        if (!ArRequirements.isVrMode(tour) || this.vrModeHelper.isDaydreamSupported() || areArToolsEnabled) {
            this.modeToggleButton.setVisibility(4);
        } else {
            this.modeToggleButton.setVisibility(0);
        }
        this.gvrLayout.setStereoModeEnabled(ArRequirements.isHeadMounted(tour));
        this.renderView.setViewingMode(tour);
        boolean hmdModeStartedAtActivity = ArRequirements.isHeadMounted(this.startViewingMode);
        // Touch navigation applies only when AR tools are enabled and the start mode was not
        // head-mounted; every other case uses head tracking.
        if (areArToolsEnabled && !hmdModeStartedAtActivity) {
            navigationMode = NavigationMode.TOUCH_NAVIGATION;
        } else {
            navigationMode = NavigationMode.HEAD_TRACKING;
        }
        this.inputMode = navigationMode;
        this.renderView.setInteractionMode(this.inputMode);
        // System VR mode is on only for VR_HEAD_MOUNTED, so hand-held VR runs as a normal app
        // window.
        AndroidCompat.setVrModeEnabled(this, tour == Tour2.VR_HEAD_MOUNTED);
    }

    /**
     * Fades the overlay over 300 ms, decelerating when it appears and accelerating when it
     * disappears.
     */
    protected final void setOverlayVisible(boolean z) {
        this.overlayView.animate().alpha(z ? 1.0f : 0.0f).setDuration(300).setInterpolator(z ? decelerateInterpolator : accelerateInterpolator);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onOrientationChanged(int i) {
        // Values 1 and 182 leave the overlay alone; the rest are shifted by 2, so 2 gives offset 0
        // and 92 gives offset 90.
        if (i == 1 || i == 182) {
            return;
        }
        // Copies the current params so that gravity and margins can be changed before they are set
        // again.
        FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(this.overlayView.getLayoutParams());
        int offset = i - 2;
        if (i == 0) {
            throw null;
        }
        // Rotate the overlay and anchor it to the matching screen edge.
        if (offset == 0) {
            this.overlayView.setRotation(-90.0f);
            // Gravity 21 is RIGHT with CENTER_VERTICAL.
            overlayLayoutParams.gravity = 21;
        } else if (offset == 90) {
            this.overlayView.setRotation(180.0f);
            // Gravity 49 is TOP with CENTER_HORIZONTAL.
            overlayLayoutParams.gravity = 49;
        } else {
            this.overlayView.setRotation(0.0f);
            // Gravity 81 is BOTTOM with CENTER_HORIZONTAL.
            overlayLayoutParams.gravity = 81;
        }
        // getDimension already returns pixels. For example, 8dp at density 2.0 gives 16 px margins.
        float newMargin = getResources().getDimension(R.dimen.default_margin_8dp);
        int newMarginInt = (int) newMargin;
        overlayLayoutParams.setMargins(newMarginInt, newMarginInt, newMarginInt, newMarginInt);
        this.overlayView.setLayoutParams(overlayLayoutParams);
    }

    @Override
    protected void onPause() {
        // hmdManager is paused only in the same case onResume resumes it: no Daydream and storage
        // permission held.
        if (!this.vrModeHelper.isDaydreamSupported()) {
            if (DeviceUtils.hasStoragePermission(this)) {
                this.hmdManager.onPause();
            }
        }
        this.renderView.onPause();
        this.gvrLayout.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the helper, headset manager and renderer before the GvrLayout shuts down, and
        // only then calls super.
        this.vrModeHelper.release();
        this.hmdManager.close();
        this.renderView.release();
        this.gvrLayout.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Anything other than exactly one WRITE_EXTERNAL_STORAGE result with grant code 0
        // (PERMISSION_GRANTED) counts as a failure.
        if (permissions.length != 1 || !permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE") || grantResults.length != 1 || grantResults[0] != 0) {
            // True only on API 23 or later when the system would show a rationale. In that case
            // the action reads ok and asks again; otherwise it reads no_storage_permission and
            // opens the app settings.
            boolean neverRequest = Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            int stringId = !neverRequest ? R.string.no_storage_permission : android.R.string.ok;
            int pendingProfileIndex2 = this.pendingProfileIndex;
            SnackbarUtil snacker = SnackbarUtil.make(this.coordinatorLayout, R.string.snack_failed_storage_permission_request, 0);
            snacker.setAction(stringId, new PermissionRationaleClickListener(this, neverRequest, pendingProfileIndex2));
            snacker.show();
            // The pending index goes to the snackbar listener and is cleared here, so onResume
            // does not apply it unless that listener restores it.
            this.pendingProfileIndex = -1;
            EventBus.getDefault().post(ActivityEvent.ofDestroyed(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.gvrLayout.onResume();
        this.renderView.onResume();
        WindowUtil.configureWindow(this, true);
        // Without Daydream the headset manager and viewer profile depend on storage permission;
        // with Daydream the profile refresh is queued on the render view.
        if (!this.vrModeHelper.isDaydreamSupported()) {
            if (DeviceUtils.hasStoragePermission(this)) {
                this.hmdManager.onResume();
            }
            if (!DeviceUtils.hasStoragePermission(this)) {
                // Asks only once per activity, including recreations; later resumes without
                // permission do nothing here.
                if (!this.hasRequestedPermission) {
                    this.hasRequestedPermission = true;
                    DeviceUtils.requestStoragePermission(this, 500);
                }
            } else {
                // A profile chosen before permission was granted is applied now, e.g. index 2
                // loads ViewerOptions.options[2].params, and then the index is reset to -1.
                int pendingProfileIndex2 = this.pendingProfileIndex;
                if (pendingProfileIndex2 >= 0) {
                    this.hmdManager.updateGvrViewerParams(ViewerOptions.options[pendingProfileIndex2].params);
                    this.pendingProfileIndex = -1;
                }
                this.renderView.refreshViewerProfile();
            }
        } else {
            this.renderView.queueEvent(this.refreshProfileTask);
        }
        EventBus.getDefault().post(ActivityEvent.ofCreated(this));
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads back from savedInstanceState.
        outState.putBoolean("state_has_activity_requested_permission_on_resume", this.hasRequestedPermission);
        outState.putInt("state_pending_viewer_profile_index", this.pendingProfileIndex);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Window configuration is applied again whenever focus returns, just as onResume does.
            WindowUtil.configureWindow(this, true);
        }
    }
}
