/*
 * Click listener that sets the fragment's current step directly to the stored index, unlike the
 * page listeners, which go through PageSelector and add one; for example, index 2 selects step 2.
 */
package unnamed;

import android.view.View;

import com.google.vr.expeditions.guide.troubleshooting.TroubleshootingFragment;

/** Generic navigator that selects the passed-in step on click. */
public final class StepClickListener implements View.OnClickListener {
    final TroubleshootingFragment fragment;
    final int stepIndex;

    public StepClickListener(TroubleshootingFragment fragment, int stepIndex)
    {
        this.fragment = fragment;
        this.stepIndex = stepIndex;
    }

    @Override
    public final void onClick(View paramView)
    {
        fragment.setCurrentStep(stepIndex);
    }
}
