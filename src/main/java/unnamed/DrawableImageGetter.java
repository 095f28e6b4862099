/*
 * Image getter for Html.fromHtml that ignores the image source and returns the same drawable
 * resource for every tag. It sizes the drawable to its intrinsic width and height, because a
 * drawable with empty bounds draws nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Html;

/** Image getter that supplies a fixed drawable for HTML image tags. */
final class DrawableImageGetter implements Html.ImageGetter {
    final WifiStepCard card;

    public DrawableImageGetter(WifiStepCard card)
    {
        this.card = card;
    }

    @Override
    public final Drawable getDrawable(String paramString)
    {
        Drawable localDrawable = ColorResources.getDrawable(card.activity, 2131231161);
        localDrawable.setBounds(0, 0,
                localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
        return localDrawable;
    }
}
