/*
 * Starts HelpWithMarkersActivity from the intent the nav drawer uses, after checking that the
 * manifest resolves it, and checks the file name shown. It then clicks close_popup_button and
 * polls until print/Markers.pdf in the cache dir is as long as the raw markers resource. Finally
 * it compares the two byte for byte.
 */
package com.google.vr.expeditions.guide.panoselector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpeditionsIntents;

/** The help with markers screen, as the nav drawer's help item starts it, and its print. */
@RunWith(RobolectricTestRunner.class)
public class HelpWithMarkersActivityTest {
  @Test
  public void theDrawersHelpIntentShowsTheMarkersFile() throws Exception {
    Intent intent = ExpeditionsIntents.helpWithMarkersIntent(RuntimeEnvironment.getApplication());
    // resolveActivity returns non-null only when the manifest declares an activity for the intent.
    assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
    HelpWithMarkersActivity activity =
        Robolectric.buildActivity(HelpWithMarkersActivity.class, intent).setup().get();
    assertEquals("Markers.pdf",
        ((TextView) activity.findViewById(R.id.markers_file_name)).getText().toString());

    // Its print button hands the markers PDF to the print spooler.
    activity.findViewById(R.id.close_popup_button).performClick();
    // The copy is not complete when the click returns, so its length is polled.
    File printed = new File(activity.getCacheDir(), "print/Markers.pdf");
    byte[] pdf = activity.getResources().openRawResource(R.raw.markers).readAllBytes();
    // Polls up to 250 times at 20 ms, stopping once the copy reaches the resource's length; a copy
    // still shorter then fails the comparison below.
    for (int i = 0; i < 250 && printed.length() < pdf.length; i++) {
      Thread.sleep(20);
    }
    assertArrayEquals(pdf, Files.readAllBytes(printed.toPath()));
  }
}
