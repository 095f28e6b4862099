/*
 * Adapts CardView's float accessor pair, a() and a(float), to android.util.Property by boxing and
 * unboxing Float, so an ObjectAnimator can read and write that value by name.
 */
package unnamed;

import android.util.Property;
import android.view.View;

import androidx.cardview.widget.CardView;

final class CardElevationProperty extends Property {
    public CardElevationProperty(Class type, String name) {
        super(type, name);
    }

    @Override // android.util.Property
    public final Object get(Object target) {
        return Float.valueOf(((CardView) ((View) target)).a());
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        ((CardView) ((View) target)).a(((Float) value).floatValue());
    }
}
