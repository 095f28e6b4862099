// Stand-in for the account-menu library's lifecycle binder of a model observer (the library can't
// be had here): when the nav drawer is destroyed, its observer leaves the accounts model.
package unnamed;

import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;

public class FragmentLifecycleAdapter implements LifecycleRegistry.Observer {
  private final NavDrawerFragment owner;
  private final MainThreadUtils observer;

  public FragmentLifecycleAdapter(NavDrawerFragment owner, MainThreadUtils observer, Object unused1, Object unused2) {
    this.owner = owner;
    this.observer = observer;
  }

  @Override
  public void onDestroy() {
    owner.accountModel.a().b(observer);
  }
}
