/*
 * Shows the Adjust Object toolbar and reports its clicks to the hosting context through
 * ModeCallbacks. onAttach must run before any click, because the click listeners read listener.
 * onCreateView inflates the layout, keeps the container and toolbar, and wires two buttons. The
 * navigation icon calls onSceneCleared and the action button calls onSceneReset. Each then slides
 * the toolbar up out of the container. The toolbar itself slides down from above on its first
 * draw.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A Fragment that shows the Adjust Object toolbar and reports its clicks to a
 * {@link ModeCallbacks}.
 */
public final class AdjustObjectFragment extends AssetSelectorBaseFragment {

  private View rootView;
  /**
   * Set in onAttach. It stays null until then, and a click before attach would fail.
   */
  public ModeCallbacks listener;
  /**
   * The click listeners read this to size the slide-out: the toolbar moves up by the container's
   * height.
   */
  public ViewGroup container;

  @Override
  public final String getFragmentTag() {
    return "adjust_object_fragment_tag";
  }

  @Override
  public final boolean isToolbarEnabled() {
    return false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The attaching context must implement ModeCallbacks; otherwise attaching fails
    // with a ClassCastException that names the context.
    try {
      // The cast fails unless the host context implements ModeCallbacks. The rethrow replaces the
      // message with one that names that context.
      this.listener = (ModeCallbacks) context;
    } catch (ClassCastException e) {
      String valueOf = String.valueOf(context);
      throw new ClassCastException(new StringBuilder(valueOf.length() + 41).append(valueOf)
          .append(" must implement ModeCallbacks")
          .toString());
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    rootView = inflater.inflate(2131558456, container, false);
    // Kept for the slide distances used here and in the two click listeners.
    this.container = container;
    toolbar = rootView.findViewById(2131361890);
    super.setUpToolbar();

    // The navigation icon clears the scene and closes the drawer. The action button below resets
    // the scene instead.
    toolbar.setNavigationOnClickListener(new CloseClickListener2(this));
    toolbar.setNavigationIcon(2131231095);

    Button action = toolbar.findViewById(2131361887);
    action.setOnClickListener(new ActionClickListener(this));

    // Registers a one-shot pre-draw listener. If the toolbar's current translation is 0, it starts
    // one container height above. For example, with an 800px container it starts at -800 and
    // animates to 0 over 300ms.
    ViewAnimations.prepareSlideFromTop(this.container, toolbar);

    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Only hides the tour item; nothing else in the menu is changed.
    new ToolbarMenuHelper(menu).hideTourItem();
  }
}
