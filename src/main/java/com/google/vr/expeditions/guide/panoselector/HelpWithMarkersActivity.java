package com.google.vr.expeditions.guide.panoselector;

import android.os.Bundle;

import unnamed.BaseActivity;

/** Hosts the {@link HelpWithMarkersFragment}, which the nav drawer's help item opens. */
public class HelpWithMarkersActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(android.R.id.content, new HelpWithMarkersFragment(), HelpWithMarkersFragment.TAG)
          .commit();
    }
  }
}
