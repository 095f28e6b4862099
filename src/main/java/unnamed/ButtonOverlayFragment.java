/*
 * Builds the demo overlay view: a half-transparent black layer with an exit button, handled by
 * BackClickListener, and a start-VR button, handled by StartVrClickListener.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class ButtonOverlayFragment extends fd {

  @Override
  public final View a(
      LayoutInflater layoutInflater,
      ViewGroup viewGroup,
      Bundle savedInstanceState) {
    super.a(savedInstanceState);
    View inflate = layoutInflater.inflate(R.layout.fragment_button_overlay, viewGroup, false);
    // -16777216 is 0xFF000000, opaque black. The next line lowers the background's alpha to 125 of
    // 255, so it is roughly half transparent.
    inflate.setBackgroundColor(-16777216);
    inflate.getBackground().setAlpha(125);
    ((Button) inflate.findViewById(R.id.button_exit_demo))
        .setOnClickListener(new BackClickListener(this));
    ((Button) inflate.findViewById(R.id.button_start_vr_demo))
        .setOnClickListener(new StartVrClickListener(this));
    return inflate;
  }
}
