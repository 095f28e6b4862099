// Stand-in for the account-menu library's menu-configuration builder (the library can't be had
// here): boxed flags, null until set.
package unnamed;

import java.util.List;

public final class ConfigBuilder {
  public RestrictedImpl restrictedConfiguration;
  public Boolean showUseWithoutAnAccount;
  public Boolean allowRings;
  public Boolean enlargedDiscs;
  public Boolean showMyGoogleChipInEmbeddedMenuHeader;
  public Boolean showSwitchProfileAction;
  public List items;
}
