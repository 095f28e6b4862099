/*
 * Shows a drawable passed as Object and detaches itself from a FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;

interface DrawableSetter {
    void detach(FrameLayout frameLayout);

    void setDrawable(Object obj);
}
