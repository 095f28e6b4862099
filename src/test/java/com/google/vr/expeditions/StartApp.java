package com.google.vr.expeditions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.TourRepoServer;

/**
 * The README's start command: starts the app from the launcher activity that the manifest names,
 * follows each activity it starts, and prints the screen it lands on with its visible text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The local tour repository, serving two sample tours and the demo tour, stands in for the
    // remote one.
    File tours = new File(context.getCacheDir(), "repository");
    TourRepoServer.writeTour(tours, "sample_tour_one", "pano_a", "pano_b");
    TourRepoServer.writeTour(tours, "sample_tour_two", "pano_c");
    TourRepoServer.writeTour(tours, "demo_tour", "demo_pano");
    TourRepoServer.startFor(context, tours);
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity;
    while (true) {
      String name = intent.getComponent().getClassName();
      if (context.getPackageManager().resolveActivity(intent, 0) == null) {
        System.out.println("Landed on: " + name + " (not in the build yet)");
        return;
      }
      System.out.println("Started: " + name);
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
      activity = Robolectric.buildActivity(type, intent).setup().get();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next == null) {
        break;
      }
      intent = next;
    }
    System.out.println("Landed on: " + activity.getClass().getName());
    printText(activity.getWindow().getDecorView());
  }

  private static void printText(View view) {
    if (view instanceof TextView && view.isShown()) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printText(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
