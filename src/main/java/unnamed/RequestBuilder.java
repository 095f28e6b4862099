/*
 * The byte[] constructor presets account and borderColor to Absent, leaving avatarSize and
 * imageView null. The no-argument constructor leaves all four fields null.
 */
package unnamed;

import android.widget.ImageView;

public final class RequestBuilder {
    public Optional account;
    public Integer avatarSize;
    public Optional borderColor;
    public ImageView imageView;

    public RequestBuilder(byte[] bytes) {
        this.account = Absent.INSTANCE;
        this.borderColor = Absent.INSTANCE;
    }

    RequestBuilder() {
    }
}
