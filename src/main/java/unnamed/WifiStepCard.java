/*
 * Step card for Wi-Fi that shows a pending count, a button that asks the PageSelector to move on
 * from its page, and a help link built from an HTML string resource. onStateChanged, setCount and
 * bindStatus each set one flag and then call updateVisibility, so the link always reflects the
 * latest combination of the three. The constructor swaps the HTML's single URL span for a
 * WifiLinkSpan, so a tap opens in-app help instead of following the URL.
 */
package unnamed;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

/** A {@link StepCard} showing WiFi status and a button to navigate to the next step. */
public final class WifiStepCard extends StepCard {
    public static final int DEFAULT_STATE = 0;
    private static final String TAG = WifiStepCard.class.getSimpleName();
    public final Activity activity;
    private final TextView linkView;
    private final TextView countView;
    private final Button wifiButton;
    private boolean isCurrent;
    private boolean hasPending;
    private boolean isFailed;

    public WifiStepCard(StepCardView card, PageSelector pageSelector, int page)
    {
        super(card, 2131886841, 2131886855);
        this.activity = (Activity) card.getContext();
        TextView textView = (TextView) card.findViewById(2131362649);
        textView.setText(2131886855);
        this.countView = (TextView) card.findViewById(2131362082);
        this.linkView = (TextView) card.findViewById(2131362688);
        this.wifiButton = (Button) card.findViewById(2131362332);
        this.wifiButton.setOnClickListener(new LinkPageClickListener(pageSelector, page));
        CharSequence charSequence =
                Html.fromHtml(this.activity.getString(2131886857), new DrawableImageGetter(this), null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        // Only exactly one URLSpan is handled; zero or several spans are logged, and the text is
        // shown with its original spans.
        URLSpan[] arrayOfURLSpan = (URLSpan[])spannableStringBuilder.getSpans(0, charSequence.length(), URLSpan.class);
        int length = arrayOfURLSpan.length;
        if (length != 1)
        {
            Log.e(TAG, new StringBuilder(55).append("Unexpected number of URLSpan array entries: ").append(length).toString());
        }
        else
        {
            // Replace the single link in the text with an in-app clickable span.
            ClickableSpan clickableSpan = new WifiLinkSpan(this);
            int spanStart = spannableStringBuilder.getSpanStart(arrayOfURLSpan[0]);
            int spanEnd = spannableStringBuilder.getSpanEnd(arrayOfURLSpan[0]);
            int spanFlags = spannableStringBuilder.getSpanFlags(arrayOfURLSpan[0]);
            // The new span copies the old span's range and flags before the old span is removed,
            // so the link covers the same characters.
            spannableStringBuilder.setSpan(clickableSpan, spanStart, spanEnd, spanFlags);
            spannableStringBuilder.removeSpan(arrayOfURLSpan[0]);
        }
        this.linkView.setText(spannableStringBuilder);
        // LinkMovementMethod is needed for taps on a ClickableSpan in a TextView to reach its
        // onClick.
        this.linkView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void setCount(int count)
    {
        // A count of zero or less leaves hasPending false.
        this.hasPending = (count > 0);
        this.countView.setText(PluralResources.getQuantityString(this.activity, 2131886846, "count", count));
        updateVisibility();
    }

    @Override
    protected final void onStateChanged(int state)
    {
        this.isCurrent = (state == DEFAULT_STATE);
        this.wifiButton.setVisibility(state == DEFAULT_STATE ? 0 : 8);
        TextView textView = this.countView;
        int textStyleId;
        if (this.isCurrent) {
            textStyleId = 2131951938;
        } else {
            textStyleId = 2131951942;
        }
        textView.setTextAppearance(textStyleId);
        updateVisibility();
    }

    @Override
    public final void bindStatus(WifiStatus status)
    {
        boolean isOk;
        // States 0 and 1 count as fine; any other state sets isFailed.
        if ((status.state == 0) || (status.state == 1)) {
            isOk = true;
        } else {
            isOk = false;
        }
        this.isFailed = (!isOk);
        updateVisibility();
    }

    private void updateVisibility()
    {
        // The link is visible only when this card is in state 0, the status failed and nothing is
        // pending; for example, state 0, status 2 and count 0 show it, while count 1 hides it.
        this.linkView.setVisibility((!this.isCurrent) || (!this.isFailed) || (this.hasPending) ? View.GONE : View.VISIBLE);
    }
}
