/*
 * Four attribute ids in a fixed order, read by position 0 to 3.
 */
package unnamed;

import com.google.vr.expeditions.R;

public final class AvatarAttrs {
    public static final int[] ATTRS = {R.attr.accountDiscAvatarAspectRatio, R.attr.accountDiscAvatarSize, R.attr.checkMark, R.attr.circledCheckMark};
}
