package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A click listener that opens the app's store listing from the host activity.
 */
final class SettingsClickListener implements DialogInterface.OnClickListener {
    final SearchFragment2 fragment;

    public SettingsClickListener(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The fragment must be attached, since its host activity is passed as the Context.
        AppStoreUtils.openStoreListing((Context) fragment.getHostActivity(), fragment.getHostActivity().getPackageName());
    }
}
