/*
 * A frame layout whose reset image child is sized, clipped and tinted from styled attributes. The
 * constructor reads the tag color and size into fields, and onFinishInflate applies them, since
 * the child can only be found once inflation has added it. The layout must contain a
 * reset_image_view child.
 */
package com.google.vr.expeditions.common.widget.fireball;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.vr.expeditions.R;

import unnamed.FireballAttrs;
import unnamed.ResetTagOutlineProvider;

public class FireballResetTagView extends FrameLayout {

  private final int tagColor;

  private final int tagSize;

  public FireballResetTagView(Context context) {
    this(context, null);
  }

  public FireballResetTagView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = getResources();

    // Attributes are resolved with the fireballTagViewStyle theme attribute as the default style
    // and no default style resource.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, FireballAttrs.TAG_STYLEABLE,
        R.attr.fireballTagViewStyle, 0);

    // Without the attribute the color is 0, which tints the image fully transparent.
    tagColor = typedArray.getColor(5, 0);
    // Falls back to the minimum tag view height, so the icon is as tall as a text tag by default.
    tagSize = typedArray.getDimensionPixelSize(2,
        resources.getDimensionPixelSize(R.dimen.fireball_tag_min_view_height));
    // The values are already in primitive fields, so the TypedArray can be released here.
    typedArray.recycle();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    ImageView resetImageView = (ImageView) findViewById(R.id.reset_image_view);
    ViewGroup.LayoutParams layoutParams = resetImageView.getLayoutParams();
    // Width and height get the same value, so the icon is always a tagSize square.
    layoutParams.width = tagSize;
    layoutParams.height = tagSize;
    resetImageView.setLayoutParams(layoutParams);

    // Outline clipping exists only from Lollipop on; older devices show the unclipped image.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      resetImageView.setOutlineProvider(new ResetTagOutlineProvider());
      resetImageView.setClipToOutline(true);
    }

    resetImageView.setImageTintList(ColorStateList.valueOf(tagColor));
  }
}
