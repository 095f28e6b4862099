/*
 * Shows the start-an-expedition feature highlight at most once, and only while
 * FeatureFlags.isEnabled() is true. When it cannot show, it falls back to showUserInfoIfGuiding.
 */
package unnamed;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class StartExpeditionHighlightRunnable implements Runnable {
  final PanoSelectorActivity activity;
  
  public StartExpeditionHighlightRunnable(PanoSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    PanoSelectorActivity activity = this.activity;
    boolean canShow = !ExpeditionsPrefs.getGlobalPrefs(activity)
        .getBoolean("pref_key_has_shown_start_an_expedition_feature_highlight", false)
        && FeatureFlags.isEnabled();
    if (!canShow) {
      activity.showUserInfoIfGuiding();
      return;
    }

    // The pref is written before the highlight is built, so it stays marked as shown even if
    // showing fails. apply() stores the value asynchronously.
    ExpeditionsPrefs.getGlobalPrefs(activity).edit()
        .putBoolean("pref_key_has_shown_start_an_expedition_feature_highlight", true).apply();
    // Targets the view tagged with BaseEvent.tagFor(0), which is the tag PanoDetailFragment puts
    // on page 0's play/pause button.
    TaggedViewLocator highlightTag = new TaggedViewLocator(BaseEvent.tagFor(0));
    FeatureHighlightBuilder highlight = FeatureHighlightBuilder.forTarget(highlightTag);
    highlight.targetViewId = 2131361930;
    highlight.title = activity.getString(2131886727);
    highlight.body = activity.getString(2131886726);
    highlight.buttonText = activity.getString(2131886365);
    highlight.applyColor(activity, bko.b(activity, 2131100568));
    highlight.iconRes = 2131230929;
    highlight.callbackTag = "feature_highlight_callback";
    highlight.build().show(activity);
  }
}
