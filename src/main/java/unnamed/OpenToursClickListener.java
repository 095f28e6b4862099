/*
 * Opens an external tours page on click through an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenToursClickListener implements View.OnClickListener {
  private final MyToursFragment owner;

  @Override
  public final void onClick(View view) {
    fd owner = this.owner;
    Uri uri = Uri.parse("https://poly.google.com/tours");
    Intent tourIntent = new Intent("android.intent.action.VIEW", uri);
    // The intent is started only when some installed activity resolves it. Otherwise the click
    // does nothing instead of throwing.
    if (tourIntent.resolveActivity(owner.m_2().getPackageManager()) != null) {
      owner.a(tourIntent);
    }
  }

  public OpenToursClickListener(MyToursFragment owner) {
    this.owner = owner;
  }
}
