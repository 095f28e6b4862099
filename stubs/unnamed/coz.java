// Stand-in for the account-menu library's NavigationView factory (obfuscated as coz; the library
// can't be had here): a(context) makes the navigation view placed under the embedded menu.
package unnamed;

import android.content.Context;

import com.google.android.material.navigation.NavigationView;

public final class coz {
  private coz() {}

  public static NavigationView a(Context context) {
    return new NavigationView(context);
  }
}
