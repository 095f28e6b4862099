// Stand-in for the account-menu library's avatar listener (the library can't be had here): told
// of a loaded avatar bitmap, or null when loading failed.
package unnamed;

import android.graphics.Bitmap;

public interface AvatarListener {
  void onAvatarLoaded(Bitmap bitmap);
}
