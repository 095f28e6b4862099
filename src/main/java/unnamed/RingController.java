/*
 * Sizes, centers and shows a RingView around content of the given size. It also holds the ring's
 * animation state: an account Optional and the running AnimatorSet.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.animation.AnimatorSet;
import android.util.Property;
import android.widget.FrameLayout;

import com.google.android.libraries.onegoogle.account.disc.RingView;

public final class RingController {
    public static final Property RING_THICKNESS = new RingThicknessProperty(Integer.class, "ringThickness");
    public Optional account = Absent.INSTANCE;
    public AnimatorSet animatorSet = null;
    public final RingView ringView;
    public final int ringWidth;
    public final int size;

    public RingController(RingView ringView2, int i) {
        this.ringView = ringView2;
        int dimensionPixelSize = ringView2.getResources().getDimensionPixelSize(R.dimen.ib__ring_width_large_threshold);
        // Content smaller than the threshold gets the large ring width.
        int i2 = i < dimensionPixelSize ? R.dimen.ib__ring_width_large : R.dimen.ib__ring_width;
        this.ringWidth = ringView2.getResources().getDimensionPixelSize(i2);
        // The view spans the content plus two ring widths on each side, plus 2; ring width 3 and
        // content 40 give 54, with radius 27.
        this.size = (this.ringWidth * 4) + i + 2;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.size, this.size);
        layoutParams.gravity = 17;
        ringView2.setLayoutParams(layoutParams);
        // RingThicknessProperty requires these two values to be set before it changes the
        // thickness.
        ringView2.b = this.ringWidth;
        ringView2.c = this.size / 2;
        ringView2.setVisibility(0);
    }
}
