/*
 * Gives a transition a fixed epicenter: the Rect passed at construction is returned for every
 * transition that asks.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

final class EpicenterRectCallback extends
		Transition.EpicenterCallback {
	final Rect epicenter;

	public EpicenterRectCallback(Rect epicenter) {
		this.epicenter = epicenter;
	}

	@Override
	public final Rect onGetEpicenter(Transition transition) {
		return epicenter;
	}
}
