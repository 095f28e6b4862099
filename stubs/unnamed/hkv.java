// Stand-in for Dagger's DispatchingAndroidInjector (outside code that can't be had), under the
// obfuscated name: made from the injector factory providers keyed by class and by class name, it
// injects an instance with the factory bound to the instance's class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class hkv implements hks {
  private final Map<String, ifm> injectorFactories = new HashMap<String, ifm>();

  public hkv(Map<?, ?> injectorFactoriesWithClassKeys, Map<?, ?> injectorFactoriesWithStringKeys) {
    for (Map.Entry<?, ?> entry : injectorFactoriesWithClassKeys.entrySet()) {
      injectorFactories.put(((Class<?>) entry.getKey()).getName(), (ifm) entry.getValue());
    }
    for (Map.Entry<?, ?> entry : injectorFactoriesWithStringKeys.entrySet()) {
      injectorFactories.put((String) entry.getKey(), (ifm) entry.getValue());
    }
  }

  /** maybeInject: false when no factory is bound for the instance's class. */
  public boolean b(Object instance) {
    ifm factoryProvider = injectorFactories.get(instance.getClass().getName());
    if (factoryProvider == null) {
      return false;
    }
    hkr factory = (hkr) factoryProvider.b();
    hks injector = Preconditions.checkNotNull(factory.a(instance),
        "%s.create(I) should not return null.", factory.getClass());
    injector.a(instance);
    return true;
  }

  /** inject */
  @Override
  public void a(Object instance) {
    if (!b(instance)) {
      throw new IllegalArgumentException(
          "No injector factory bound for " + instance.getClass().getName());
    }
  }
}
