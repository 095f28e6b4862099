// Stand-in for the account-menu library's policy-footer configuration (the library can't be had
// here): the value type PolicyFooterSpec implements, and builder(), which makes one.
package unnamed;

public abstract class AbstractPolicyFooterSpec {
  public static PolicyFooterConfigBuilder builder() {
    return new PolicyFooterConfigBuilder();
  }

  public abstract AccountSupplier getAccountSupplier();

  public abstract AccountEventLogger getEventLogger();

  public abstract StreetViewRequest getLogContext();

  public abstract PolicyClickListener getPrivacyPolicyClickListener();

  public abstract PolicyClickListener getTermsOfServiceClickListener();

  public abstract Optional getCustomItemLabelStringId();

  public abstract Optional getCustomItemClickListener();
}
