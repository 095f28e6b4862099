/*
 * Runs deferred transition setup against lists the caller still holds. The shared view is removed
 * from the transition object's targets, and the views returned by
 * ListSorter.configureEnteringViews are appended to transitioningViews. Then sharedElements is cut
 * down to just the shared view. All state is captured at construction, and run mutates the
 * captured lists in place.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

final class DeferredTransitionRunnable implements Runnable {
    final Object transitionObject;
    final Transition2 transitionImpl;
    final View sharedView;
    final TourEntry fragment;
    final ArrayList enteringViews;
    final ArrayList transitioningViews;
    final ArrayList sharedElements;
    final Object overallTransition;

    public DeferredTransitionRunnable(Object transitionObject, Transition2 transitionImpl, View sharedView, TourEntry fragment, ArrayList enteringViews, ArrayList transitioningViews, ArrayList sharedElements, Object overallTransition) {
        this.transitionObject = transitionObject;
        this.transitionImpl = transitionImpl;
        this.sharedView = sharedView;
        this.fragment = fragment;
        this.enteringViews = enteringViews;
        this.transitioningViews = transitioningViews;
        this.sharedElements = sharedElements;
        this.overallTransition = overallTransition;
    }

    @Override
    public final void run() {
        if (this.transitionObject != null) {
            this.transitionImpl.removeTarget(this.transitionObject, this.sharedView);
            ArrayList sharedElementsIn = ListSorter.configureEnteringViews(this.transitionImpl, this.transitionObject, this.fragment, this.enteringViews, this.sharedView);
            this.transitioningViews.addAll(sharedElementsIn);
        }

        if (this.sharedElements != null) {
            if (this.overallTransition != null) {
                ArrayList newSharedElements = new ArrayList();
                newSharedElements.add(this.sharedView);
                // replaceTargets receives sharedElements before it is cleared below, so the
                // overall transition swaps its old shared targets for the single shared view.
                // Clearing first would hand it an empty list.
                this.transitionImpl.replaceTargets(this.overallTransition, this.sharedElements, newSharedElements);
            }

            this.sharedElements.clear();
            this.sharedElements.add(this.sharedView);
        }

    }
}
