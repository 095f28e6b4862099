// Stand-in for the support library's FragmentTransaction (obfuscated as gk), which can't be had
// here: hands every operation to a platform android.app.FragmentTransaction. a(id, f[, tag]) add,
// a(f, tag) add without a view, b(id, f, tag) replace, b(f) remove, a(f) hide, c(f) show,
// a(Runnable) runOnCommit, f() allow reordering, a() commit, c() commitNow.
package unnamed;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class gk {
  final FragmentTransaction transaction;
  final FragmentManager manager;

  gk(FragmentTransaction transaction, FragmentManager manager) {
    this.transaction = transaction;
    this.manager = manager;
  }

  /** add */
  public final gk a(int containerId, Fragment fragment) {
    transaction.add(containerId, fragment);
    return this;
  }

  /** add */
  public final gk a(int containerId, Fragment fragment, String tag) {
    transaction.add(containerId, fragment, tag);
    return this;
  }

  /** add, with no container */
  public final gk a(Fragment fragment, String tag) {
    transaction.add(fragment, tag);
    return this;
  }

  /** replace */
  public final gk b(int containerId, Fragment fragment, String tag) {
    transaction.replace(containerId, fragment, tag);
    return this;
  }

  /** remove */
  public final gk b(Fragment fragment) {
    transaction.remove(fragment);
    return this;
  }

  /** hide */
  public final gk a(Fragment fragment) {
    transaction.hide(fragment);
    return this;
  }

  /** show */
  public final gk c(Fragment fragment) {
    transaction.show(fragment);
    return this;
  }

  /** runOnCommit */
  public final gk a(Runnable runnable) {
    transaction.runOnCommit(runnable);
    return this;
  }

  /** setReorderingAllowed(true) */
  public final gk f() {
    transaction.setReorderingAllowed(true);
    return this;
  }

  /** commit */
  public final int a() {
    return transaction.commit();
  }

  /** commitNow */
  public final void c() {
    transaction.commitNow();
  }
}
