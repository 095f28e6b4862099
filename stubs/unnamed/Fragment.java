// Stand-in for the support library's Fragment (android.support.v4.app.Fragment; the callers name
// it unnamed.Fragment and fd), which can't be had here. It is a platform android.app.Fragment (by
// way of the platform DialogFragment, so that ev can show a dialog; a plain fragment never does):
// the platform runs its lifecycle and calls the support-named hooks the callers override: a(Context)
// onAttach, a(Bundle) onCreate, a(LayoutInflater, ViewGroup, Bundle) onCreateView, d(Bundle)
// onActivityCreated, e(Bundle) onSaveInstanceState, e()/f() onStart/onStop, v()/w()
// onResume/onPause, x() onDestroy, i(boolean) onHiddenChanged.
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends DialogFragment {
  public Fragment() {
    setShowsDialog(false);
  }

  /** Whether this fragment shows itself as a dialog (ev and its subclasses). */
  boolean isDialogFragment() {
    return false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    a(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The platform dialog fragment decides by its container; the support names decide by class.
    setShowsDialog(isDialogFragment());
    a(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return a(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    d(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    e(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    e();
  }

  @Override
  public void onStop() {
    super.onStop();
    f();
  }

  @Override
  public void onResume() {
    super.onResume();
    v();
  }

  @Override
  public void onPause() {
    super.onPause();
    w();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    x();
  }

  @Override
  public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    a(menu, inflater);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    i(hidden);
  }

  /** onAttach */
  public void a(Context context) {}

  /** startActivity */
  public void a(Intent intent) {
    startActivity(intent);
  }

  /** onCreate */
  public void a(Bundle savedInstanceState) {}

  /** onCreateView */
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  /** onActivityCreated */
  public void d(Bundle savedInstanceState) {}

  /** onSaveInstanceState */
  public void e(Bundle outState) {}

  /** onStart */
  public void e() {}

  /** onStop */
  public void f() {}

  /** onResume */
  public void v() {}

  /** onPause */
  public void w() {}

  /** onDestroy */
  public void x() {}

  /** onHiddenChanged */
  public void i(boolean hidden) {}

  /** onCreateOptionsMenu */
  public void a(android.view.Menu menu, android.view.MenuInflater inflater) {}

  /** getContext */
  public final Context k() {
    return getContext();
  }

  /** getActivity, as the host activity the support library gives (a pm). */
  public final pm m_2() {
    return (pm) getActivity();
  }

  /** getString */
  public final String m(int resId) {
    return getString(resId);
  }

  /** getResources */
  public final Resources n() {
    return getResources();
  }

  /** getChildFragmentManager */
  public final ga p() {
    return new ga(getChildFragmentManager());
  }

  /** setArguments */
  public final void f(Bundle args) {
    setArguments(args);
  }

  /** isAdded, and the view is still there */
  public final boolean s() {
    return isAdded() && getView() != null;
  }

  /** isVisible */
  public final boolean t() {
    return isVisible();
  }

  /**
   * setHasOptionsMenu(true): the fragment's items join the host's options menu, which the host
   * then builds again.
   */
  public final void I() {
    setHasOptionsMenu(true);
    Activity activity = getActivity();
    if (activity != null) {
      activity.invalidateOptionsMenu();
    }
  }

  public final Activity requireActivity() {
    Activity activity = getActivity();
    if (activity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return activity;
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }
}
