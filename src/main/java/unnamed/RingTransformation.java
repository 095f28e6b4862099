/*
 * Draws a faint hairline circle onto a square bitmap in place and returns the same bitmap.
 * Subclasses supply the color and, through getStrokeWidth, the circle's diameter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RingTransformation implements BitmapTransformation {
    public abstract int getColor();

    public abstract int getStrokeWidth();

    @Override
    public final Bitmap transform(Bitmap bitmap, int i, int i2) {
        Preconditions.checkArgument(bitmap.getHeight() == bitmap.getWidth(), "toTransform bitmap must be a square.");
        Preconditions.checkArgument(bitmap.getHeight() == i2, "toTransform height must be the same as outHeight.");
        Preconditions.checkArgument(bitmap.getWidth() == i, "toTransform width must be the same as outWidth.");
        // The input must be mutable, since Canvas rejects immutable bitmaps.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // This holds the inset, half the width left after getStrokeWidth; width 100 with 80 gives
        // 10, a box from 10 to 90.
        int strokeWidth = (i - getStrokeWidth()) / 2;
        RectF rectF = new RectF(new Rect(strokeWidth, strokeWidth, i - strokeWidth, i2 - strokeWidth));
        // Clearing the circle first means the second pass, at alpha 30 (which overrides the
        // color's own alpha), lands on transparent pixels instead of blending with the image
        // below.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStrokeWidth(0.0f);
        paint.setColor(getColor());
        paint.setAlpha(30);
        canvas.drawArc(rectF, 0.0f, 360.0f, false, paint);
        paint.setXfermode(null);
        canvas.drawArc(rectF, 0.0f, 360.0f, false, paint);
        return bitmap;
    }
}
