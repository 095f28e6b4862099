/*
 * Value object for a policy footer: account supplier, event logger, log context, privacy and terms
 * click listeners, and an optional custom item label and click listener. equals and toString cover
 * all seven fields, while hashCode mixes only the first five.
 */
package unnamed;

public final class PolicyFooterSpec extends AbstractPolicyFooterSpec {
    public final AccountSupplier accountSupplier;
    public final AccountEventLogger eventLogger;
    public final Optional customItemClickListener;
    public final Optional customItemLabelStringId;
    public final StreetViewRequest logContext;
    public final PolicyClickListener privacyPolicyClickListener;
    public final PolicyClickListener termsOfServiceClickListener;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AbstractPolicyFooterSpec and reads it through its getters, comparing in
        // field order and stopping at the first mismatch.
        if (o instanceof AbstractPolicyFooterSpec) {
            AbstractPolicyFooterSpec spec = (AbstractPolicyFooterSpec) o;
            return this.accountSupplier.equals(spec.getAccountSupplier()) && this.eventLogger.equals(spec.getEventLogger()) && this.logContext.equals(spec.getLogContext()) && this.privacyPolicyClickListener.equals(spec.getPrivacyPolicyClickListener()) && this.termsOfServiceClickListener.equals(spec.getTermsOfServiceClickListener()) && this.customItemLabelStringId.equals(spec.getCustomItemLabelStringId()) && this.customItemClickListener.equals(spec.getCustomItemClickListener());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two Optional fields add a constant to the hash. Specs that differ only there
        // therefore share a hash while equals still tells them apart, which keeps the equals and
        // hashCode contract.
        int hashCode = this.accountSupplier.hashCode();
        int hashCode2 = this.eventLogger.hashCode();
        int hashCode3 = this.logContext.hashCode();
        // customItemLabelStringId and customItemClickListener contribute a fixed value.
        return ((((((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ this.privacyPolicyClickListener.hashCode()) * 1000003) ^ this.termsOfServiceClickListener.hashCode()) * 1000003) ^ 0x79a31aac) * 1000003) ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        // String.valueOf turns null fields into "null" instead of throwing.
        String obj = String.valueOf(this.accountSupplier);
        String obj2 = String.valueOf(this.eventLogger);
        String obj3 = String.valueOf(this.logContext);
        String obj4 = String.valueOf(this.privacyPolicyClickListener);
        String obj5 = String.valueOf(this.termsOfServiceClickListener);
        String obj6 = String.valueOf(this.customItemLabelStringId);
        String obj7 = String.valueOf(this.customItemClickListener);
        // 172 is exactly the length of the fixed labels and braces; each field's text is added on
        // top.
        StringBuilder sb = new StringBuilder(obj.length() + 172 + obj2.length() + obj3.length() + obj4.length() + obj5.length() + obj6.length() + obj7.length());
        sb.append("PolicyFooterSpec{accountSupplier=");
        sb.append(obj);
        sb.append(", eventLogger=");
        sb.append(obj2);
        sb.append(", logContext=");
        sb.append(obj3);
        sb.append(", privacyPolicyClickListener=");
        sb.append(obj4);
        sb.append(", termsOfServiceClickListener=");
        sb.append(obj5);
        sb.append(", customItemLabelStringId=");
        sb.append(obj6);
        sb.append(", customItemClickListener=");
        sb.append(obj7);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final AccountSupplier getAccountSupplier() {
        return this.accountSupplier;
    }

    @Override
    public final AccountEventLogger getEventLogger() {
        return this.eventLogger;
    }

    @Override
    public final StreetViewRequest getLogContext() {
        return this.logContext;
    }

    @Override
    public final PolicyClickListener getPrivacyPolicyClickListener() {
        return this.privacyPolicyClickListener;
    }

    @Override
    public final PolicyClickListener getTermsOfServiceClickListener() {
        return this.termsOfServiceClickListener;
    }

    @Override
    public final Optional getCustomItemLabelStringId() {
        return this.customItemLabelStringId;
    }

    @Override
    public final Optional getCustomItemClickListener() {
        return this.customItemClickListener;
    }

    /**
     * Parameters map in order to accountSupplier, eventLogger, logContext, the privacy and terms
     * listeners, then the label id and click listener Optionals. None is checked. A null among the
     * first five makes hashCode throw NullPointerException, and any null makes equals on this
     * object throw.
     */
    public PolicyFooterSpec(AccountSupplier accountSupplier, AccountEventLogger accountEventLogger, StreetViewRequest streetViewRequest, PolicyClickListener privacyListener, PolicyClickListener termsListener, Optional optional, Optional optional2) {
        this.accountSupplier = accountSupplier;
        this.eventLogger = accountEventLogger;
        this.logContext = streetViewRequest;
        this.privacyPolicyClickListener = privacyListener;
        this.termsOfServiceClickListener = termsListener;
        this.customItemLabelStringId = optional;
        this.customItemClickListener = optional2;
    }
}
