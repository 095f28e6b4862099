/*
 * Finishes a share once link generation completes. On success it formats a string resource with
 * the tour title and the decoded link, then sends that text as plain text through a chooser
 * started from the activity. Both the failure path and the success path clear isShareInProgress,
 * so ShareTourClickListener accepts the next tap.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

final class ShareLinkCallback implements cfz {
  private final TourSummaryFragment fragment;

  @Override
  public final void a(cgj task) {
    TourSummaryFragment tourSummaryFragment = this.fragment;
    // A failed task is logged and the flag is cleared; no share text is built.
    if (!task.b()) {
      Log.e(TourSummaryFragment.TAG, "Failed to generate dynamic link.", task.e());
      tourSummaryFragment.isShareInProgress.set(false);
      return;
    }
    Object[] objArr = new Object[2];
    objArr[0] = tourSummaryFragment.titleView.getText();
    // Uri.decode turns percent escapes in the link back into plain characters before the link goes
    // into the text.
    objArr[1] = Uri.decode(((Uri) task.d()).toString());
    String string = tourSummaryFragment.n().getString(2131886807, objArr);
    Activity activity = tourSummaryFragment.m_2();
    cg.a(activity);
    ComponentName componentName = activity.getComponentName();
    ht shareIntentBuilder = new ht(activity, componentName);
    shareIntentBuilder.b.setType("text/plain");
    shareIntentBuilder.b.putExtra("android.intent.extra.TEXT", (CharSequence) string);
    Context context = shareIntentBuilder.a;
    // A SEND_MULTIPLE action is narrowed to SEND and its STREAM extra is dropped, leaving a single
    // text item.
    if ("android.intent.action.SEND_MULTIPLE".equals(shareIntentBuilder.b.getAction())) {
      shareIntentBuilder.b.setAction("android.intent.action.SEND");
      shareIntentBuilder.b.removeExtra("android.intent.extra.STREAM");
    }
    context.startActivity(Intent.createChooser(shareIntentBuilder.b, null));
    tourSummaryFragment.isShareInProgress.set(false);
  }

  public ShareLinkCallback(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
