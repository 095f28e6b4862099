// Stand-in for the support library's ShareCompat.IntentBuilder under its obfuscated name (outside
// code that can't be had): a is the context, b the SEND intent it builds, naming the calling
// package and activity as ShareCompat does.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ht {
  public final Context a;
  public final Intent b;

  public ht(Context context, ComponentName callingActivity) {
    this.a = cg.a(context);
    this.b = new Intent(Intent.ACTION_SEND);
    this.b.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
    this.b.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
    this.b.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
  }
}
