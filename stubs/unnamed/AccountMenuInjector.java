// Stand-in for the account-menu library's objects that the app's injection component provides
// (the library can't be had here; ExpeditionsComponent, which builds them, is not in the build
// yet): an injector map that gives the warm welcome screen and the nav drawer one plain account
// model (cpj) and event logger (crt), with no account until one is picked.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;
import com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity;

public final class AccountMenuInjector implements hks {
  private final cpj model = new cpj();
  private final crt eventLogger = new crt();

  private AccountMenuInjector() {}

  public static hkv injectorMap() {
    final AccountMenuInjector injector = new AccountMenuInjector();
    hkr factory = instance -> injector;
    ifm<hkr> provider = hlc.a(factory);
    Map<String, ifm<hkr>> byName = new HashMap<>();
    byName.put(WarmWelcomeActivity.class.getName(), provider);
    byName.put(NavDrawerFragment.class.getName(), provider);
    return new hkv(Collections.emptyMap(), byName);
  }

  @Override
  public void a(Object instance) {
    if (instance instanceof WarmWelcomeActivity) {
      ((WarmWelcomeActivity) instance).accountModel = model;
      ((WarmWelcomeActivity) instance).eventLogger = eventLogger;
    } else {
      ((NavDrawerFragment) instance).accountModel = model;
      ((NavDrawerFragment) instance).eventLogger = eventLogger;
    }
  }
}
