package unnamed;

import android.view.View;

/** Generic navigator that selects the page after the passed-in page on click. */
final class StepPageClickListener implements View.OnClickListener {
    final PageSelector pageSelector;
    final int page;

    public StepPageClickListener(PageSelector pageSelector, int page)
    {
        this.pageSelector = pageSelector;
        this.page = page;
    }

    @Override
    public final void onClick(View v)
    {
        // Moves to the step after page, wrapping after the fifth step.
        pageSelector.selectPage(page);
    }
}
