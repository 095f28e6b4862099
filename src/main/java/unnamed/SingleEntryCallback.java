/*
 * Narrows a GetEntries-style list result to one tour entry for the wrapped callback. An error is
 * forwarded unchanged. A non-empty list yields its first TourEntry3, and any other result becomes
 * a NativeException. Each outcome is re-dispatched through service.dispatchTwoCallbackTask.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;

public final class SingleEntryCallback implements DualResultCallback {
  private final TourCatalogService service;
  private final DualResultCallback callback;

  @Override
  public final void onResults(Optional entries, Optional error) {
    TourCatalogService service = this.service;
    DualResultCallback callback = this.callback;
    if (error.isPresent()) {
      service.dispatchTwoCallbackTask(callback, Absent.INSTANCE, error);
      return;
    }
    // Both an absent value and an empty list fall to the else branch, so the callback always gets
    // either an entry or an error.
    if (entries.isPresent() && ((ItemListMessage) entries.get()).items.size() > 0) {
      // Two or more items only log a warning; for example, three items still deliver the entry at
      // index 0 and drop the other two.
      if (((ItemListMessage) entries.get()).items.size() >= 2) {
        Log.w(
            TourCatalogService.TAG,
            String.format(
                "Unexpected response - requested 1 tour, got %d",
                Integer.valueOf(((ItemListMessage) entries.get()).items.size())));
      }
      TourEntry3 tourEntry = (TourEntry3) ((ItemListMessage) entries.get()).items.get(0);
      service.dispatchTwoCallbackTask(callback, Optional.of(tourEntry), Absent.INSTANCE);
    } else {
      TourCatalogService$NativeException exception =
          new TourCatalogService$NativeException(
              "Missing TourCatalogEntryProto in GetEntries response");
      service.dispatchTwoCallbackTask(callback, Absent.INSTANCE, Optional.of(exception));
    }
  }

  public SingleEntryCallback(TourCatalogService service, DualResultCallback callback) {
    this.service = service;
    this.callback = callback;
  }
}
