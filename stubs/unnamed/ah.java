// Stand-in for AndroidX's MutableLiveData (obfuscated as ah): a LiveData (ag) whose value anyone
// may set (b) or post (a).
package unnamed;

public class ah extends ag {
  @Override
  public void b(Object value) {
    super.b(value);
  }

  @Override
  public void a(Object value) {
    super.a(value);
  }
}
