package com.google.vr.expeditions.guide.troubleshooting;

import android.os.Bundle;

import com.google.vr.expeditions.R;

import unnamed.BaseActivity;

/** Hosts the {@link TroubleshootingFragment}, the guide's steps for connecting explorers. */
public class TroubleshootingActivity extends BaseActivity {
  private static final String FRAGMENT_TAG = "troubleshooting_fragment";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_troubleshooting);
    // On a restart the platform restores the fragment, which keeps its step states.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.troubleshooting_container, new TroubleshootingFragment(), FRAGMENT_TAG)
          .commit();
    }
  }
}
