/*
 * Holds one tour card's views and fills them from a TourCardState. The constructor finds the child
 * views, hooks a layout-change listener onto the background image and applies optional color, size
 * and type overrides from a parameter map. bind then sets texts, stores the callbacks, installs
 * click listeners that receive this holder, and sets the download footer from the tour's status
 * code and position. Image tinting and loading wait in updateColorFilter until a presenter is
 * bound and the image has a positive size.
 */
package unnamed;

import com.google.vr.expeditions.R;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.expeditions.common.views.aspectratiocard.AspectRatioCardView;
import com.google.vr.expeditions.common.views.download.DownloadView;

import java.util.Map;

/**
 * A {@link RecyclerView.ViewHolder} providing a view object for a tour card.
 */
public final class TourCardViewHolder extends RecyclerView.ViewHolder {
  static {
    TourCardViewHolder.class.getSimpleName();
  }

  private final AspectRatioCardView cardView;
  public final ImageView imageView;
  private final TextView titleView;
  private final TextView subtitleView;
  private final TextView countView;
  private final DownloadView downloadView;
  private final View downloadContainer;
  private final ColorFilter colorFilter;
  private final int defaultColor;
  private final int highlightColor;
  /**
   * Set by bind; until then updateColorFilter does nothing.
   */
  public TourCardState presenter;
  /**
   * Copied from the presenter's unselectedCount in bind; zero or less hides the footer on the
   * usual path.
   */
  public int position;
  SearchPresenter tourCallbacks;
  private final Context context;
  private final TextView statusView;
  /**
   * From param_card_type; 1 and 4 choose the fuller info strings, and anything else, including the
   * default 0, chooses the scene-count strings.
   */
  private int cardType = 0;
  public TourCardViewHolder(View view, Map map) {
    super(view);
    context = view.getContext();
    cardView = (AspectRatioCardView) view;
    titleView = (TextView) cardView.findViewById(R.id.card_title);
    countView = (TextView) cardView.findViewById(R.id.card_info);
    subtitleView = (TextView) cardView.findViewById(R.id.card_subtitle);
    downloadView = (DownloadView) cardView.findViewById(R.id.download_view);
    imageView = (ImageView) cardView.findViewById(R.id.card_background_image);
    imageView.addOnLayoutChangeListener(new ImageLayoutChangeListener(this));
    downloadContainer = cardView.findViewById(R.id.card_footer);
    statusView = (TextView) cardView.findViewById(R.id.card_status);
    colorFilter = new PorterDuffColorFilter(ColorResources.getColor(context,
        R.color.card_background_protect), PorterDuff.Mode.SRC_ATOP);
    defaultColor = ColorResources.getColor(context,
        R.color.card_background_default);
    highlightColor = ColorResources.getColor(context, R.color.card_background_highlight);

    // A null map keeps the layout's own color, sizes and card type.
    if (map != null) {
      if (map.containsKey("param_card_background_color")) {
        cardView.setCardBackgroundColor((int) map.get("param_card_background_color"));
      }

      ViewGroup.LayoutParams cardViewLayout = cardView.getLayoutParams();
      if (map.containsKey("param_tour_view_layout_width")) {
        // Any Number is accepted here; the width is also copied into widthOverride before a
        // relayout is requested.
        cardViewLayout.width =
            ((Number) map.get("param_tour_view_layout_width")).intValue();
        cardView.widthOverride = cardViewLayout.width;
        cardView.requestLayout();
      }
      if (cardViewLayout != null) {
        cardView.setLayoutParams(cardViewLayout);
      }

      ViewGroup.LayoutParams imageViewLayout = imageView.getLayoutParams();
      if (map.containsKey("param_tour_image_view_layout_width")) {
        // These are cast straight to int, so the map must hold Integer objects here; a Long would
        // throw ClassCastException.
        imageViewLayout.width = (int) map.get("param_tour_image_view_layout_width");
      }
      if (map.containsKey("param_tour_image_view_layout_height")) {
        imageViewLayout.height = (int) map.get("param_tour_image_view_layout_height");
      }
      if (imageViewLayout != null) {
        imageView.setLayoutParams(imageViewLayout);
      }

      if (map.containsKey("param_card_type")) {
        cardType = (int) map.get("param_card_type");
      }
    }
  }

  /**
   * Bind the view presenter to this ViewHolder, and set the callback for views in this ViewHolder
   * to use.
   */
  public final void bind(TourCardState presenter, float aspectRatio,
      SearchPresenter tourCallbacks) {
    // Holders are reused, so the aspect ratio, listeners and every text are set again on each
    // bind.
    cardView.setAspectRatio(aspectRatio);
    this.presenter = presenter;
    Preconditions2.checkNotNull(tourCallbacks);
    this.tourCallbacks = tourCallbacks;
    cardView.setOnClickListener(new DownloadClickListener2(this));
    downloadContainer.setOnClickListener(new CardActionClickListener2(this));

    position = presenter.unselectedCount;
    PlaybackState data = presenter.tourStatus;

    titleView.setText(presenter.tour.getTitle());

    boolean featured = presenter.tour.isFeatured();
    // A null or empty subtitle shows the no-subtitle string instead.
    if (!TextUtils.isEmpty(presenter.tour.getSubtitle())) {
      setTextIfChanged(subtitleView, presenter.tour.getSubtitle());
    } else {
      setTextIfChanged(subtitleView, context.getString(
          R.string.tour_card_search_no_subtitle));
    }
    setTextIfChanged(statusView,
        context.getString(featured ? R.string.sidebar_new_tag :
            R.string.tour_list_view_status_default));

    if (this.cardType == 1
        || this.cardType == 4) {
      setTextIfChanged(countView, PluralResources.getQuantityString(context,
          featured ? R.string.info_featured_with_full_info : R.string.info_default,
          "count", presenter.tour.getScenes().size()));
    } else {
      setTextIfChanged(countView, PluralResources.getQuantityString(context,
          featured ? R.string.tour_list_view_info_number_of_scenes_featured :
              R.string.tour_list_view_info_number_of_scenes_default,
          "count", presenter.tour.getScenes().size()));
    }

    updateColorFilter();

    // -1 hides all download UI; 101 shows it, putting the view and its drawable into state 1 at
    // full progress when getDownloadStatus is nonzero and resetting it otherwise.
    int code = data.getCode();
    if (code == -1) {
      downloadContainer.setVisibility(View.GONE);
      downloadView.setVisibility(View.GONE);
    } else if (code == 101) {
      downloadContainer.setVisibility(View.VISIBLE);
      downloadView.setVisibility(View.VISIBLE);
      if (presenter.tour.getDownloadStatus(context) != 0) {
        downloadView.state = 1;
        downloadView.progress = 0.0f;
        ProgressDrawable drawable = downloadView.progressDrawable;
        drawable.resetAnimation();
        drawable.state = 1;
        drawable.progress = 1.0f;
        drawable.invalidateSelf();
      } else {
        downloadView.reset();
      }
    } else {
      // Any other code is a download progress percentage.
      downloadContainer.setVisibility(View.GONE);
      // Codes over 100 are capped, e.g. 250 shows 1.0 and 40 shows 0.4.
      int progress = Math.min(100, code);
      downloadView.setVisibility(View.VISIBLE);
      downloadView.setProgress(progress / 100.0f);
    }
    // Outside code 101, when supportsAll rejects the route the footer is forced visible and the
    // position check below is skipped.
    if (code != 101 && !FeatureSupport.supportsAll(presenter.tour.getRoute())) {
      downloadContainer.setVisibility(View.VISIBLE);
      // Long click is allowed only while the drawable is in state 1, on both exits.
      downloadView.setLongClickable(downloadView.progressDrawable.state == 1);
      return;
    }
    // Otherwise position decides the footer, overriding the branch above, so code 101 with
    // position 0 still hides it.
    if (position <= 0) {
      downloadContainer.setVisibility(View.GONE);
    } else {
      downloadContainer.setVisibility(View.VISIBLE);
    }
    downloadView.setLongClickable(downloadView.progressDrawable.state == 1);
  }

  /**
   * Skipping equal text avoids a redundant setText and the relayout it may trigger.
   */
  private static void setTextIfChanged(TextView textView, String text) {
    if (!TextUtils.equals(textView.getText(), text)) {
      textView.setText(text);
    }
  }

  public final void updateColorFilter() {
    // Before layout the size is 0, so nothing is tinted or loaded until the image has been
    // measured.
    if (context == null || presenter == null || imageView.getWidth() <= 0 ||
        imageView.getHeight() <= 0) {
      return;
    }
    // Downloadable tours get the SRC_ATOP protect tint and the highlight color for loading; others
    // get no tint and the default color.
    if (presenter.isDownloadable) {
      imageView.setColorFilter(colorFilter);
    } else {
      imageView.clearColorFilter();
    }
    int backgroundColor = presenter.isDownloadable ? highlightColor : defaultColor;
    ImageLoader.load(context, presenter.tour.getTourKey(), backgroundColor, imageView);
  }

}
