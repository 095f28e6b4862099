/*
 * Static helpers: a check for whether animations should be reduced, a placeholder-key factory,
 * drawable layer tinting, thin parcel-field writers over ParcelHelper, and an argument check.
 */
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
     * On API 26 and up this relies on ValueAnimator.areAnimatorsEnabled. Below that it reads the
     * global animator duration scale, defaulting to 1.0 when unset, and treats 0 as reduced. If
     * neither case returns true, power-save mode decides on API 21 and up, and below 21 the result
     * is false.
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
     * Replaces the layer with id i2 by the tinted copy IconTinter returns for color i; a missing
     * layer leaves the drawable untouched.
     */
    public static void tintLayer(LayerDrawable layerDrawable, int i, int i2) {
        Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(i2);
        if (findDrawableByLayerId != null) {
            layerDrawable.setDrawableByLayerId(i2, IconTinter.tint(findDrawableByLayerId, i));
        }
    }

    // The safe-parcel writes of the people parcelables, in ParcelHelper's format.
    public static int beginObjectHeader(android.os.Parcel parcel) {
        return ParcelHelper.beginHeader(parcel);
    }

    /**
     * Expects the int that beginObjectHeader returned for the same parcel.
     */
    public static void finishObjectHeader(android.os.Parcel parcel, int headerPosition) {
        ParcelHelper.finishHeader(parcel, headerPosition);
    }

    public static void writeInt(android.os.Parcel parcel, int id, int value) {
        ParcelHelper.writeInt(parcel, id, value);
    }

    public static void writeLong(android.os.Parcel parcel, int id, long value) {
        ParcelHelper.writeLong(parcel, id, value);
    }

    /** A null value writes nothing, or an empty field (read back as null) when writeNull is set. */
    public static void writeString(android.os.Parcel parcel, int id, String value, boolean writeNull) {
        // When value is null and writeNull is set, only the field id is written, as a single int,
        // without going through ParcelHelper.
        if (value == null && writeNull) {
            parcel.writeInt(id);
        } else {
            ParcelHelper.writeString(parcel, id, value);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static eay toStringHelper(Object self) {
        return Preconditions.toStringHelper(self);
    }

    public void setRatio(double d) {
    }

    public void setCallback(Callback callback) {
    }
}
