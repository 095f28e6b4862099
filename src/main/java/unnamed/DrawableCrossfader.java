/*
 * Shows drawables in an inflated ImageView and crossfades between them. A new drawable is layered
 * over the current one, and the layer's alpha is animated from 0 to 255. SwapDrawableListener then
 * installs the plain drawable. Only one fade runs at a time.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.account.disc.DrawableBadgeViewHolder;

final class DrawableCrossfader implements DrawableSetter {
    public final ImageView imageView;
    public ObjectAnimator runningAnimator = null;

    @Override
    public final void detach(FrameLayout frameLayout) {
        frameLayout.removeView(this.imageView);
        ViewSupport.setBackground(frameLayout, null);
    }

    @Override
    public final void setDrawable(Object obj) {
        Drawable drawable = (Drawable) obj;
        Drawable drawable2 = this.imageView.getDrawable();
        // Nothing is shown yet, or the same drawable arrives again: set it directly with no fade.
        if (drawable2 == null || drawable2 == drawable) {
            this.imageView.setImageDrawable(drawable);
            return;
        }
        // mutate gives this drawable its own state before it is changed. Copying the bounds makes
        // it draw at the size of the outgoing drawable.
        drawable.mutate();
        drawable.setBounds(drawable2.getBounds());
        DrawableBadgeViewHolder.AlphaLayerDrawable alphaLayerDrawable = new DrawableBadgeViewHolder.AlphaLayerDrawable(drawable2, drawable);
        ObjectAnimator duration = ObjectAnimator.ofInt(alphaLayerDrawable, "alpha", new int[]{0, 255}).setDuration((long) this.imageView.getResources().getInteger(R.integer.quantum_config_longAnimTime));
        duration.setInterpolator(new AccelerateInterpolator());
        duration.addListener(new SwapDrawableListener(this, drawable));
        // Cancelling the previous fade runs its end listener, which shows its target and nulls
        // runningAnimator. The new animator is stored only afterwards, so that nulling cannot
        // erase it.
        ObjectAnimator objectAnimator = this.runningAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.runningAnimator = duration;
        this.imageView.setImageDrawable(alphaLayerDrawable);
        this.runningAnimator.start();
    }

    public DrawableCrossfader(Context context) {
        this.imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.qu_gm_disc_badge_crossfader, null);
    }
}
