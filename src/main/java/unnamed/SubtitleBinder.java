/*
 * Runs after a section's adapter refresh and sets that section's summary from the wrapped element.
 * The subtitle and its content description start empty and are filled only when the element has
 * flag bit 2 set. The summary is shown when the subtitle is non-empty and hidden otherwise. The
 * input is returned unchanged.
 */
package unnamed;

import android.text.TextUtils;

/**
 * A {@link Transform} that sets the subtitle for the section view.
 */
final class SubtitleBinder implements Transform {
    private final ResultSectionView view;
    private final SectionConfig config;
    private final Wrapper wrapper;

    @Override
    public final Object apply(Object input) {
        Void unused = (Void) input;
        ResultSectionView view = this.view;
        SectionConfig config = this.config;
        String subtitle = "";
        String subtitleDescription = "";
        Preconditions2.checkNotNull(config.binder);
        Preconditions2.checkNotNull(config.presenter);
        Wrapper wrapper = this.wrapper;
        // The subtitle is only shown when flag bit 2 is set on the element.
        if (wrapper != null
                && ((wrapper.a == 1 ? (Element) wrapper.b : Element.DEFAULT_INSTANCE).a & 2) != 0)
            {
                // When the element holds no text, Query.DEFAULT_INSTANCE is localized instead.
                Query text =
                        (wrapper.a == 1 ? (Element) wrapper.b : Element.DEFAULT_INSTANCE).c;
                subtitle = LocalizedStrings.localize(text == null ? Query.DEFAULT_INSTANCE : text);
                // The content description comes from a string resource with the subtitle as its
                // format argument.
                subtitleDescription = view.getContext().getString(2131886560, subtitle);
            }
        view.summaryView.setText(subtitle);
        view.summaryView.setContentDescription(subtitleDescription);
        if (!TextUtils.isEmpty(subtitle)) {
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty subtitle takes up no space.
            view.summaryView.setVisibility(0);
        } else {
            view.summaryView.setVisibility(8);
        }
        return unused;
    }

    public SubtitleBinder(ResultSectionView view, SectionConfig config, Wrapper wrapper) {
        this.view = view;
        this.config = config;
        this.wrapper = wrapper;
    }
}
