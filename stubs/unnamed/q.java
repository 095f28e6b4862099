// Stand-in for AndroidX Lifecycle's DefaultLifecycleObserver (outside code that can't be had), under
// the obfuscated name: a(owner) onCreate, d() onStart, e() onStop, a()/b()/c() the other events.
// Added to a LifecycleRegistry, it hears its owner's start and stop there.
package unnamed;

public interface q extends LifecycleRegistry.Observer {
  void a(y owner);

  void a();

  void b();

  void c();

  void d();

  void e();

  @Override
  default void onStart() {
    d();
  }

  @Override
  default void onStop() {
    e();
  }
}
