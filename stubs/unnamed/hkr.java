// Stand-in for Dagger's AndroidInjector.Factory (outside code that can't be had), under the
// obfuscated name: a(instance) create, which gives the injector for that instance.
package unnamed;

public interface hkr {
  hks a(Object instance);
}
