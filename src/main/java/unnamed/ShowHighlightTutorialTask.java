/*
 * Records in the global preferences that the highlights feature highlight was shown. It then
 * builds that highlight and shows it in the fragment's activity, aimed at the view tagged for
 * sight 0 of this fragment's pano.
 */
package unnamed;

import android.app.Activity;

/**
 * Shows a tutorial for highlights.
 */
final class ShowHighlightTutorialTask implements Runnable {
    final PanoDetailFragment fragment;

    public ShowHighlightTutorialTask(PanoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        int panoIndex = this.fragment.panoIndex;

        ExpeditionsPrefs.getGlobalPrefs(activity).edit().putBoolean("pref_key_has_shown_point_out_highlights_feature_highlight", true).apply();
        FeatureHighlightBuilder builder =
                FeatureHighlightBuilder.forTarget(new TaggedViewLocator(BaseEvent.createTag(panoIndex, 0)));
        builder.targetViewId = 2131361930;
        builder.title = activity.getString(2131886725);
        builder.body = activity.getString(2131886724);
        builder.buttonText = activity.getString(2131886365);
        builder.applyColor(activity, ColorResources.getColor(activity, 2131100568));
        builder.build().show(activity);
    }
}
