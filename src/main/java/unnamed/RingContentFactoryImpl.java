/*
 * Builds a ListenerHolder for an account. It copies the g1User flag from AccountInfo into
 * AccountFeatures. When the flag is set the holder wraps the shared ring content; otherwise it
 * wraps null.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.content.res.Resources;

final class RingContentFactoryImpl implements RingContentFactory {
    private final Optional account;
    private final Resources resources;

    @Override
    public final ListenerHolder createHolder(Object obj) {
        Optional optional = this.account;
        Resources resources2 = this.resources;
        AccountHelper accountHelper = (AccountHelper) ((ebf) optional).a;
        // The object must be an AccountInfo; anything else throws ClassCastException.
        AccountInfo accountInfo = (AccountInfo) obj;
        AccountFeaturesBuilder builder = new AccountFeaturesBuilder();
        builder.setG1User(false);
        builder.setG1User(accountInfo.isG1User());
        String str = "";
        // Required-property check: a null g1User appends its name, and a non-empty list ends in an
        // IllegalStateException reading "Missing required properties: g1User".
        if (builder.g1User == null) {
            str = String.valueOf(str).concat(" g1User");
        }
        if (str.isEmpty()) {
            AccountFeatures features = new AccountFeatures(builder.g1User.booleanValue());
            RingContentBase ringContent;
            if (features.g1User) {
                // The ring content is created once and shared afterwards.
                if (RingStyles.cachedRingContent == null) {
                    // The first caller's resources supply the description string. Every later
                    // holder shares it, whatever resources were passed to this factory.
                    RingStyles.cachedRingContent = new RingContent(DefaultRingDrawableFactory.INSTANCE, resources2.getString(R.string.ring_beta_ring_content_description));
                }
                ringContent = RingStyles.cachedRingContent;
            } else {
                ringContent = null;
            }
            return new ListenerHolder(ringContent);
        }
        String str5 = "Missing required properties:";
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(valueOf.length() != 0 ? str5.concat(valueOf) : new String(str5));
    }

    public RingContentFactoryImpl(Optional optional, Resources resources2) {
        this.account = optional;
        this.resources = resources2;
    }
}
