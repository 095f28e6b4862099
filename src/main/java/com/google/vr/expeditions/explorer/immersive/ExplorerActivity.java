/*
 * Connects the GuideConnectionManager to the renderer and applies each incoming Request viewpoint.
 * loadViewpoint restarts the scene only for a valid viewpoint that differs in tour, pano,
 * launch-source code or viewing mode, and picks a hand-held, head-mounted, AR or VR mode along the
 * way. Every call that does not fail then refreshes the waiting message, audio settings and stage
 * transforms, and records the request in currentViewpoint. onStart starts the controller and
 * registers for EventBus events, and onStop undoes both in reverse order. Network-change events
 * re-run showModeMessage for scenes in display mode 5.
 */
package com.google.vr.expeditions.explorer.immersive;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;

import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;

import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AudioMode;
import unnamed.ArRequirements;
import unnamed.DeprecationStatus;
import unnamed.ExpeditionsActivity;
import unnamed.ExpeditionsIntents;
import unnamed.ExplorerCallbacks;
import unnamed.GuideConnectionManager;
import unnamed.HelpLauncher;
import unnamed.PayloadHolderMessage;
import unnamed.Scene;
import unnamed.NetworkUtil;
import unnamed.Request;
import unnamed.ViewConfig;
import com.google.vr.expeditions.R;
import unnamed.Settings2;
import unnamed.StateSetting;
import unnamed.Tour2;
import unnamed.TypedValue2;
import unnamed.ViewingModeProvider;
import unnamed.ebb;
import unnamed.fea;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * An activity to orchestrate the renderer view and the GuideConnectionManager.
 */
public class ExplorerActivity extends ExpeditionsActivity {

    /**
     * Tags the unrecognised-audio-mode warning in loadViewpoint.
     */
    public static final String TAG = ExplorerActivity.class.getSimpleName();
    public GuideConnectionManager tourController;
    /**
     * onPause dismisses and clears it, so onResume shows only a dialog assigned after the last
     * pause.
     */
    public Dialog pendingDialog;
    /**
     * Last request that loadViewpoint accepted, valid or not; it stays null until a call passes
     * the scene-start step, so isNewTour treats the first valid viewpoint as a new tour.
     */
    private Request currentViewpoint;
    /**
     * Set by showModeMessage and true only for launch-source code 5.
     */
    private boolean refreshOnNetworkChange;
    /**
     * Requested mode of the latest new tour; it changes only when isNewTour is true.
     */
    public Tour2 viewingMode2 = Tour2.UNKNOWN_VIEWING_MODE;

    /**
     * The first switch sets the network-refresh flag and the second picks the waiting message.
     * Codes 0 and 2 clear the message and, if presence bit 8 is set, show request.e (or its
     * default) as look indicator and return early; code 3 shows the no-slip text, code 4 the
     * streaming-disabled text, code 5 a connection text. Example: code 3 sets refresh to false,
     * shows no-slip and clears the indicator.
     */
    private void showModeMessage(Request request) {
        switch (DeprecationStatus.toCode(request.launchSource)) {
            case 0:
            case 2:
            default:
                this.refreshOnNetworkChange = false;
                break;
            case 5:
                this.refreshOnNetworkChange = true;
                break;
        }
        switch (DeprecationStatus.toCode(request.launchSource)) {
            case 0:
            case 2:
                this.renderView.setWaitingMessage(TypedValue2.empty());
                if ((request.bitField0 & 8) != 0) {
                    ViewConfig overlay = request.e;
                    this.renderView.setLookIndicator(overlay == null ? ViewConfig.DEFAULT_INSTANCE : overlay);
                    return;
                }
                break;
            case 3:
                String msg = getString(R.string.tourv2_scene_no_slip);
                this.renderView.setWaitingMessage(new TypedValue2(msg, 5, 1.0F, null));
                break;
            case 4:
                String msg2 = getString(R.string.tourv2_scene_streaming_disabled);
                this.renderView.setWaitingMessage(new TypedValue2(msg2, 4, 1.0F, null));
                break;
            case 5:
                WifiManager wifiManager = (WifiManager) getSystemService("wifi");
                // "No connection" appears only when the device is neither connected to Wi-Fi nor
                // has Wi-Fi enabled; for example, Wi-Fi enabled but not joined gives the loading
                // message.
                if (!NetworkUtil.isConnectedToWifi(this)
                        && !wifiManager.isWifiEnabled()) {

                    String msg3 = getString(R.string.tourv2_scene_no_connection);
                    this.renderView.setWaitingMessage(TypedValue2.ofSimple(msg3));
                } else {

                    String msg4 = getString(R.string.tourv2_scene_no_connection_loading_www);
                    this.renderView.setWaitingMessage(TypedValue2.ofKind(msg4));
                }
                break;
            default:
                break;
        }
        // Reached on every path except the bit-8 branch, so codes 0 and 2 without bit 8 also clear
        // the indicator.
        this.renderView.setLookIndicator(null);
    }

    @Override
    protected final Intent createRecreateIntent() {
        return ExpeditionsIntents.explorerIntent(this);
    }

    private static final boolean isValidViewpoint(Request viewpoint) {
        // Both ids must be non-empty; the fields are not checked for null.
        return !viewpoint.panoId.isEmpty()
                && !viewpoint.tourId.isEmpty();
    }

    public final boolean isNewTour(Request viewpoint) {
        if (!isValidViewpoint(viewpoint)) {
            return false;
        }
        // Invalid viewpoints never count as new; otherwise a viewpoint is new when nothing is
        // recorded yet or its tourId differs.
        if (this.currentViewpoint == null || !this.currentViewpoint.tourId.equals(viewpoint.tourId)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExplorerCallbacks callbacks = new ExplorerCallbacks(this);
        this.tourController = GuideConnectionManager.getInstance(this);
        // Downloads are cancelled before the new listener is attached.
        this.tourController.cancelDownloads();
        this.tourController.setListener(callbacks);
        // The extra defaults to false, so without it a pending guide connection is retried.
        if (getIntent().getBooleanExtra("extra_key_start_as_autoconnect", false)) {
            this.tourController.clearTourListener();
        } else {
            this.tourController.connection.retryPendingGuide();
        }

        this.tourController.assetStore = new ViewingModeProvider(this);
        // The default request is run through the same path, so fields are set up even if no scene
        // starts.
        loadViewpoint(Request.DEFAULT_INSTANCE);
    }

    /**
     * Being sticky, the latest connectivity event is delivered again each time onStart registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(NetworkConnectivityChangedEvent event) {
        // Reacts only while the shown scene is in display mode 5. It re-reads the request from
        // currentViewpoint, the viewpoint last shown.
        if (this.refreshOnNetworkChange && this.currentViewpoint != null) {
            showModeMessage(this.currentViewpoint);
        }
    }

    @Override
    public final void onResult(boolean result) {
        // The overlay is shown only when the result is false and the current mode is an AR mode.
        super.setOverlayVisible(!result && ArRequirements.isArMode(this.viewingMode));
    }

    @Override
    protected final void onPause() {
        Dialog dialog = this.pendingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.pendingDialog.dismiss();
        }
        this.pendingDialog = null;
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        Dialog dialog = this.pendingDialog;
        if (dialog != null && !dialog.isShowing()) {
            this.pendingDialog.show();
        }
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // Paired with onStop, which unregisters first and then releases the controller.
        this.tourController.start();
        EventBus.getDefault().register(this);
    }

    @Override
    protected final void onStop() {
        EventBus.getDefault().unregister(this);
        this.tourController.release();
        super.onStop();
    }

    /**
     * Sets the current view mode, then directs the experience to the given viewpoint.
     *
     * @return true if viewpoint load was successful, otherwise false.
     */
    public final boolean loadViewpoint(Request sceneSpec) {
        String valueOf = String.valueOf(sceneSpec.toString());
        if (valueOf.length() != 0) {
            "Receiving viewpoint: ".concat(valueOf);
        } else {
            new String("Receiving viewpoint: ");
        }
        // A scene restarts when the viewpoint is valid and differs in tour, pano, launch-source
        // code or viewing mode. Code 0 counts as 2, and unknown mode numbers count as
        // UNKNOWN_VIEWING_MODE. Example: same tour and pano, codes 0 then 2: no restart, but
        // message, audio and transforms are reapplied.
        if (isValidViewpoint(sceneSpec) && (isNewTour(sceneSpec) || !this.currentViewpoint.panoId.equals(sceneSpec.panoId) || ((DeprecationStatus.toCode(this.currentViewpoint.launchSource) == 0 ? 2 : DeprecationStatus.toCode(this.currentViewpoint.launchSource)) != (DeprecationStatus.toCode(sceneSpec.launchSource) == 0 ? 2 : DeprecationStatus.toCode(sceneSpec.launchSource)) || (Tour2.forNumber(this.currentViewpoint.m) == null ? Tour2.UNKNOWN_VIEWING_MODE : Tour2.forNumber(this.currentViewpoint.m)) != (Tour2.forNumber(sceneSpec.m) == null ? Tour2.UNKNOWN_VIEWING_MODE : Tour2.forNumber(sceneSpec.m))))) {
            ebb.a(isValidViewpoint(sceneSpec), "Tried to transition to empty pano from %s", sceneSpec);
            Tour2 forNumber = Tour2.forNumber(sceneSpec.m);
            if (forNumber == null) {
                forNumber = Tour2.UNKNOWN_VIEWING_MODE;
            }

            // Keeps the requested mode before it is adjusted below.
            this.startViewingMode = forNumber;
            // Hand-held wins if either the current or the requested mode is hand-held; AR is
            // chosen only when ARCore is ready and the requested mode is AR. Example: current
            // VR_HAND_HELD, requested AR_HEAD_MOUNTED, ARCore not ready, gives VR_HAND_HELD.
            Tour2 newViewingMode = !ArRequirements.isHandHeld(this.viewingMode) && !ArRequirements.isHandHeld(forNumber) ? !this.asyncHelper.isArCoreReady() || !ArRequirements.isArMode(forNumber) ? Tour2.VR_HEAD_MOUNTED : Tour2.AR_HEAD_MOUNTED : !this.asyncHelper.isArCoreReady() || !ArRequirements.isArMode(forNumber) ? Tour2.VR_HAND_HELD : Tour2.AR_HAND_HELD;
            // Only an AR-to-VR change sets showTransition, and nothing here clears it.
            if (ArRequirements.isArMode(this.viewingMode) && ArRequirements.isVrMode(newViewingMode)) {
                this.showTransition = true;
            }
            super.setViewingMode(newViewingMode);
            // On failure currentViewpoint is left unchanged, so resending the same request is
            // still treated as a change.
            if (!this.renderView.startScene(Scene.create(sceneSpec))) {
                String msg = getString(R.string.tourv2_no_scene);
                this.renderView.setWaitingMessage(TypedValue2.ofKind(msg));
                super.setOverlayVisible(false);
                return false;
            }
            String str = sceneSpec.tourId;
            String str2 = sceneSpec.panoId;
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 18 + String.valueOf(str2).length());
            sb.append("Displaying Tour: ");
            sb.append(str);
            sb.append(":");
            sb.append(str2);
            sb.toString();
        }
        // Still compares against the previous viewpoint, because currentViewpoint is assigned only
        // at the end. It records the requested mode, not the adjusted one.
        if (isNewTour(sceneSpec)) {
            Tour2 forNumber2 = Tour2.forNumber(sceneSpec.m);
            this.viewingMode2 = forNumber2 == null ? Tour2.UNKNOWN_VIEWING_MODE : forNumber2;
        }
        showModeMessage(sceneSpec);
        StateSetting stateSetting = sceneSpec.l;
        // The null case falls back to the default instance, so the check below always passes.
        if (stateSetting == null) {
            stateSetting = StateSetting.DEFAULT_INSTANCE;
        }
        if (stateSetting != null) {
            fea audioControl = Settings2.DEFAULT_INSTANCE.createBuilder();
            audioControl.copyOnWrite();
            Settings2 settings = (Settings2) audioControl.instance;
            // The base limit is 5; audio mode 3 lowers it to 4, and modes 2, 0, 1 and any other
            // value keep 5.
            settings.maxCount = 5;
            settings.version |= 1;
            switch (AudioMode.normalize(stateSetting.b)) {
                case 0:
                case 1:
                default:
                    audioControl.copyOnWrite();
                    Settings2 settings2 = (Settings2) audioControl.instance;
                    settings2.maxCount = 5;
                    settings2.version |= 1;
                    String str4 = TAG;
                    int audioMode = AudioMode.normalize(stateSetting.b);
                    // Mode 0 is logged as 1, so both 0 and 1 print "UNKNOWN"; any other value
                    // reaching this branch prints "MUTE_ALL".
                    if (audioMode == 0) {
                        audioMode = 1;
                    }
                    String simple;
                    if (audioMode == 1) {
                        simple = "UNKNOWN";
                    } else if (audioMode == 2) {
                        simple = "NONE";
                    } else {
                        simple = "MUTE_ALL";
                    }
                    StringBuilder sb2 = new StringBuilder(simple.length() + 62);
                    sb2.append("Unrecognized audio mode encountered: ");
                    sb2.append(simple);
                    sb2.append(" treating as NO_OVERRIDE.");
                    Log.w(str4, sb2.toString());
                    break;
                case 2:
                    audioControl.copyOnWrite();
                    Settings2 settings3 = (Settings2) audioControl.instance;
                    settings3.maxCount = 5;
                    settings3.version |= 1;
                    break;
                case 3:
                    audioControl.copyOnWrite();
                    Settings2 settings4 = (Settings2) audioControl.instance;
                    settings4.maxCount = 4;
                    settings4.version |= 1;
                    break;
            }
            this.renderView.setAudioControl((Settings2) audioControl.build());
        }
        fea stageTransforms = PayloadHolderMessage.defaultInstance.createBuilder();
        // Copies the request's map into a fresh PayloadHolderMessage; the unmodifiable view is
        // only the putAll source.
        Map unmodifiableMap = Collections.unmodifiableMap(sceneSpec.n);
        stageTransforms.copyOnWrite();
        ((PayloadHolderMessage) stageTransforms.instance).getMutableMap().putAll(unmodifiableMap);
        this.renderView.setStageTransforms((PayloadHolderMessage) stageTransforms.build());
        // Assigned last so the comparisons above always see the previous viewpoint.
        this.currentViewpoint = sceneSpec;
        return true;
    }

}
