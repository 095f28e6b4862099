/*
 * Handles a dialog button press by branching on the network state read from the fragment's
 * context. On connection type 3, if the current account's flag is enabled, it builds a continue
 * listener tied to the fragment plus cancel and dismiss listeners and shows a confirm dialog. On
 * any other connection that passed the Wi-Fi check, it shows a message anchored to the fragment's
 * root view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A click listener that checks the connection; on a cellular connection it shows a dialog,
 * otherwise it shows a message.
 */
final class PermissionClickListener implements DialogInterface.OnClickListener {
    final SearchFragment2 fragment;

    public PermissionClickListener(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (NetworkUtil.isConnectedToWifi(this.fragment.context)) {
            throw null;
        }
        // The type-3 check is reached only after the Wi-Fi check has fallen through.
        if (NetworkUtil.getConnectionType(this.fragment.context) == 3) {
            Context context = this.fragment.context;
            if (!AccountPrefs.isFlagEnabled(context, ExpeditionsPrefs.getCurrentAccount(context))) {
                throw null;
            }
            SearchFragment2 fragment = this.fragment;
            ContinueClickListener continueListener = new ContinueClickListener(fragment);
            CancelClickListener noticeListener = new CancelClickListener();
            DismissClickListener dismissListener = new DismissClickListener();
            // Only the continue listener needs the fragment; the cancel and dismiss listeners
            // carry no state.
            DialogHelper.showConfirmDialog(fragment.context, continueListener, noticeListener, dismissListener);
            return;
        }
        SearchFragment2 fragment = this.fragment;
        ViewUtil.makeMessage(fragment.context, fragment.rootView).show();
    }
}
