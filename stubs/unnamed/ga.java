// Stand-in for the support library's FragmentManager (obfuscated as ga), which can't be had here:
// hands every call to the platform android.app.FragmentManager. a() beginTransaction, a(tag)
// findFragmentByTag, b(id) findFragmentById; the real names for the callers that use them.
package unnamed;

import android.app.FragmentManager;

public class ga {
  final FragmentManager manager;

  public ga(FragmentManager manager) {
    this.manager = manager;
  }

  /** beginTransaction */
  public final FragmentBatch a() {
    return new FragmentBatch(manager.beginTransaction(), manager);
  }

  public final FragmentBatch beginTransaction() {
    return a();
  }

  /** findFragmentByTag */
  @SuppressWarnings("unchecked")
  public final <T extends Fragment> T a(String tag) {
    return (T) manager.findFragmentByTag(tag);
  }

  public final <T extends Fragment> T findFragmentByTag(String tag) {
    return a(tag);
  }

  /** findFragmentById */
  @SuppressWarnings("unchecked")
  public final <T extends Fragment> T b(int id) {
    return (T) manager.findFragmentById(id);
  }

  public final <T extends Fragment> T findFragmentById(int id) {
    return b(id);
  }

  /** executePendingTransactions */
  public final boolean b() {
    return manager.executePendingTransactions();
  }
}
