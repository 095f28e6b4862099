package unnamed;

import com.google.vr.expeditions.guide.troubleshooting.TroubleshootingFragment;

/** Moves the troubleshooting fragment to the step that follows a given step. */
public final class PageSelector {
    final TroubleshootingFragment fragment;

    public PageSelector(TroubleshootingFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void selectPage(int page)
    {
        // Wraps after the fifth step: page 2 selects 3, and page 4 selects 0.
        fragment.setCurrentStep((page + 1) % 5);
    }

}
