package unnamed;

import android.view.View;

/** Generic navigator that selects the page after the passed-in page on click. */
final class RetryPageClickListener implements View.OnClickListener {
    final PageSelector pageSelector;
    final int page;

    public RetryPageClickListener(PageSelector pageSelector, int page)
    {
        this.pageSelector = pageSelector;
        this.page = page;
    }

    @Override
    public final void onClick(View v)
    {
        // Moves to the step after page, so page 4 wraps to step 0.
        pageSelector.selectPage(page);
    }
}
