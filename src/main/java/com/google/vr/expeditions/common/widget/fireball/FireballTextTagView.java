/*
 * A frame layout that wraps one text view and turns it into a selectable filter tag. The
 * constructor reads text appearance, padding, minimum height, tag spacing and two text colors from
 * styled attributes, and onFinishInflate applies them to the child with id text_view. Selection
 * drives the text color through a color state list and switches the content description between
 * the filter and unfilter action strings. tagSpacing and textColors are public so other code can
 * read them.
 */
package com.google.vr.expeditions.common.widget.fireball;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import unnamed.Preconditions;
import unnamed.FireballAttrs;
import unnamed.TagOutlineProvider;

/**
 * A {@link android.view.ViewGroup} that contains a {@code TextView}.
 */
public class FireballTextTagView extends FrameLayout {

  private final int textAppearance;
  private final int horizontalPadding;
  private final int minHeight;

  public final int tagSpacing;
  public final ColorStateList textColors;

  public TextView textView;

  /**
   * A ColorStateList takes the first state set that matches, and the empty set matches every
   * state, so the selected entry must come first.
   */
  private static final int[][] stateColors = new int[][] {
      new int[] { android.R.attr.state_selected },
      new int[] {}
  };

  public FireballTextTagView(Context context) {
    this(context, null);
  }

  public FireballTextTagView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources resources = getResources();

    TypedArray typedArray = context.obtainStyledAttributes(attrs, FireballAttrs.TAG_STYLEABLE,
        R.attr.fireballTagViewStyle, 0);

    textAppearance = typedArray.getResourceId(0, 0);
    // Each dimension falls back to a resource value when the attribute is missing from the XML and
    // the style.
    horizontalPadding = typedArray.getDimensionPixelSize(3,
        resources.getDimensionPixelSize(2131165996));
    minHeight = typedArray.getDimensionPixelSize(2,
        resources.getDimensionPixelSize(R.dimen.fireball_tag_min_view_height));
    tagSpacing = typedArray.getDimensionPixelSize(1,
        resources.getDimensionPixelSize(R.dimen.fireball_tag_min_tag_spacing));

    /*
     * Color Selector
     */

    int unfocusedTextColor = typedArray.getColor(4, 0);
    int focusedTextColor = typedArray.getColor(5, 0);

    // The order follows stateColors: a selected tag uses attribute 5 and any other tag uses
    // attribute 4.
    int[] colors = new int[] { focusedTextColor, unfocusedTextColor };

    textColors = new ColorStateList(stateColors, colors);

    typedArray.recycle();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    TextView view = (TextView) findViewById(R.id.text_view);
    // Inflation fails right away if the layout has no text_view child, instead of failing later in
    // setSelected.
    Preconditions.checkNotNull(view);
    textView = view;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      textView.setOutlineProvider(new TagOutlineProvider());
      textView.setClipToOutline(true);
    }

    textView.setMinHeight(minHeight);
    // Only the sides get padding; the vertical size comes from the minimum height.
    textView.setPadding(
        horizontalPadding, 0,
        horizontalPadding, 0
    );

    textView.setTextAppearance(textAppearance);
    textView.setTextColor(textColors);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    // The selected flag is always reported as false, and the selection is spoken through the
    // content description that setSelected sets.
    info.setSelected(false);
  }

  @Override
  public final void setSelected(boolean selected) {
    super.setSelected(selected);
    // isSelected is read after super, so it reflects the new state. This uses textView, so it
    // needs onFinishInflate to have run first.
    setContentDescription(getResources().getString(isSelected() ? R.string.tag_unfilter_action :
            R.string.filter_tag_action,
        textView.getText()));
  }
}
