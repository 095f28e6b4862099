package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

public class CommonUtils {
    /**
     * True when animators are off (API 26+) or the animator duration scale is 0 (older versions),
     * or when power-save mode is on (API 21+).
     */
    public static boolean isAnimationReduced(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (!ValueAnimator.areAnimatorsEnabled()) {
                return true;
            }
        } else if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 21 && ((PowerManager) context.getSystemService("power")).isPowerSaveMode();
    }

    public static PlaceholderKey createAvatarPlaceholder(Class cls) {
        return new ClassPlaceholderKey(cls, "avatar");
    }

    /**
     * Does nothing when no layer has id i2.
     */
    public static void tintLayer(LayerDrawable layerDrawable, int i, int i2) {
        Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(i2);
        if (findDrawableByLayerId != null) {
            layerDrawable.setDrawableByLayerId(i2, IconTinter.tint(findDrawableByLayerId, i));
        }
    }

    public void setRatio(double d) {
    }

    public void setCallback(Callback callback) {
    }
}
