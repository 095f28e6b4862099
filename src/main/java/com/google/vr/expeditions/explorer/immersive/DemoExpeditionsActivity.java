/*
 * Shows the demo tour inside the immersive viewer. onCreate builds the storage, the tour loader
 * and the download queue. It then either plays the demo tour at once through isHandheldDevice or
 * queues a "demo_tour" download whose DemoActivityCallbacks later calls showDownloadError to start
 * playback. onDestroy removes that queued download. shouldExit, checked in onViewReady, closes the
 * activity when exitRequested is set or the renderer reports EXIT_VR.
 */
package com.google.vr.expeditions.explorer.immersive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import unnamed.DaydreamExitRunnable;
import unnamed.DemoActivityCallbacks;
import unnamed.ExpeditionsActivity;
import unnamed.ExpeditionsIntents;
import unnamed.ExplorerStorage;
import unnamed.ResumeRunnable;
import unnamed.Scene;
import unnamed.ActionMode;
import unnamed.Settings2;
import unnamed.Request;
import unnamed.TourDownloadQueue;
import unnamed.TourInfo;
import unnamed.TourLoader;
import unnamed.Tour2;
import unnamed.TourRepoClient2;
import unnamed.TypedValue2;
import unnamed.eag;
import unnamed.eaz;
import unnamed.fea;

/**
 * Plays the demo Expeditions tour.
 */
public class DemoExpeditionsActivity extends ExpeditionsActivity {

    /**
     * Used only for the log line written when queueing the download fails.
     */
    private static final String TAG = DemoExpeditionsActivity.class.getSimpleName();

    /**
     * Both fields are set in onCreate; onDestroy uses tourDownloadManager and relies on onCreate
     * having run.
     */
    private TourLoader tourRepository;
    private TourDownloadQueue tourDownloadManager;

    @Override
    protected final Intent createRecreateIntent() {
        // Recreation targets this class by name, so a recreated activity comes back as the demo
        // rather than the plain explorer.
        return ExpeditionsIntents.componentIntent(this, DemoExpeditionsActivity.class.getName());
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 closes the demo for any result except RESULT_CANCELED; cancelled results
        // and all other codes go to the superclass.
        if (requestCode == 10
                && resultCode != RESULT_CANCELED) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ExplorerStorage storage = new ExplorerStorage(getApplicationContext());
        tourRepository = new TourLoader(storage);
        // The queue shares the same storage as the loader and is given a Handler bound to the main
        // looper.
        tourDownloadManager = new TourDownloadQueue(this,
                storage,
                new TourRepoClient2(this, storage),
                new Handler(Looper.getMainLooper()));

        // Trigger emulation is wired only on Daydream-capable devices, with a DaydreamExitRunnable
        // that holds this activity.
        if (vrModeHelper.isDaydreamSupported()) {
            DaydreamExitRunnable listener = new DaydreamExitRunnable(this);
            gvrLayout.enableCardboardTriggerEmulation(listener);
        }

        eaz demoTour = eaz.c(tourRepository.loadTourWithMeta("demo_tour"));

        // If the demo tour is already available, start playing it; otherwise enqueue it for download.
        if (demoTour.a()) {
            isHandheldDevice();
        } else {
            if (tourDownloadManager
                    .enqueue("demo_tour",
                            false,
                            new DemoActivityCallbacks(this),
                            eag.a)
                    < 0) {
                // The check treats a negative return from enqueue as failure; the activity then
                // only logs and starts no scene.
                Log.e(TAG,
                        "Attempt to enqueue tour (" + "demo_tour" + ") for download failed.");
            }
        }

        // Set on both branches, whether the tour was already stored or queued.
        uiLayout.setTransitionViewListener(new ResumeRunnable(this));
    }

    @Override
    protected final void onDestroy() {
        // Pairs with the enqueue in onCreate.
        tourDownloadManager.cancelQueued("demo_tour");
        super.onDestroy();
    }

    @Override
    protected final void onViewReady() {
        // Lets a pending exit take effect as soon as the view becomes usable.
        if (shouldExit()) {
            finish();
        }
    }

    /**
     * Builds a Request for the first entry of the demo tour's getBounds() list and starts it. Each
     * field write is preceded by copyOnWrite and sets its presence bit: 1 tourId, 2 panoId, 4
     * panoType, 16 launchSource, 2048 viewing mode. The demo tour must load and hold at least one
     * scene, or get(0) fails.
     */
    public final void isHandheldDevice() {
        TourInfo demo = tourRepository.loadTourWithMeta("demo_tour");
        fea request = Request.DEFAULT_INSTANCE.createBuilder();
        String testTourId = "demo_tour";
        request.copyOnWrite();
        Request sceneSpec = (Request) request.instance;
        if (testTourId != null) {
            sceneSpec.bitField0 |= 1;
            sceneSpec.tourId = testTourId;
            String panoId = ((Scene) demo.getBounds().get(0)).getPanoId();
            request.copyOnWrite();
            Request sceneSpec2 = (Request) request.instance;
            if (panoId != null) {
                sceneSpec2.bitField0 |= 2;
                sceneSpec2.panoId = panoId;
                int type = ((Scene) demo.getBounds().get(0)).getType();
                request.copyOnWrite();
                Request sceneSpec3 = (Request) request.instance;
                // panoType stores the scene type minus one; for example, type 3 is stored as 2.
                int i = type - 1;
                if (type != 0) {
                    sceneSpec3.panoType = i;
                    sceneSpec3.bitField0 |= 4;
                    request.copyOnWrite();
                    Request sceneSpec4 = (Request) request.instance;
                    sceneSpec4.launchSource = 1;
                    sceneSpec4.bitField0 |= 16;
                    Tour2 viewingMode = Tour2.VR_HEAD_MOUNTED;
                    request.copyOnWrite();
                    Request sceneSpec5 = (Request) request.instance;
                    sceneSpec5.m = viewingMode.number;
                    sceneSpec5.bitField0 |= 2048;
                    Request request2 = (Request) request.build();
                    // Clears any waiting message before the scene starts.
                    renderView.setWaitingMessage(TypedValue2.empty());
                    renderView.startScene(Scene.create(request2));
                    fea audioControl = Settings2.DEFAULT_INSTANCE.createBuilder();
                    audioControl.copyOnWrite();
                    Settings2 settings = (Settings2) audioControl.instance;
                    // The demo uses maxCount 1, whereas ExplorerActivity uses 5, or 4 for audio
                    // mode 3.
                    settings.maxCount = 1;
                    settings.version |= 1;
                    Settings2 loop = (Settings2) audioControl.build();
                    renderView.setAudioControl(loop);
                    return;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Public so other classes can request an exit; only shouldExit reads it here.
     */
    public boolean exitRequested;

    /**
     * DemoActivityCallbacks calls this for every result but a failure (1) or a cancellation (2),
     * that is for a finished download (0): the demo tour is in storage now, so its first scene plays.
     */
    public final void showDownloadError() {
        isHandheldDevice();
    }

    public final boolean shouldExit() {
        // True if either the flag is set or the renderer's tap behaviour is EXIT_VR.
        return exitRequested || renderView.nativeRenderer.getTapBehaviorStatus() == ActionMode.EXIT_VR;
    }

    /**
     * The result is ignored here; ExplorerActivity uses it to toggle the AR overlay.
     */
    @Override
    public final void onResult(boolean result) {
    }
}
