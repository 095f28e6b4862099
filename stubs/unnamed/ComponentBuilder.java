// Stand-in for Firebase's component-runtime Component.Builder (Firebase can't be had here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComponentBuilder {
  private final Class<?> providedInterface;
  private final List<Dependency> dependencies = new ArrayList<>();
  private Component.Factory factory;
  private boolean eager;

  /**
   * A null interface is accepted here, unlike Firebase's builder, which throws a
   * NullPointerException ("Null interface") for it.
   */
  ComponentBuilder(Class<?> providedInterface) {
    this.providedInterface = providedInterface;
  }

  public ComponentBuilder add(Dependency dependency) {
    if (dependency.anInterface == providedInterface) {
      throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
    }
    dependencies.add(dependency);
    return this;
  }

  public ComponentBuilder factory(Component.Factory factory) {
    if (factory == null) {
      throw new NullPointerException("Null factory");
    }
    this.factory = factory;
    return this;
  }

  public ComponentBuilder setEager() {
    eager = true;
    return this;
  }

  public Component build() {
    if (factory == null) {
      throw new IllegalStateException("Missing required property: factory.");
    }
    return new Component(providedInterface, dependencies, factory, eager);
  }
}
