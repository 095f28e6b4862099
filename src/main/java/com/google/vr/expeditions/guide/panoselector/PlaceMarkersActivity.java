/*
 * Screen for placing markers. It wires the markers help and print QR buttons to listeners holding
 * this activity, sets the toolbar as the app bar with an up arrow that acts as back, and applies
 * ServiceConfig.
 */
package com.google.vr.expeditions.guide.panoselector;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import com.google.vr.expeditions.R;

import unnamed.AppBar;
import unnamed.BaseActivity;
import unnamed.MarkersHelpClickListener;
import unnamed.PrintQrClickListener;
import unnamed.ServiceConfig;

/** The screen for placing markers. */
public class PlaceMarkersActivity extends BaseActivity {
  public String tourId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read before the listeners are created; it is null when the intent lacks the
    // extra_key_tour_id extra.
    tourId = getIntent().getStringExtra("extra_key_tour_id");

    setContentView(R.layout.activity_place_markers);

    Button markers = findViewById(R.id.markers_help_button);
    markers.setOnClickListener(
        new MarkersHelpClickListener(this));

    Button printQr = findViewById(R.id.print_qr_button);
    printQr.setOnClickListener(
        new PrintQrClickListener(this));

    Toolbar toolbar = findViewById(R.id.toolbar);
    // Must run before getSupportActionBar, which returns the bar set here.
    setSupportActionBar(toolbar);
    AppBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.refresh();

    ServiceConfig.configure(this);
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }
}
