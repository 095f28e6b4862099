// Stand-in for the account-menu library's features builder (the library can't be had here):
// incognito and the placeholder provider are absent unless set.
package unnamed;

public final class FeaturesBuilder {
  public eaz incognitoFeature = eag.a;
  public eaz placeholderProvider = eag.a;
  public ThreadFactories policyFooterCustomizer;

  public FeaturesBuilder(Object unused) {}
}
