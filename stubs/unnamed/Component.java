// Stand-in for Firebase's component-runtime Component (Firebase can't be had here): the interface
// a component provides, the dependencies it needs, the factory that makes it, and whether it is
// made eagerly at start-up.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Component {
  /** Makes a component's instance from the instances of its dependencies, keyed by class. */
  public interface Factory {
    Object create(Map<Class<?>, Object> dependencies);
  }

  public final Class<?> providedInterface;
  public final List<Dependency> dependencies;
  public final Factory factory;
  public final boolean eager;

  Component(Class<?> providedInterface, List<Dependency> dependencies, Factory factory, boolean eager) {
    this.providedInterface = providedInterface;
    this.dependencies = Collections.unmodifiableList(dependencies);
    this.factory = factory;
    this.eager = eager;
  }

  public static ComponentBuilder builder(Class<?> providedInterface) {
    return new ComponentBuilder(providedInterface);
  }
}
