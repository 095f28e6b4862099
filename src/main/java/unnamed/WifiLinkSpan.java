/*
 * Clickable span that, when tapped, calls HelpLauncher.showHelp with the WifiStepCard's activity
 * and a fixed help key.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/** Clickable span that opens help for WiFi troubleshooting. */
final class WifiLinkSpan extends ClickableSpan {
    final WifiStepCard card;

    public WifiLinkSpan(WifiStepCard card)
    {
        this.card = card;
    }

    public final void onClick(View paramView)
    {
        HelpLauncher.showHelp(card.activity, "android_troubleshooting_wifi");
    }
}
