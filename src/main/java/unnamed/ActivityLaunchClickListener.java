/*
 * Opens the system Wi-Fi settings screen when a view is clicked, starting the activity from the
 * context of the ConnectivityStepCard given to the constructor.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/** Starts an activity on click. */
final class ActivityLaunchClickListener implements View.OnClickListener {
    final ConnectivityStepCard card;

    public ActivityLaunchClickListener(ConnectivityStepCard card)
    {
        this.card = card;
    }

    public final void onClick(View v)
    {
        card.context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
