/*
 * On a click, flips the play state through the host callbacks and the fragment's label and
 * description, then restarts the button animation. Any running set is cancelled, and a new 200 ms
 * set morphs the drawable shape while it fades the color between the play and pause colors.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.vr.expeditions.common.views.playpause.PlayPauseFloatingActionButton;

/**
 * Toggles play/pause on click and animates the button.
 */
final class PlayPauseClickListener implements View.OnClickListener {
    final PanoDetailFragment fragment;

    public PlayPauseClickListener(PanoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // played is true when isPlayed() reports 0, and the three calls below then get 1;
        // otherwise they get 0.
        boolean played = fragment.playPauseButton.isPlayed() == 0;
        fragment.callbacks.setRange(fragment.panoIndex, played ? 1 : 0);
        fragment.updateActionLabel(played ? 1 : 0);
        fragment.updatePlayPauseDescription(played ? 1 : 0);
        PlayPauseFloatingActionButton button = fragment.playPauseButton;
        // Morphs the icon to a pause or play and animates the color.

        AnimatorSet runningSet = button.animatorSet;
        // Cancelling first keeps two sets from driving the same drawable and color at once.
        if (runningSet != null) {
            runningSet.cancel();
        }

        final PlayPauseDrawable bridge = button.drawable;
        final int from = bridge.state;
        // From drawable state 0 the morph runs from 1.0 to 0.0 with forward true; from any other
        // state it runs from 0.0 to 1.0.
        boolean forward = from == 0;
        ValueAnimator morphAnim =
                ValueAnimator.ofFloat(from == 0 ? 1.0F : 0.0F, from == 0 ? 0.0F : 1.0F);
        ValueAnimator.AnimatorUpdateListener updateShapeListener = new MorphUpdateListener(bridge);
        morphAnim.addUpdateListener(updateShapeListener);
        morphAnim.addListener(new MorphStateListener(bridge, forward));
        int state = button.isPlayed();
        ValueAnimator colorAnim =
                ValueAnimator.ofObject(
                        new ArgbEvaluator(),
                        state == 0 ? button.playColor : button.pauseColor,
                        state == 0 ? button.pauseColor : button.playColor
                );
        colorAnim.addUpdateListener(new ColorUpdateListener(button));
        // The set is stored on the button so that the next click can cancel it.
        button.animatorSet = new AnimatorSet();
        button.animatorSet.setInterpolator(PlayPauseFloatingActionButton.INTERPOLATOR);
        button.animatorSet.setDuration(200L);
        button.animatorSet.playTogether(morphAnim, colorAnim);

        button.animatorSet.start();
    }
}
