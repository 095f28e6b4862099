// Stand-in for the account-menu library's features (the library can't be had here).
package unnamed;

public final class FeaturesImpl implements Features {
  public final eaz incognitoFeature;
  public final eaz placeholderProvider;
  public final ThreadFactories policyFooterCustomizer;

  public FeaturesImpl(eaz incognitoFeature, eaz placeholderProvider,
      ThreadFactories policyFooterCustomizer, Object unused1, Object unused2) {
    this.incognitoFeature = incognitoFeature;
    this.placeholderProvider = placeholderProvider;
    this.policyFooterCustomizer = policyFooterCustomizer;
  }
}
