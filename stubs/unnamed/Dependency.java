// Stand-in for Firebase's component-runtime Dependency (Firebase can't be had here): an interface
// a component needs.
package unnamed;

public final class Dependency {
  public final Class<?> anInterface;
  public final boolean required;

  private Dependency(Class<?> anInterface, boolean required) {
    this.anInterface = anInterface;
    this.required = required;
  }

  public static Dependency required(Class<?> anInterface) {
    return new Dependency(anInterface, true);
  }
}
