package unnamed;

import android.app.Activity;

/** The app's screens' fragment: a support fragment (fd) that knows its host activity. */
public class BaseFragment extends fd {
  /** The fragment's lifecycle observer registry (the support fragment's getLifecycle()). */
  public final LifecycleRegistry observerRegistry = new LifecycleRegistry();
  /** As a Dagger fragment: the injector map for its child fragments, set when it is injected. */
  public hkv injectorMap;

  /** As a Dagger fragment: injected on attach when the application's injector map binds it. */
  @Override
  public void onAttach(android.content.Context context) {
    if (context.getApplicationContext()
        instanceof com.google.vr.expeditions.application.ExpeditionsApplication) {
      hkv injectorMap = ((com.google.vr.expeditions.application.ExpeditionsApplication)
          context.getApplicationContext()).injectorMap;
      if (injectorMap != null) {
        injectorMap.b(this);
      }
    }
    super.onAttach(context);
  }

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
