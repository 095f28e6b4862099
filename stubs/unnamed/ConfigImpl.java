// Stand-in for the account-menu library's menu configuration (the library can't be had here).
package unnamed;

import java.util.List;

/**
 * Stores the menu settings as passed; each Boolean argument is unboxed, so a null one throws
 * NullPointerException.
 */
public final class ConfigImpl implements Configuration {
  public final RestrictedImpl restrictedConfiguration;
  public final boolean showUseWithoutAnAccount;
  public final boolean allowRings;
  public final boolean showMyGoogleChipInEmbeddedMenuHeader;
  public final boolean showSwitchProfileAction;
  public final boolean enlargedDiscs;
  public final List items;

  public ConfigImpl(RestrictedImpl restrictedConfiguration, Boolean showUseWithoutAnAccount,
      Boolean allowRings, Boolean showMyGoogleChipInEmbeddedMenuHeader,
      Boolean showSwitchProfileAction, Boolean enlargedDiscs, List items) {
    this.restrictedConfiguration = restrictedConfiguration;
    this.showUseWithoutAnAccount = showUseWithoutAnAccount;
    this.allowRings = allowRings;
    this.showMyGoogleChipInEmbeddedMenuHeader = showMyGoogleChipInEmbeddedMenuHeader;
    this.showSwitchProfileAction = showSwitchProfileAction;
    this.enlargedDiscs = enlargedDiscs;
    this.items = items;
  }
}
