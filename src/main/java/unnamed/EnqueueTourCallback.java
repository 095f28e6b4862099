/*
 * Reacts to the Integer result of an enqueue request. Zero or more counts as success: it shows a
 * duv whose action is DeleteTourClickListener, then runs callback.b() as a Runnable when
 * callback.a() is true. A negative result logs an error and shows a failure duv.
 */
package unnamed;

import android.util.Log;

final class EnqueueTourCallback implements ai {
  private final TourSummaryFragment fragment;
  private final String tourId;
  private final eaz callback;

  @Override
  public final void a(Object result) {
    TourSummaryFragment fragment = this.fragment;
    String tourId = this.tourId;
    eaz callback = this.callback;
    if (((Integer) result).intValue() >= 0) {
      duv make = duv.a(fragment.snackbarContainer, 2131886287, 0);
      make.a(17039360, new DeleteTourClickListener(fragment, make, tourId));
      make.c();
      if (callback.a()) {
        ((Runnable) callback.b()).run();
      }
      return;
    }
    String tag = TourSummaryFragment.TAG;
    // Capacity 47 is the length of the two fixed pieces (25 + 22). For example, an id of "abc"
    // gives 50, and a null id counts as "null".
    StringBuilder stringBuilder = new StringBuilder((47 + String.valueOf(tourId).length()));
    stringBuilder.append("Attempt to enqueue tour (");
    stringBuilder.append(tourId);
    stringBuilder.append(") for download failed.");
    Log.e(tag, stringBuilder.toString());
    duv.a(fragment.snackbarContainer, 2131886286, 0).c();
  }

  public EnqueueTourCallback(TourSummaryFragment fragment, String tourId, eaz callback) {
    this.fragment = fragment;
    this.tourId = tourId;
    this.callback = callback;
  }
}
