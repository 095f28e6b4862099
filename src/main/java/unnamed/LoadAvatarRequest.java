/*
 * Value object for an avatar load, holding the account, size, optional border color and target
 * view. Its equals, hashCode and toString are all based on these four fields.
 */
package unnamed;

import android.widget.ImageView;

final class LoadAvatarRequest extends AvatarRequest {
    public final Optional account;
    public final int avatarSize;
    public final Optional borderColor;
    public final ImageView imageView;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AvatarRequest through its getters, so another implementation
        // holding the same four values is equal.
        if (o instanceof AvatarRequest) {
            AvatarRequest avatarRequest = (AvatarRequest) o;
            return this.account.equals(avatarRequest.getAccount()) && this.avatarSize == avatarRequest.getAvatarSize() && this.borderColor.equals(avatarRequest.getBorderColor()) && this.imageView.equals(avatarRequest.getImageView());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed into a running value that is multiplied by 1000003 between
        // steps, so field order changes the result; int overflow just wraps.
        return (((this.account.hashCode() ^ 1000003) * 1000003 ^ this.avatarSize) * 1000003 ^ this.borderColor.hashCode()) * 1000003 ^ this.imageView.hashCode();
    }

    @Override
    public final String toString() {
        String obj = String.valueOf(this.account);
        int i = this.avatarSize;
        String obj2 = String.valueOf(this.borderColor);
        String obj3 = String.valueOf(this.imageView);
        // 77 is the 66 characters of fixed text plus 11 for the longest int, -2147483648; it is
        // only a starting capacity.
        StringBuilder sb = new StringBuilder(obj.length() + 77 + obj2.length() + obj3.length());
        sb.append("LoadAvatarRequest{account=");
        sb.append(obj);
        sb.append(", avatarSize=");
        sb.append(i);
        sb.append(", borderColor=");
        sb.append(obj2);
        sb.append(", imageView=");
        sb.append(obj3);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Optional getAccount() {
        return this.account;
    }

    @Override
    public final int getAvatarSize() {
        return this.avatarSize;
    }

    @Override
    public final Optional getBorderColor() {
        return this.borderColor;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    /**
     * No argument is checked; a null one makes equals and hashCode throw NullPointerException.
     */
    public LoadAvatarRequest(Optional account, int avatarSize, Optional borderColor, ImageView imageView) {
        this.account = account;
        this.avatarSize = avatarSize;
        this.borderColor = borderColor;
        this.imageView = imageView;
    }
}
