package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.vr.expeditions.R;

/**
 * The point-of-interest zoom screen shown while a pointer is selected in AR: a slider from the
 * "normalized_scale" argument (0 to 1) that zooms the pointer, a done button that sends it to
 * explorers, and a close button that drops it. The host must implement ExplorerListener.
 */
public final class PanoSelectorFragment extends AssetSelectorBaseFragment {
  public ExplorerListener listener;

  @Override
  public final String getFragmentTag() {
    return "pano_selector_fragment_tag";
  }

  @Override
  public final boolean isToolbarEnabled() {
    return false;
  }

  @Override
  public final void a(Context context) {
    super.a(context);
    this.listener = (ExplorerListener) context;
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.pano_zoom_selector, container, false);
    SeekBar slider = (SeekBar) rootView.findViewById(R.id.pano_zoom_slider);
    Bundle args = getArguments();
    float scale = args == null ? 0.0f : args.getFloat("normalized_scale");
    slider.setProgress(Math.round(scale * slider.getMax()));
    slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
          listener.onZoom(progress / (float) bar.getMax());
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {}

      @Override
      public void onStopTrackingTouch(SeekBar bar) {}
    });
    rootView.findViewById(R.id.pano_zoom_done).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onReturnToDetails();
      }
    });
    rootView.findViewById(R.id.pano_zoom_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onDetailsHidden();
      }
    });
    return rootView;
  }
}
