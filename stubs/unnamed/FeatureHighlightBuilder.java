// Stand-in for the feature-highlight library's builder (which can't be had here): a highlight of a
// target view (by id) with a title, a body and a dismiss button, shown as an overlay over the
// activity's content until dismissed or until Back (see BackPressInterceptor). Members as the
// callers name them (viewId/targetViewId, dismissText/buttonText, setColor/applyColor).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeatureHighlightBuilder {
  /** The tag of a shown highlight's overlay view. */
  public static final String OVERLAY_TAG = "feature_highlight_overlay";

  public final Object target;
  public int viewId;
  public int targetViewId;
  public String title;
  public String body;
  public String dismissText;
  public String buttonText;
  public int color = Color.DKGRAY;
  public int iconRes;
  /** The tag under which the host activity (a CallbackProvider) hands out the dismiss callback. */
  public String callbackTag;

  public FeatureHighlightBuilder(Object target) {
    this.target = target;
  }

  public static FeatureHighlightBuilder forTarget(Object target) {
    return new FeatureHighlightBuilder(target);
  }

  public final void setColor(Context context, int color) {
    this.color = color;
  }

  public final void applyColor(Context context, int color) {
    setColor(context, color);
  }

  public final Highlight build() {
    return new Highlight(this);
  }

  /** A built highlight. */
  public static final class Highlight {
    public final FeatureHighlightBuilder spec;

    Highlight(FeatureHighlightBuilder spec) {
      this.spec = spec;
    }

    /** Shows the overlay on the activity; must run on the main thread. */
    public void show(Activity activity) {
      final ViewGroup content = activity.findViewById(android.R.id.content);
      final FrameLayout overlay = new FrameLayout(activity);
      overlay.setTag(OVERLAY_TAG);
      overlay.setBackgroundColor((spec.color & 0x00FFFFFF) | 0xCC000000);
      overlay.setClickable(true);
      LinearLayout column = new LinearLayout(activity);
      column.setOrientation(LinearLayout.VERTICAL);
      TextView titleView = new TextView(activity);
      titleView.setText(spec.title);
      TextView bodyView = new TextView(activity);
      bodyView.setText(spec.body);
      Button dismiss = new Button(activity);
      dismiss.setText(spec.dismissText != null ? spec.dismissText : spec.buttonText);
      dismiss.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          content.removeView(overlay);
          if (spec.callbackTag != null && activity instanceof CallbackProvider) {
            Callback callback = ((CallbackProvider) activity).getCallback(spec.callbackTag);
            if (callback instanceof cwe) {
              ((cwe) callback).a();
            }
          }
        }
      });
      column.addView(titleView);
      column.addView(bodyView);
      column.addView(dismiss);
      overlay.addView(column);
      content.addView(overlay, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }
}
