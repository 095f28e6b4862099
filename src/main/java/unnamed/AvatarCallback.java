package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Passes the loaded avatar, or null on failure, to an {@link AvatarListener}.
 */
final class AvatarCallback implements ell {

	@Override
	public final void a(Object result) {
		Bitmap bitmap = (Bitmap) result;
		listener.onAvatarLoaded(bitmap);
	}

	@Override
	public final void a(Throwable t) {
		// A failure is logged and then reported as a null bitmap, so the listener hears about both
		// outcomes through onAvatarLoaded.
		Log.e("AvatarRetriever", "Failed to load avatar.", t);
		listener.onAvatarLoaded(null);
	}

	public AvatarCallback(AvatarListener listener) {
		this.listener = listener;
	}

	final AvatarListener listener;
}
