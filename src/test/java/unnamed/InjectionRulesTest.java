/*
 * Two Target objects are injected through an hkv built over a one-entry class-name map, and the
 * test checks that both received the same object while the supplier behind scoped ran only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The injector map injects by class name, and a double-checked provider is asked only once. */
public class InjectionRulesTest {
  static final class Target {
    Object injected;
  }

  @Test
  public void injectorMapInjectsAndScopedProviderMakesOneValue() {
    // A one-element array lets the lambda change the count, since a captured local must be
    // effectively final; each supplier call adds one.
    int[] made = {0};
    ifm scoped = hla.a((hlb) () -> new Object[] {made[0]++});
    hkr factory = instance -> target -> ((Target) target).injected = scoped.b();
    hkv injector = new hkv(eeo.a, ede.a(Target.class.getName(), hlc.a(factory)));

    Target first = new Target();
    Target second = new Target();
    injector.a(first);
    injector.a(second);
    assertSame(first.injected, second.injected);
    assertEquals(1, made[0]);
  }
}
