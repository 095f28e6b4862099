/*
 * Draws the theme's selectable-item background over a checked text view and keeps that foreground
 * drawable's state, bounds, hotspot and animations in step with the view. The view is the
 * drawable's callback and is accepted in verifyDrawable, so the drawable's own invalidations
 * redraw the view.
 */
package com.google.vr.expeditions.common.views.foreground;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class ForegroundCheckedTextView extends CheckedTextView {
    private final Drawable foreground;

    public ForegroundCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // android.R.attr.selectableItemBackground
        TypedArray attributes = context.obtainStyledAttributes(new int[]{16843534});
        this.foreground = attributes.getDrawable(0);
        this.foreground.setCallback(this);
        // State is applied here because any update arriving during the superclass constructor
        // finds foreground still null and is skipped by drawableStateChanged.
        this.foreground.setState(getDrawableState());
        attributes.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.foreground != null) {
            this.foreground.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.foreground.setBounds(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawing after super.draw places the foreground over the text and the check mark.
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
