package com.google.vr.expeditions.guide.panoselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpeditionsIntents;

/** The help with markers screen, as the nav drawer's help item starts it. */
@RunWith(RobolectricTestRunner.class)
public class HelpWithMarkersActivityTest {
  @Test
  public void theDrawersHelpIntentShowsTheMarkersFile() {
    Intent intent = ExpeditionsIntents.helpWithMarkersIntent(RuntimeEnvironment.getApplication());
    assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
    HelpWithMarkersActivity activity =
        Robolectric.buildActivity(HelpWithMarkersActivity.class, intent).setup().get();
    assertEquals("Markers.pdf",
        ((TextView) activity.findViewById(R.id.markers_file_name)).getText().toString());
  }
}
