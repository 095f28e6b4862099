/*
 * Animatable Integer property for RingView thickness. get reads the current value. set stores a
 * new value, rebuilds the view's path as one circle whose radius grows with it, then invalidates.
 */
package unnamed;

import android.graphics.Path;
import android.util.Property;

import com.google.android.libraries.onegoogle.account.disc.RingView;

final class RingThicknessProperty extends Property {
    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((RingView) obj).d);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        RingView ringView = (RingView) obj;
        // An unchanged value returns early; otherwise the ring width and radius must both be set,
        // not -1.
        if (intValue != ringView.d) {
            Preconditions.checkState(ringView.b != -1, "setRingThickness should be called before setCurrThickness");
            Preconditions.checkState(ringView.c != -1, "setRingRadius should be called before setCurrThickness");
            ringView.d = intValue;
            int radius = ringView.c;
            int thickness = ringView.b;
            ringView.a.reset();
            Path path = ringView.a;
            float center = ringView.c;
            // Circle radius is radius minus thickness plus the value; with radius 27 and thickness
            // 3, value 0 gives 24 and value 3 gives 27.
            path.addCircle(center, center, radius - thickness + intValue, Path.Direction.CW);
            ringView.invalidate();
        }
    }

    public RingThicknessProperty(Class cls, String str) {
        super(cls, str);
    }
}
