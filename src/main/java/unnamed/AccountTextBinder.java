/*
 * Fills an account row's text. The name line shows the display name, or the account name when the
 * display name is blank. The detail line shows the account name only when it adds something beyond
 * the name line. The three views are read from the ViewProvider once, in the constructor, and
 * either text view may be null.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

public final class AccountTextBinder {
    private final AccountParticleDisc cachedAccountParticleDisc;
    private final TextView cachedDetailTextView;
    private final TextView cachedNameTextView;

    /**
     * Returns null for null, empty or all-whitespace input, so callers can test for null alone;
     * for example, "  " gives null.
     */
    private static String normalizeText(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        // Hyphens become non-breaking hyphens.
        String trim = charSequence.toString().replace('-', '\u2011').trim();
        if ("".equals(trim)) {
            return null;
        }
        return trim;
    }

    public final void bind(Object obj) {
        String str;
        this.cachedAccountParticleDisc.a(obj);
        if (!(this.cachedDetailTextView == null && this.cachedNameTextView == null)) {
            String normalizeText = normalizeText(AccountConverter.getAccountName(obj));
            String normalizeText2 = normalizeText(AccountConverter.getDisplayName(obj));
            if (normalizeText2 == null) {
                normalizeText2 = normalizeText;
            }
            if (this.cachedNameTextView != null) {
                str = normalizeText2;
                this.cachedNameTextView.setText(normalizeText2);
            } else {
                str = normalizeText2;
            }
            if (this.cachedDetailTextView != null) {
                // z is true only when the account name exists and differs from the name line. When
                // the display name is blank, the name line already shows the account name, so z is
                // false and the view is set to GONE (8).
                boolean z = normalizeText != null && !normalizeText.equals(str);
                this.cachedDetailTextView.setVisibility(z ? 0 : 8);
                if (z) {
                    this.cachedDetailTextView.setText(normalizeText);
                }
            }
        }
    }

    public AccountTextBinder(ViewProvider viewProvider, AccountConverter accountHelper, byte[] extra1, byte[] extra2) {
        this.cachedAccountParticleDisc = viewProvider.getParticleDisc();
        this.cachedNameTextView = viewProvider.getNameView();
        this.cachedDetailTextView = viewProvider.getDetailView();
        Preconditions.checkNotNull(accountHelper);
    }
}
