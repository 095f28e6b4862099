/*
 * Points the renderer's look indicator at a loaded viewpoint's config. It then either switches to
 * panoSelectorFragment or sends the active scene.
 */
package unnamed;

import android.os.Bundle;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class SelectionHandler {
  final PanoSelectorActivity activity;

  public SelectionHandler(PanoSelectorActivity activity) {
    this.activity = activity;
  }

  public final void onLoaded(eaz viewpoint) {
    ViewConfig active = (ViewConfig)viewpoint.c();
    activity.rendererView.setLookIndicator(active);
    boolean isAr = activity.isExpanded();
    boolean useImmersive = active != null && isAr;
    // These two flags are complements, so exactly one branch runs. The fragment switch needs both
    // a config and an expanded activity.
    boolean applyNormal = active == null || !isAr;
    if (useImmersive) {
      Bundle scale = new Bundle();
      ProximitySelector selector = activity.lookIndicatorSelector;
      // The scale is (i - 0.1) / 0.4 of the selected config, so 0.3 gives 0.5. With no selection
      // it is 0.
      scale.putFloat("normalized_scale", selector.selection.a() 
          ? (((ViewConfig) selector.selection.b()).i + -0.1f) / 0.4f : 0);
      activity.panoSelectorFragment.f(scale);
      activity.setFragment(activity.panoSelectorFragment);
    }
    
    if (applyNormal) {
      activity.sendActiveSceneIfSelected();
    }
  }
}
