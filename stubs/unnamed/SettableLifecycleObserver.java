// Stand-in for AndroidX's MutableLiveData (outside code that can't be had) under the name that
// TourDataHelper uses: a LifecycleObserver (LiveData) whose value anyone may set (b) or post (a),
// as ah does.
package unnamed;

public class SettableLifecycleObserver extends LifecycleObserver {
  @Override
  public void b(Object value) {
    super.b(value);
  }

  @Override
  public void a(Object value) {
    super.a(value);
  }
}
