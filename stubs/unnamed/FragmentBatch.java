// Stand-in for the support library's FragmentTransaction under a third name (FragmentBatch): the
// same transaction as gk and FragmentTransaction.
package unnamed;

import android.app.FragmentManager;

public class FragmentBatch extends FragmentTransaction {
  FragmentBatch(android.app.FragmentTransaction transaction, FragmentManager manager) {
    super(transaction, manager);
  }
}
