/*
 * Shows a PlayPauseDrawable in a floating button and tints the button background by the played
 * state. setPlayed updates both the drawable and the tint. The state is saved in a ParcelableItem
 * and restored through setPlayed, so the tint follows it.
 */
package com.google.vr.expeditions.common.views.playpause;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import unnamed.AttrIds2;
import unnamed.ColorResources;
import unnamed.FloatingButton;
import unnamed.ParcelableItem;
import unnamed.PlayPauseDrawable;

/**
 * A {@link FloatingButton} that draws a play or pause icon, depending on its current state.
 */
public class PlayPauseFloatingActionButton extends FloatingButton {
  public static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
  public AnimatorSet animatorSet;
  public final int playColor;
  public final int pauseColor;
  public final PlayPauseDrawable drawable;

  public PlayPauseFloatingActionButton(Context context) {
    this(context, null);
  }

  public PlayPauseFloatingActionButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayPauseFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray obtainStyledAttributes =
        context.getTheme().obtainStyledAttributes(attrs, AttrIds2.ATTR_IDS, 0, 0);
    // Index 0 gives the icon size in pixels, and index 1 gives the initial drawable state, which
    // defaults to 0.
    int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
    int state = obtainStyledAttributes.getInt(1, 0);
    int resolveColor = ColorResources.resolveColor(context, 2131099726);
    // Both background colors fall back to one resolved color, and the two drawable colors at
    // indexes 5 and 3 fall back to another.
    this.playColor = obtainStyledAttributes.getColor(4, resolveColor);
    this.pauseColor = obtainStyledAttributes.getColor(2, resolveColor);
    int resolveColor2 = ColorResources.resolveColor(context, 2131099727);
    int color = obtainStyledAttributes.getColor(5, resolveColor2);
    int color2 = obtainStyledAttributes.getColor(3, resolveColor2);
    obtainStyledAttributes.recycle();
    this.drawable = new PlayPauseDrawable(dimensionPixelSize, state, color, color2);
    // FIT_CENTER scales the drawable to fit the image area while keeping its aspect ratio.
    setScaleType(ImageView.ScaleType.FIT_CENTER);
    setImageDrawable(this.drawable);
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable parcelable) {
    // Expects the ParcelableItem built by onSaveInstanceState; any other Parcelable type fails the
    // cast.
    ParcelableItem parcelableItem = (ParcelableItem) parcelable;
    super.onRestoreInstanceState(parcelableItem.getSuperState());
    setPlayed(parcelableItem.played);
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    Parcelable onSaveInstanceState = super.onSaveInstanceState();
    ParcelableItem parcelableItem = new ParcelableItem(onSaveInstanceState);
    parcelableItem.played = isPlayed();
    return parcelableItem;
  }

  public final void setPlayed(int i) {
    drawable.setPlayed(i);
    // 0 selects playColor, and any other value selects pauseColor.
    setBackgroundTintList(ColorStateList.valueOf(i == 0 ? playColor : pauseColor));
  }

  /**
   * Reads the drawable's field, so the value set through setPlayed is the one that gets saved.
   */
  public final int isPlayed() {
    return drawable.played;
  }
}
