/*
 * Scales a square bitmap to getContentSize and draws it centered on a new square output bitmap of
 * the requested size. Nothing is drawn into the input.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

abstract class ScaledBitmapTransformation implements BitmapTransformation {
    public ScaledBitmapTransformation() {
    }

    public abstract int getContentSize();

    @Override
    public final Bitmap transform(Bitmap bitmap, int i, int i2) {
        Preconditions.checkArgument(bitmap.getWidth() == bitmap.getHeight(), "toTransform bitmap must be a square.");
        Preconditions.checkArgument(i == i2, "outWidth must be the same as outHeight.");
        Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        int contentSize = getContentSize();
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, getContentSize(), getContentSize(), true);
        Paint paint = new Paint();
        // Centers the scaled content in the output bitmap.
        float f = (float) ((i - contentSize) / 2);
        canvas.drawBitmap(createScaledBitmap, f, f, paint);
        return createBitmap;
    }
}
