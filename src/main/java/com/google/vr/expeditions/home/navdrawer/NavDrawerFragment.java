/*
 * Supplies the navigation drawer's content: an embedded account menu holding a navigation view
 * built from the nav_items menu. The lifecycle order matters. onAttach checks that the activity
 * implements both listener interfaces and stores it as each of them. onCreate registers observers
 * on accountModel and observerRegistry, so accountModel and eventLogger must be assigned before
 * then. onCreateView finds accountMenu, which onActivityCreated then uses together with the
 * DrawerLayout from a DrawerProvider activity. It wires item selection, rewrites the menu config
 * and hooks the menu to the drawer once it is attached.
 */
package com.google.vr.expeditions.home.navdrawer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.libraries.onegoogle.accountmenu.EmbeddedAccountMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.vr.expeditions.R;

import unnamed.BaseFragment;
import unnamed.DrawerProvider;
import unnamed.FragmentLifecycleAdapter;
import unnamed.NavDrawerAccountObserver;
import unnamed.NavDrawerUpdateListener;
import unnamed.NavItemSelectedListener;
import unnamed.StringResultCallback;
import unnamed.cov;
import unnamed.cow;
import unnamed.coy;
import unnamed.coz;
import unnamed.cpj;
import unnamed.crt;
import unnamed.dsg;
import unnamed.fea;
import unnamed.fhm;

/**
 * Navigation drawer fragment.
 */
public class NavDrawerFragment extends BaseFragment {
  public cpj accountModel;
  public crt eventLogger;
  public DrawerLayout drawerLayout;
  public dsg navigationListener;
  public StringResultCallback accountChangeListener;
  private EmbeddedAccountMenu accountMenu;

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Failing with a clear message here is easier to diagnose than the bare cast failure on the
    // next line.
    if (!(getActivity() instanceof DrawerProvider)) {
      throw new ClassCastException("Activity must implement DrawerLayoutProvider interface");
    }
    // Get the DrawerLayout from the containing activity.
    drawerLayout = ((DrawerProvider) getActivity()).getDrawerLayout();
    // Relies on onCreateView having already assigned accountMenu.
    accountMenu.a(accountModel, new NavDrawerUpdateListener(this));
    // Add the navigation items to the account menu.
    NavigationView navigationView = coz.a(getContext());
    navigationView.a(R.menu.nav_items);
    navigationView.g = new NavItemSelectedListener(this, navigationView);
    accountMenu.addView(navigationView);
    // Update the account menu configuration and attach it to the drawer.
    fea builder = accountMenu.a.toBuilder();
    builder.copyOnWrite();
    // The builder's instance is changed in place and then built into a fresh config, which only
    // takes effect once it is stored back in accountMenu.a.
    fhm config = (fhm) builder.instance;
    config.e = 4;
    config.a |= 0x20;
    accountMenu.a = (fhm) builder.build();
    cov drawerCallback = new cov(accountMenu);
    View.OnAttachStateChangeListener attachListener =
        new cow(drawerLayout, drawerCallback, accountMenu);
    accountMenu.addOnAttachStateChangeListener(attachListener);
    // If the menu is already attached, no attach event will come, so the listener is invoked
    // directly to finish the drawer wiring.
    if (accountMenu.getWindowToken() != null) {
      attachListener.onViewAttachedToWindow(accountMenu);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Make sure the containing activity implements the expected interfaces.
    if (!(context instanceof dsg)) {
      throw new ClassCastException(
          "Activity must implement OnNavigationItemSelectedListener interface");
    }
    if (!(context instanceof StringResultCallback)) {
      throw new ClassCastException("Activity must implement OnAccountChangedListener interface");
    }
    navigationListener = (dsg) context;
    accountChangeListener = (StringResultCallback) context;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    NavDrawerAccountObserver accountObserver = new NavDrawerAccountObserver(this);
    accountModel.a().a(accountObserver);
    observerRegistry.a(new coy(getContext(), this.accountModel));
    observerRegistry.a(eventLogger);
    observerRegistry.a(new FragmentLifecycleAdapter(this, accountObserver, null, null));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.nav_drawer_fragment, container, false);
    accountMenu = (EmbeddedAccountMenu) rootView.findViewById(R.id.view_account_menu);
    return rootView;
  }
}
