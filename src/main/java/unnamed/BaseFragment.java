package unnamed;

import android.app.Activity;

/** The app's screens' fragment: a support fragment (fd) that knows its host activity. */
public class BaseFragment extends fd {
  /** The fragment's lifecycle observer registry (the support fragment's getLifecycle()). */
  public final LifecycleRegistry observerRegistry = new LifecycleRegistry();

  @Override
  public void onStart() {
    super.onStart();
    observerRegistry.start();
  }

  @Override
  public void onStop() {
    observerRegistry.stop();
    super.onStop();
  }

  @Override
  public void onDestroy() {
    observerRegistry.destroy();
    super.onDestroy();
  }
  /** The activity this fragment is attached to; its layout must already be set. */
  public final Activity getHostActivity() {
    return requireActivity();
  }
}
