/*
 * Starts PanoSelectorActivity with an intent for a tour id that was never downloaded and checks
 * that creation alone leaves it finishing.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session screen opened on a tour that is not downloaded. */
@RunWith(RobolectricTestRunner.class)
public class PanoSelectorStartTest {
  @Test
  public void anUnknownTourClosesTheScreen() {
    // Only create() runs, so finish must already be called during onCreate.
    assertTrue(Robolectric.buildActivity(PanoSelectorActivity.class,
        ExpeditionsIntents.panoSelectorIntent(RuntimeEnvironment.getApplication(), "no_such_tour"))
        .create().get().isFinishing());
  }
}
