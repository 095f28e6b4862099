/*
 * Paints a selectable-item background drawable over a RelativeLayout's children, following the
 * layout's drawable state, size and touch hotspot. Registering the layout as the drawable's
 * callback and accepting it in verifyDrawable lets the drawable schedule its own redraws.
 */
package com.google.vr.expeditions.common.views.foreground;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ForegroundRelativeLayout extends RelativeLayout {
    private final Drawable foreground;

    public ForegroundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // android.R.attr.selectableItemBackground
        TypedArray attributes = context.obtainStyledAttributes(new int[]{16843534});
        this.foreground = attributes.getDrawable(0);
        this.foreground.setCallback(this);
        attributes.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The drawable sees the layout's pressed or focused state only through this copy, and
        // invalidate makes the new state visible.
        this.foreground.setState(getDrawableState());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.foreground.setBounds(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Painted after super.draw, so it lies over the children. Its bounds come from
        // onSizeChanged and cover the whole layout.
        this.foreground.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == this.foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.foreground.jumpToCurrentState();
    }

    @Override
    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        this.foreground.setHotspot(x, y);
    }
}
