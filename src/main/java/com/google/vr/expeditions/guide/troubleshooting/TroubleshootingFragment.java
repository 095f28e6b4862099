/*
 * Fragment that shows five troubleshooting steps, each a StepCardView from the layout driven by a
 * StepCard controller chosen by its position. Step states are integers set by setAllStepStates
 * relative to a current step, saved into the state bundle by e(Bundle) and read back in
 * onCreateView. Between e() and f() the fragment is registered on the default EventBus.
 * Connectivity changes rebind every controller to a fresh WifiStatus, and explorer join or removal
 * events push the new explorer count to each controller. Every such update, and setCurrentStep,
 * first starts a delayed transition on the root so the card changes animate.
 */
package com.google.vr.expeditions.guide.troubleshooting;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;
import com.google.vr.expeditions.guide.events.ExplorerJoinedEvent;
import com.google.vr.expeditions.guide.events.ExplorerRemovedEvent;

import org.greenrobot.eventbus.ThreadMode;

import android.transition.AutoTransition;
import unnamed.CardBackgroundTransition;
import unnamed.CardElevationTransition;
import unnamed.ConnectionStatusStepCard;
import unnamed.ConnectivityStepCard;
import org.greenrobot.eventbus.EventBus;
import unnamed.Fragment;
import unnamed.GuideServer2;
import unnamed.HelpTextStepCard;
import unnamed.PageSelector;
import unnamed.StepClickListener;
import unnamed.StepCard;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WifiStepCard;
import unnamed.ButtonStepCard;
import unnamed.WifiStatus;

/**
 * A {@link Fragment} with troubleshooting steps to connect to the explorers.
 */
public class TroubleshootingFragment extends Fragment {

    // Ids of the five step cards in the fragment layout.
    private static final int[] stepViewIds = new int[] {
        R.id.step_view_1, R.id.step_view_2, R.id.step_view_3, R.id.step_view_4, R.id.step_view_5
    };

    // The root of the fragment layout.
    private ViewGroup root;
    // The StepCardView widgets
    private StepCardView[] stepCards;
    // The StepCards are the controllers for these views.
    private StepCard[] stepControllers;

    /**
     * Build a {@link Transition} that represents animating from the old to the new step card state.
     */
    private final Transition createStepTransition() {
        // Children play together, since that is TransitionSet's default ordering, and the 225 ms
        // set below replaces each child's own duration.
        TransitionSet transition = new TransitionSet();

        Transition elevationTransition = new CardElevationTransition();
        // The elevation and background transitions target only the five card views, so stepCards
        // must already be filled, as onCreateView does, before any transition is built.
        addStepTargets(elevationTransition);
        transition.addTransition(elevationTransition);

        Transition backgroundTransition = new CardBackgroundTransition();
        addStepTargets(backgroundTransition);
        transition.addTransition(backgroundTransition);

        // The AutoTransition is limited to the animation_host view. The Fade and ChangeBounds
        // below have no targets, so they apply to any changed view under the scene root.
        Transition autoTransitionTransition = new AutoTransition().addTarget(R.id.animation_host);
        transition.addTransition(autoTransitionTransition);

        transition.addTransition(new Fade());

        Transition dotTransition = new ChangeBounds();
        transition.addTransition(dotTransition);

        transition.setDuration(225);

        return transition;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        root = (ViewGroup) inflater.inflate(R.layout.fragment_troubleshooting,
                container, false);

        // Both arrays hold one slot per entry in stepViewIds.
        stepControllers = new StepCard[5];
        stepCards = new StepCardView[5];

        PageSelector pageSelector = new PageSelector(this);

        for (int i = 0; i < 5; i++) {
            final StepCardView stepCardView = root.findViewById(stepViewIds[i]);

            StepCard stepCard;
            // Position fixes the controller type. Each controller gets its view, the one shared
            // PageSelector and its own index.
            switch (i) {
            case 0:
                stepCard = new ConnectivityStepCard(stepCardView, pageSelector, i);
                break;
            case 1:
                stepCard = new HelpTextStepCard(stepCardView, pageSelector, i);
                break;
            case 2:
                stepCard = new ConnectionStatusStepCard(stepCardView, pageSelector, i);
                break;
            case 3:
                stepCard = new WifiStepCard(stepCardView, pageSelector, i);
                break;
            default:
                stepCard = new ButtonStepCard(stepCardView, pageSelector, i);
            }

            stepCardView.setOnClickListener(new StepClickListener(this, i));
            stepCards[i] = stepCardView;
            stepControllers[i] = stepCard;
        }

        // On recreation the states written by e(Bundle) are restored one per step, so the array
        // read here must hold at least five entries.
        if (savedInstanceState != null) {
            int[] stepStates = savedInstanceState.getIntArray("state_step_states");
            for (int i = 0; i < 5; i++) {
                stepControllers[i].setState(stepStates[i]);
            }
        } else {
            // A fresh fragment starts with step 0 current.
            setAllStepStates(0);
        }

        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkConnectivityChangedEvent event) {
        // beginDelayedTransition has to run before the state change so it records the cards'
        // starting values. The changes made by refreshStatus then animate.
        TransitionManager.beginDelayedTransition(root, createStepTransition());
        refreshStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExplorerJoinedEvent event) {
        TransitionManager.beginDelayedTransition(root, createStepTransition());
        updateExplorerCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExplorerRemovedEvent event) {
        TransitionManager.beginDelayedTransition(root, createStepTransition());
        updateExplorerCount();
    }

    // Stores each step's state under the key that onCreateView reads back.
    @Override
    public final void e(Bundle outState) {
        // Each state is read from its controller in step order, the same order onCreateView uses
        // to restore them.
        int[] stepStates = new int[5];
        for (int i = 0; i < 5; i++) {
            stepStates[i] = stepControllers[i].state;
        }
        outState.putIntArray("state_step_states", stepStates);
    }

    // Subscribes to events and refreshes every step.
    @Override
    public final void e() {
        // Refreshing right after registering catches connectivity and explorer changes that
        // happened while no events were received.
        super.e();
        EventBus.getDefault().register(this);
        refreshStatus();
        updateExplorerCount();
    }

    // Unsubscribes from events.
    @Override
    public final void f() {
        super.f();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Steps before currentStep get 2, currentStep gets 0 and later steps get 1. For example,
     * currentStep 2 gives [2, 2, 0, 1, 1]. A value of 5 or more gives all 2, and a negative value
     * gives all 1.
     */
    private final void setAllStepStates(int currentStep) {
        for (int i = 0; i < 5; i++) {
            if (i < currentStep) {
                stepControllers[i].setState(2);
            } else if (i != currentStep) {
                stepControllers[i].setState(1);
            } else {
                stepControllers[i].setState(0);
            }
        }
    }

    private final void updateExplorerCount() {
        // A single explorer count, the size of the server store's explorer id collection, goes to
        // every controller.
        GuideServer2 server = GuideServer2.getInstance(this.k());
        int count = server.store.getExplorerIds().size();

        for (int i = 0; i < 5; i++) {
            stepControllers[i].setCount(count);
        }
    }

    private final void refreshStatus() {
        // One WifiStatus snapshot is shared by all five controllers.
        WifiStatus connectivityStatus = WifiStatus.get(this.k());

        for (int i = 0; i < 5; i++) {
            stepControllers[i].bindStatus(connectivityStatus);
        }
    }

    /**
     * Updates the current step in the troubleshooting fragment.
     * @param currentStep index of the step to make current.
     */
    public final void setCurrentStep(int currentStep) {
        TransitionManager.beginDelayedTransition(root, createStepTransition());
        setAllStepStates(currentStep);
    }

    private final void addStepTargets(Transition transition2) {
        for (int i = 0; i < 5; i++) {
            transition2.addTarget(stepCards[i]);
        }
    }
}
