/*
 * Abstract avatar load request: account, avatar size, optional border color and target view.
 */
package unnamed;

import android.widget.ImageView;

public abstract class AvatarRequest {
    public abstract Optional getAccount();

    public abstract int getAvatarSize();

    public abstract Optional getBorderColor();

    public abstract ImageView getImageView();
}
