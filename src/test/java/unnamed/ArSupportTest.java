/*
 * Exercises ArCoreSupport, ArRequirements and ArSessionManager inside a bare BaseActivity
 * subclass. The listener adds each requirements result to results and fails the test on any error.
 * installArServices fakes the AR services package at a chosen versionCode through the shadow
 * package manager. The tests cover the support flag set at startup, a pass once the package and
 * camera permission exist, and the update dialog and store link when the package is missing. They
 * also cover the values a session's frames give.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The AR support check as the home screen runs it, the requirements check before an AR tour, and
 * the AR session's frames, on the AR device stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ArSupportTest {
  /** Runs the support check in onCreate as HomeActivity (not in the build yet) does. */
  public static class Host extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate so the check sees a created activity.
      new ArCoreSupport(this).refreshSupport();
    }
  }

  private final List<Boolean> results = new ArrayList<>();
  private final TaskListener listener = new TaskListener() {
    @Override
    public void onResult(boolean success) {
      // Results are kept in arrival order, so a test can assert both their count and their values.
      results.add(success);
    }

    @Override
    public void onError(Throwable exception) {
      // Throwing here fails the test at once if a requirements check reports an error.
      throw new AssertionError(exception);
    }
  };

  private static Host startHost() {
    // setup takes the activity through create, start and resume, so the support check in onCreate
    // has already run.
    return Robolectric.buildActivity(Host.class).setup().get();
  }

  private static void installArServices(Host host, int versionCode) {
    PackageInfo info = new PackageInfo();
    // The same package name appears in the store link that the missing-services test expects.
    info.packageName = "com.google.ar.core";
    info.versionCode = versionCode;
    shadowOf(host.getPackageManager()).installPackage(info);
  }

  @Test
  public void supportCheckEnablesArAndRequirementsPass() {
    Host host = startHost();
    assertTrue(ExpeditionsPrefs.getGlobalPrefs(host).getBoolean("pref_key_ar_core_support", false));

    installArServices(host, 1);
    shadowOf(host.getApplication()).grantPermissions("android.permission.CAMERA");
    assertTrue(new ArCoreSupport(host).isArCoreReady());

    ArRequirements.checkRequirements(host, Tour2.AR_HAND_HELD, listener);
    // Exactly one result, a success: the check reported once.
    assertEquals(List.of(true), results);
  }

  @Test
  public void missingArServicesAskToUpdateFromTheStore() {
    Host host = startHost();

    ArRequirements.checkRequirements(host, Tour2.AR_HAND_HELD, listener);
    // The dialog is posted to the main looper, so it exists only after idling.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Update AR services", shadowOf(dialog).getTitle().toString());

    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent store = shadowOf(host).getNextStartedActivity();
    assertEquals("market://details?id=com.google.ar.core", store.getDataString());
    // Going to the store reports no result to the listener and dismisses the dialog.
    assertTrue(results.isEmpty());
    assertTrue(!dialog.isShowing());
  }

  @Test
  public void sessionFramesGiveTrackedPosePlanesAndImages() {
    Host host = startHost();
    ArSessionManager session = new ArSessionManager(host, false);
    // The renderer's onResume connects the session.
    session.resume();

    assertTrue(session.isReady());
    PoseData pose = session.getCamera2();
    assertArrayEquals(new float[] {0f, 0f, 0f}, pose.translation, 1e-6f);
    float half = (float) Math.sqrt(0.5);
    // sqrt(0.5) is about 0.7071, so the squares of the rotation sum to 0.5 + 0.5 = 1.
    assertArrayEquals(new float[] {0f, 0f, -half, half}, pose.rotation, 1e-6f);

    Collection planes = session.getPlanes();
    assertEquals(1, planes.size());
    PlaneData floor = (PlaneData) planes.iterator().next();
    assertEquals("0", floor.id);
    assertEquals(-1.5f, floor.transform[13], 1e-6f);
    assertEquals(4f, floor.extentX, 0f);

    CameraIntrinsicsData intrinsics = session.getFrame();
    assertEquals(320f, intrinsics.cx, 0f);
    assertEquals(640f, intrinsics.width, 0f);

    FrameInfo image = session.getLightEstimate();
    assertNotNull(image);
    assertEquals(480, image.height);
    assertEquals(pose, image.pose);
    // The second call returns null, so the image comes out only once.
    assertNull(session.getLightEstimate());

    assertTrue(session.isReady());
    // The same plane, with id "0", is still reported after the image was taken.
    assertEquals("0", ((PlaneData) session.getPlanes().iterator().next()).id);

    session.close();
    // After close the session no longer gives a pose.
    assertNull(session.getCamera2());
  }
}
