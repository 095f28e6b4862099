/*
 * Receives the outcome of the permission request started by EmailMarkersListener and, only when
 * permission is granted, opens a chooser to email the markers PDF with a subject, a body and the
 * file attached as a FileProvider content URI. A denied result does nothing. An IOException while
 * building the intent shows a short failure toast and logs the message, and an error from the
 * request itself is only logged.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.google.vr.expeditions.guide.panoselector.HelpWithMarkersFragment;

import java.io.IOException;

/**
 * A callback to send the Markers.pdf file through an email client
 */
final class PermissionEmailCallback implements TaskListener {
    final EmailMarkersListener owner;

    public PermissionEmailCallback(EmailMarkersListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean hasPermission) {
        if (hasPermission) {
            HelpWithMarkersFragment fragment = owner.fragment;
            /* Create and send email. */
            try {
                // A selector of ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.setSelector(new Intent(android.content.Intent.ACTION_SENDTO,
                        Uri.parse("mailto:")));
                intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.expeditions_markers_help_email_subject));
                intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.expeditions_markers_help_email_body));
                // getUriForFile turns the markers file into a content URI under the given provider
                // authority; getMarkersFile is the call here that can raise the IOException caught
                // below.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.getContext(),
                        "com.google.vr.expeditions.fileprovider", fragment.getMarkersFile()));
                // Grants the app that handles the intent read access to the content URI; without
                // it that app cannot open the attachment.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                fragment.startActivity(Intent.createChooser(intent, "Email :"));
            } catch (IOException e) {
                Toast.makeText(fragment.getContext(), R.string.expeditions_markers_help_email_fail, Toast.LENGTH_SHORT).show();
                Log.e(HelpWithMarkersFragment.TAG, "Could not attach Markers.pdf file to email: " + e.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        Log.e(HelpWithMarkersFragment.TAG, "Error thrown when requesting permissions.", error);
    }
}
