package unnamed;

import android.view.View;

/** A host with a container that fragments can cover its whole screen in. */
public interface FullscreenFragmentContainerProvider {
  View getContainer();
}
