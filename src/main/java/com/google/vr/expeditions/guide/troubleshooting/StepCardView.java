/*
 * A CardView for one troubleshooting step that builds itself at construction: every constructor
 * calls readAttributes, which reads a border width and a starting color from styled attributes,
 * then inflates the step_card layout and inflates into it the layout id given by a second
 * attribute set. The card tracks the color it shows in currentColor, which setCardColor updates
 * and resetCard sets to a color resource.
 */
package com.google.vr.expeditions.guide.troubleshooting;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.vr.expeditions.R;

import unnamed.ColorResources;
import unnamed.StyleableAttributes;

/**
 * Card for one troubleshooting step. Inflates the step's content layout into a shared card
 * layout and keeps track of the card's background color.
 */

public class StepCardView extends CardView {
    public float borderWidth;
    public int defaultColor;
    public int currentColor;
    
    /**
     * Color from the step_card_start resource. resetCard restores this value, not defaultColor, so
     * after a reset currentColor can differ from its starting value.
     */
    private int defaultTint;

    public StepCardView(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public StepCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public StepCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    public final void resetCard() {
        setCardColor(defaultTint);
        a(0f);
    }

    private void readAttributes(Context context,  AttributeSet attrs, int defStyleAttr) {
        // Values come from the XML attrs, then the defStyleAttr theme attribute, then
        // Widget_AppCompat_CardView. A missing border width gives 0 and a missing color gives
        // 0x000000.
        TypedArray style = context.obtainStyledAttributes(attrs,
                StyleableAttributes.styleableAttributes,
                defStyleAttr,
                R.style.Widget_AppCompat_CardView);
        borderWidth = style.getDimension(4, 0);
        defaultColor = style.getColor(2, 0x000000);
        defaultTint  = ColorResources.getColor(context, R.color.step_card_start);

        currentColor = defaultColor;
        // The TypedArray must not be read after recycle, so every value is copied out first.
        style.recycle();

        TypedArray styleCard = context.obtainStyledAttributes(attrs,
                StyleableAttributes.cardStyleAttributes,
                defStyleAttr,
                0);
        // Resource id of the step's own content layout, or 0 when the attribute is not set.
        int cardLayout = styleCard.getResourceId(0, 0);
        styleCard.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the call returns the step_card root itself, which gets the
        // step content before it is added to this card.
        ViewGroup cardContent = (ViewGroup) inflater.inflate(R.layout.step_card, this, false);
        // With a parent given and no attach flag, the step layout is attached to cardContent
        // directly.
        inflater.inflate(cardLayout, cardContent);
        addView(cardContent);
    }

    public final void setCardColor(int color) {
        a.a(h, ColorStateList.valueOf(color));
        currentColor = color;
    }
}
