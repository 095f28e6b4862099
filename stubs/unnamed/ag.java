// Stand-in for AndroidX's LiveData (obfuscated as ag), which can't be had here: holds a value and
// hands each new one, on the main thread, to the observers whose fragment is still added.
// a(owner, observer) observe (the current value, if any, is delivered at once), b(value) setValue,
// a(value) postValue, a() getValue.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class ag {
  private static final Object NOT_SET = new Object();
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final ArrayList<Object[]> observers = new ArrayList<>();
  private Object value = NOT_SET;

  /** observe: the observer hears of values while its fragment (owner) is added. */
  public void a(Fragment owner, ai observer) {
    observers.add(new Object[] {owner, observer});
    if (value != NOT_SET && isActive(owner)) {
      observer.a(value);
    }
  }

  /** observeForever */
  public void a(ai observer) {
    a(null, observer);
  }

  /** removeObserver */
  public void b(ai observer) {
    for (int i = observers.size() - 1; i >= 0; i--) {
      if (observers.get(i)[1] == observer) {
        observers.remove(i);
      }
    }
  }

  /** getValue; null until a value is set. */
  public Object a() {
    return value == NOT_SET ? null : value;
  }

  /** setValue; main thread only. */
  protected void b(Object value) {
    this.value = value;
    for (Object[] entry : new ArrayList<>(observers)) {
      Fragment owner = (Fragment) entry[0];
      if (owner != null && owner.isRemoving()) {
        observers.remove(entry);
      } else if (isActive(owner)) {
        ((ai) entry[1]).a(value);
      }
    }
  }

  /** postValue: set on the main thread. */
  protected void a(final Object value) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        b(value);
      }
    });
  }

  private static boolean isActive(Fragment owner) {
    return owner == null || owner.isAdded();
  }
}
