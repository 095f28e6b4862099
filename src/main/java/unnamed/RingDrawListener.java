/*
 * When a ring animation starts, paints the ring into a new size-by-size bitmap, one stroked arc
 * per RING_COLORS entry, and shows it on the controller's ring view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;

final class RingDrawListener extends AnimatorListenerAdapter {
    final Optional account;
    final RingController owner;

    @Override
    public final void onAnimationStart(Animator animator) {
        AppCompatImageView appCompatImageView = this.owner.ringView;
        ((RingContentBase) this.account.get()).getRingDrawableFactory();
        int size = this.owner.size;
        int ringWidth = this.owner.ringWidth;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Insetting by half the stroke, rounded up, keeps the stroke inside the bitmap; ring width
        // 3 on size 54 gives an arc box from 2 to 52.
        int i = (ringWidth + 1) / 2;
        int i2 = size - i;
        RectF rectF = new RectF(new Rect(i, i, i2, i2));
        paint.setStrokeWidth((float) ringWidth);
        for (int[] iArr : RingStyles.RING_COLORS) {
            paint.setColor(iArr[0]);
            canvas.drawArc(rectF, (float) iArr[1], (float) iArr[2], false, paint);
        }
        appCompatImageView.setImageDrawable(new BitmapDrawable(createBitmap));
    }

    public RingDrawListener(RingController ringController, Optional optional) {
        this.owner = ringController;
        this.account = optional;
    }
}
