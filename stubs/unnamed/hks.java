// Stand-in for Dagger's AndroidInjector (outside code that can't be had), under the obfuscated
// name: a(instance) inject, which fills the instance's fields.
package unnamed;

public interface hks {
  void a(Object instance);
}
