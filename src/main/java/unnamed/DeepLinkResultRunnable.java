/*
 * Delivers the outcome of a summary deep-link lookup to HomeActivity on the thread that runs it.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.google.vr.expeditions.home.activity.HomeActivity;

final class DeepLinkResultRunnable implements Runnable {

   private final HomeActivity activity;

   private final Optional result;

   private final Optional error;

   @Override
   public final void run() {
      HomeActivity homeActivity = this.activity;
      Optional resultValue = this.result;
      Optional errorValue = this.error;
      // The result is checked first. The error is looked at only when the result's a() is false,
      // and when both are false nothing happens.
      boolean hasResult = resultValue.a();
      if(!hasResult) {
         if(errorValue.a()) {
            String tag = HomeActivity.TAG;
            // Toast duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(homeActivity, 2131886243, 1).show();
            Object throwable = errorValue.b();
            Log.e(tag, "Could not open summary deep link", (Throwable)throwable);
         }
      } else {
         Object entry = resultValue.b();
         // The result's b() must be a TourEntry3. It is wrapped together with the activity before
         // onResult is called.
         TourDataHelper tour = new TourDataHelper((TourEntry3)entry, homeActivity);
         homeActivity.onResult(tour);
      }
   }

   public DeepLinkResultRunnable(HomeActivity activity, Optional result, Optional error) {
      this.activity = activity;
      this.result = result;
      this.error = error;
   }
}
