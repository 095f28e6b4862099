// Stand-in for the account-menu library's policy-footer configuration builder (the library can't
// be had here): collects the footer's parts and builds a PolicyFooterSpec of them.
package unnamed;

/**
 * Setters store each footer part, and build() passes them all to a new PolicyFooterSpec; the
 * custom-link label and listener stay absent until setOptionalLinks is called.
 */
public final class PolicyFooterConfigBuilder {
  private AccountSupplier accountSupplier;
  private AccountEventLogger eventLogger;
  private StreetViewRequest logContext;
  private PolicyClickListener privacyListener;
  private PolicyClickListener termsListener;
  private Optional customItemLabelStringId = Absent.INSTANCE;
  private Optional customItemClickListener = Absent.INSTANCE;

  public void setAccountSupplier(AccountSupplier accountSupplier) {
    this.accountSupplier = accountSupplier;
  }

  public void setVisualElements(AccountEventLogger eventLogger, StreetViewRequest logContext) {
    this.eventLogger = eventLogger;
    this.logContext = logContext;
  }

  public void setPrimaryLinkListener(PolicyClickListener listener) {
    this.privacyListener = listener;
  }

  public void setSecondaryLinkListener(PolicyClickListener listener) {
    this.termsListener = listener;
  }

  public void setOptionalLinks(eaz labelStringId, eaz clickListener) {
    this.customItemLabelStringId = (Optional) labelStringId;
    this.customItemClickListener = (Optional) clickListener;
  }

  public AbstractPolicyFooterSpec build() {
    return new PolicyFooterSpec(accountSupplier, eventLogger, logContext, privacyListener,
        termsListener, customItemLabelStringId, customItemClickListener);
  }
}
