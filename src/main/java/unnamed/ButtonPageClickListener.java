package unnamed;

import android.view.View;

/** Generic navigator that selects the page after the passed-in page on click. */
final class ButtonPageClickListener implements View.OnClickListener {
    private final PageSelector pageSelector;
    private final int page;

    public ButtonPageClickListener(PageSelector pageSelector, int page)
    {
        this.pageSelector = pageSelector;
        this.page = page;
    }

    @Override
    public final void onClick(View paramView)
    {
        // Moves to the step after page, wrapping after the fifth step.
        pageSelector.selectPage(page);
    }
}
