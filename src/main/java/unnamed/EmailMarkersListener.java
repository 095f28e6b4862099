/*
 * On a click, runs a DrawOverlayPermissionTask for the fragment's activity and hands it a
 * PermissionEmailCallback, which reaches the fragment through this listener's fragment field to
 * send the markers email.
 */
package unnamed;

import android.view.View;

import com.google.vr.expeditions.guide.panoselector.HelpWithMarkersFragment;

/**
 * Requests permissions on click and then emails the markers file.
 */
public final class EmailMarkersListener implements View.OnClickListener {
    final HelpWithMarkersFragment fragment;

    public EmailMarkersListener(HelpWithMarkersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new DrawOverlayPermissionTask(fragment.getActivity()).execute(new PermissionEmailCallback(this));
    }
}
