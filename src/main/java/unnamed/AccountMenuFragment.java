/*
 * Hosts an account menu whose dialog and content view come from subclass factories, with the
 * account model supplied once through initialize. Work that needs the model goes through
 * lifecycleHelper instead of running directly: binding the content view when it is created, and
 * refreshing it and registering accountListObserver in v. The observer is removed again in w.
 * isInitialized reports true once accountModel is non-null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class AccountMenuFragment extends qm implements Initializable {
  final InitializationQueue lifecycleHelper = new InitializationQueue(this);

  protected cpj accountModel;

  protected BaseAccountMenuView contentView;

  public final MainThreadUtils accountListObserver = new AccountListObserver(this);

  @Override
  public final void c() {
    Dialog dialog = this.h;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public final void initialize(cpj accountModel) {
    // accountModel must still be null here. It is also the flag isInitialized reads, so the
    // assignment has to come before markInitialized.
    ebb.b(this.accountModel == null, "Initialize may only be called once");
    this.accountModel = accountModel;
    this.lifecycleHelper.markInitialized();
  }

  @Override
  public final Dialog c(Bundle bundle) {
    return createDialog();
  }

  @Override
  public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    this.contentView = createContentView();
    this.contentView.setId(R.id.og_account_menu_fragment_view_id);
    this.contentView.closeListener = this::c;
    // Binding needs accountModel, so it is handed to lifecycleHelper rather than run here.
    this.lifecycleHelper.runWhenInitialized(new InitializeContentRunnable(this));
    return this.contentView;
  }

  @Override
  public final void x() {
    this.contentView = null;
    super.x();
  }

  @Override
  public final void w() {
    super.w();
    cpj manager = this.accountModel;
    // Skipped when initialize never ran, since no observer could have been added.
    if (manager != null) {
      manager.getAccountModel().removeObserver(this.accountListObserver);
    }
  }

  @Override
  public void v() {
    super.v();
    this.lifecycleHelper.runWhenInitialized(new RegisterListenerRunnable(this));
  }

  protected final void postToUiThread(Runnable runnable) {
    // When m_2() yields no activity, the runnable is dropped and never runs.
    Activity activity = m_2();
    if (activity != null) {
      activity.runOnUiThread(runnable);
    }
  }

  @Override
  public final void b(View view) {
    this.contentView.setSaveFromParentEnabled(true);
  }

  protected abstract Dialog createDialog();

  protected abstract BaseAccountMenuView createContentView();

  /**
   * Does nothing by default; AccountListObserver calls it on every account list change.
   */
  protected void onAccountsChanged(List list) {
  }

  @Override
  public final boolean isInitialized() {
    return this.accountModel != null;
  }
}
