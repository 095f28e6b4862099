package unnamed;

import android.content.DialogInterface;

/**
 * The upgrade dialog's continue button on mobile data: goes on as on Wi-Fi, where the first
 * commit's PermissionClickListener ends in throw null.
 */
final class ContinueClickListener implements DialogInterface.OnClickListener {
  private final SearchFragment2 fragment;

  ContinueClickListener(SearchFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    throw null;
  }
}
