package unnamed;

import android.content.DialogInterface;

/**
 * A click listener that finishes the host activity and the activities below it in its task.
 */
final class ExitClickListener implements DialogInterface.OnClickListener {
    final SearchFragment2 fragment;

    public ExitClickListener(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes every activity in this task with the same affinity below the host, not just the
        // host.
        fragment.getHostActivity().finishAffinity();
    }
}
