// Stand-in for the support library's FragmentTransaction under the name some callers use: the
// same transaction as gk, with the real method names.
package unnamed;

import android.app.FragmentManager;

public class FragmentTransaction extends gk {
  FragmentTransaction(android.app.FragmentTransaction transaction, FragmentManager manager) {
    super(transaction, manager);
  }

  public final FragmentTransaction add(int containerId, Fragment fragment, String tag) {
    a(containerId, fragment, tag);
    return this;
  }

  public final FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
    b(containerId, fragment, tag);
    return this;
  }

  public final FragmentTransaction remove(Fragment fragment) {
    b(fragment);
    return this;
  }

  public final int commit() {
    return a();
  }
}
