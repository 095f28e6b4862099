/*
 * Runs one deferred step of a view transition. It asks ListSorter.a for a view map built from the
 * stored transition, map, object and callback pair. It then appends that map's views and the
 * stored view to the shared element list. When a transition object exists, it hands the names and
 * views to the transition and passes the Rect along with the view ListSorter picks.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

final class TransitionCallback implements Runnable {
    final Transition2 transition;
    final NamedViewMap namedViews;
    final Object transitionObject;
    final CallbackPair retriever;
    final ArrayList sharedElements;
    final View firstOutView;
    final boolean isPop;
    final ArrayList sharedElementNames;
    final Object overrideObject;
    final Rect epicenter;

    public TransitionCallback(Transition2 trans, NamedViewMap inViews, Object transObject, CallbackPair pair, ArrayList shared, View view, boolean pop, ArrayList names, Object object, Rect rect) {
        this.transition = trans;
        this.namedViews = inViews;
        this.transitionObject = transObject;
        this.retriever = pair;
        this.sharedElements = shared;
        this.firstOutView = view;
        this.isPop = pop;
        this.sharedElementNames = names;
        this.overrideObject = object;
        this.epicenter = rect;
    }

    @Override
    public final void run() {
        NamedViewMap resultViews = ListSorter.a(this.transition, this.namedViews, this.transitionObject, this.retriever);
        // A null map adds nothing, not even firstOutView.
        if (resultViews != null) {
            this.sharedElements.addAll(resultViews.values());
            this.sharedElements.add(this.firstOutView);
        }
        if (this.transitionObject != null) {
            this.transition.a(this.transitionObject, this.sharedElementNames, this.sharedElements);
            // resultViews may still be null at this point and is passed on as is.
            View sharedView = ListSorter.a(resultViews, this.retriever, this.overrideObject, this.isPop);
            // Transition2.a receives the Rect only when a view is returned.
            if (sharedView != null) {
				Transition2.a(sharedView, this.epicenter);
			}
        }
    }
}
