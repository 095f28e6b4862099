/*
 * Click listener that starts the Intent given at construction from the given Context on every
 * click, reusing the same Intent object each time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Starts an activity on click. */
final class StartActivityClickListener implements View.OnClickListener {
    final Context context;
    final Intent intent;

    public StartActivityClickListener(Context context, Intent intent)
    {
        this.context = context;
        this.intent = intent;
    }

    public final void onClick(View paramView)
    {
        context.startActivity(intent);
    }
}
