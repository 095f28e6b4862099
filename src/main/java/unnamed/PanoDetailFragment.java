/*
 * Shows one pano's page in the selector: a thumbnail card, a details header, a highlights list and
 * a play/pause button. The page index and page count come from arguments, and the view-building a
 * method finds the views. d then loads the pano from the host, its thumbnail file and the
 * highlights adapter, so it needs those views to exist first. Between e and f, callbacks is the
 * host; the host registers the page and drives it through onActiveChanged, onOffsetChanged,
 * onVisibilityChanged and setIconType.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.vr.expeditions.common.views.playpause.PlayPauseFloatingActionButton;
import com.google.vr.expeditions.common.views.recyclerview.MaxHeightRecyclerView;
import com.google.vr.expeditions.guide.panoselector.PanoInfoNestedScrollView;

import java.io.File;

public final class PanoDetailFragment extends fd
    implements SlideListener, ScrollHost {
  /**
   * Shared default for callbacks before e sets the host and after f removes it, so calls made
   * outside that window go to this instance instead of a detached host.
   */
  private static final PanoramaHost noopCallbacks = new NoOpHost();

  public PanoramaHost callbacks = noopCallbacks;
  /**
   * Read from the arg_pano_info_index argument. It is compared with the host's indices to decide
   * selection, and it tags the play/pause button.
   */
  public int panoIndex;
  public int totalPages;
  public Scene pano;

  public final Animator.AnimatorListener animatorListener = new AnimationEndClearer(this);
  public ValueAnimator thumbnailAnimator;
  public PointListAdapter highlightsAdapter;
  /**
   * True only when the scene directory holds thumbnail.jpg. It gates thumbnail sliding in
   * onOffsetChanged and onActiveChanged.
   */
  public boolean hasThumbnail;

  private View placeholderView;
  public View detailsContainer;
  public TextView detailsText;
  public TextView actionLabel;

  public MaxHeightRecyclerView highlightsList;
  public PanoInfoNestedScrollView scrollView;
  public View scrollShadow;

  public ImageView thumbnailView;
  public PlayPauseFloatingActionButton playPauseButton;
  public boolean pendingScroll;

  /**
   * Compares the host's highlight index, not its selected index, with this page. The result picks
   * the label text and the active styling.
   */
  public final boolean isSelected() {
    return callbacks.getHighlightIndex() == panoIndex;
  }
  
  public final boolean isPreviewed() {
    return callbacks.getSelectedIndex() == panoIndex;
  }

  @Override
  public final void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    Context context = k();
    TourLoader loader = new TourLoader(new TourStatusChecker(context));
    // The pano is fetched from the host by this page's index. The scene is opened by name, id and
    // type. When source.a() holds, source.b() is cast to DirectorySource and its directory is
    // checked for thumbnail.jpg.
    pano = ((PanoramaHost) m_2()).getItemData(panoIndex);
    
    eaz source = loader.openScene(pano.name, pano.getPanoId(), pano.getType());
    if (source.a()) {
      File thumbnail = new File(((DirectorySource)source.b()).directory, "thumbnail.jpg");
      if (thumbnail.exists()) {
        hasThumbnail = true;
        thumbnailView.setImageURI(android.net.Uri.fromFile(thumbnail));
      }
    }
    
    // INVISIBLE keeps the thumbnail's layout space so onOffsetChanged can later show it; GONE
    // drops that space for panos without a file.
    thumbnailView.setVisibility(hasThumbnail ? View.INVISIBLE : View.GONE);
    highlightsAdapter = new PointListAdapter(context, panoIndex, pano);
    highlightsAdapter.listener = new FragmentRef(this);
    highlightsList.setAdapter(highlightsAdapter);
  }
  
  @Override
  public final void onPositionSelected(int offset) {
    // Moves the details sheet by the given offset through ViewAnimations and returns the scroll
    // view to the top. PanoPageChangeListener passes 1 or 0 here.
    ViewAnimations.updateSheetOffset(scrollView, detailsContainer, offset, true);
    ViewAnimations.scrollToY(scrollView, 0);
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    // Both keys are expected in the arguments; Bundle.getInt yields 0 for a missing key.
    panoIndex = getArguments().getInt("arg_pano_info_index");
    totalPages = getArguments().getInt("arg_num_total_pages");
  }
  
  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(2131558497, container, false);

    highlightsList = (MaxHeightRecyclerView)rootView.findViewById(2131362427);
    LinearLayoutManager layout = new LinearLayoutManager(k());
    highlightsList.setLayoutManager(layout);
    highlightsList.addItemDecoration(new SectionDividerDecoration(k()));

    scrollView = (PanoInfoNestedScrollView)rootView.findViewById(2131362326);
    scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    scrollView.onScrollListener = new ScrollStateListener(this);
    scrollView.touchInterceptor = this;
    View scrollContents = scrollView.findViewById(2131362433);

    scrollShadow = rootView.findViewById(2131361949);
    detailsContainer = scrollView.findViewById(2131362409);
    detailsText = (TextView)scrollView.findViewById(2131362412);
    highlightsList.addOnScrollListener(new ScrollToggleListener(this, layout));

    CardView cardView = (CardView)rootView.findViewById(2131362424);
    thumbnailView = (ImageView)rootView.findViewById(2131362432);
    float elevation = cardView.getResources().getDimension(2131165952);
    float radius = cardView.b();

    int padding;
    // Below API 21 the thumbnail is inset by cardView.b() plus (1 - cos 45°) of the elevation. For
    // example, 4 and an elevation of 8 give 4 + 0.293 × 8 = 6.34, which truncates to 6 px on each
    // side. From API 21 on, no inset is applied.
    if (Build.VERSION.SDK_INT < 21) {
      double oneMinusCosine = 1.0 - Math.cos(0.7853981633974483); // Math.PI / 4
      double horizontalEdgeShadowWidth = oneMinusCosine * (double)elevation;
      padding = (int)((double)radius + horizontalEdgeShadowWidth);
    } else {
      padding = 0;
    }

    ViewUtil.setPaddingIfChanged(thumbnailView, padding, 0, padding, 0);
    actionLabel = (TextView)rootView.findViewById(2131362410);
    playPauseButton = (PlayPauseFloatingActionButton)rootView.findViewById(2131362426);
    placeholderView = rootView.findViewById(2131362411);
    // This is the same BaseEvent.tagFor tag that StartExpeditionHighlightRunnable looks up for
    // index 0.
    playPauseButton.setTag(BaseEvent.tagFor(panoIndex));

    rootView.getViewTreeObserver().addOnPreDrawListener(
        new LayoutPassListener(this, rootView, cardView, scrollContents));

    detailsContainer.setOnClickListener(new HeaderClickListener2(this));
    playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
    return rootView;
  }
  
  @Override
  public final void onActiveChanged(int activeIndex, int previousActiveIndex) {
    ebb.a(activeIndex != previousActiveIndex);

    if (isSelected()) {
      boolean hasShownHighlight = ExpeditionsPrefs.getGlobalPrefs(k())
          .getBoolean("pref_key_has_shown_point_out_highlights_feature_highlight", false);
      // The highlights tutorial runs only while its pref is still false and the pano has sights.
      // The list jumps to its first sight row: 1 with a header, 0 without, or -1 if the adapter
      // has no sights. The scroll view then scrolls by the list's height, and
      // ShowHighlightTutorialTask runs when that scroll ends.
      if (!hasShownHighlight && !pano.sights.isEmpty()) {
        highlightsList.scrollToPosition(!highlightsAdapter.dataSource.sights.isEmpty()
            ? (highlightsAdapter.hasHeader() ? 1 : 0) : -1);
        ViewAnimations.scrollToYWithEnd(scrollView, highlightsList.getHeight(),
            new ShowHighlightTutorialTask(this));
      } else if (scrollView.getScrollY() == 0 && previousActiveIndex < 0) {
        // This runs on a first activation, shown by a negative previous index, with the view still
        // at the top. It scrolls down by a fixed dimension.
        ViewAnimations.scrollToY(scrollView, n().getDimensionPixelSize(2131165957));
      }
      
      ViewAnimations.animateColorTransition(detailsContainer, detailsText, true);
      if (hasThumbnail) {
        animateThumbnail(null);
      }
    } else {
      // Only the page that was active before reverts its colors and resets its button to icon 0.
      // Every inactive page still resets its label and clears its highlight selection.
      if (previousActiveIndex == panoIndex) {
        ViewAnimations.animateColorTransition(detailsContainer, detailsText, false);
        playPauseButton.setPlayed(0);
      }
      updateActionLabel(0);
      highlightsAdapter.clearSelection();
    }
  }

  @Override
  public final void onVisibilityChanged(boolean visible) {
    ViewAnimations.fadeQuick(playPauseButton, visible);
    ViewAnimations.fadeTo(actionLabel, visible);
  }
  
  @Override
  public final void setGuideMode(boolean enabled) {
    // Outside guide mode the button becomes INVISIBLE and keeps its space, the label becomes GONE,
    // and the placeholder is shown.
    if (!enabled) {
      playPauseButton.setVisibility(View.INVISIBLE);
      actionLabel.setVisibility(View.GONE);
      placeholderView.setVisibility(View.VISIBLE);
    } else {
      playPauseButton.setVisibility(View.VISIBLE);
      actionLabel.setVisibility(View.VISIBLE);
      placeholderView.setVisibility(View.GONE);
    }
  }
  
  @Override
  public final void clearActivatedSight() {
    highlightsAdapter.clearSelection();
  }

  /** Shows icon type 1 (playing) or 0 on the play/pause button, its description and label. */
  @Override
  public final void setIconType(int iconType) {
    playPauseButton.setPlayed(iconType);
    updatePlayPauseDescription(iconType);
    updateActionLabel(iconType);
  }

  @Override
  public final void e() {
    super.e();
    // The host must implement PanoramaHost or this cast throws. The host then registers this page
    // under panoIndex.
    callbacks = (PanoramaHost)m_2();
    callbacks.addListener(this, panoIndex);
  }

  @Override
  public final void f() {
    super.f();
    // This index is reported to the host before callbacks is swapped back to the default, so the
    // call still reaches the real host.
    callbacks.setSelectedIndex(panoIndex);
    callbacks = noopCallbacks;
  }

  @Override
  public final void onOffsetChanged(float offset) {
    if (hasThumbnail) {
      // The thumbnail rises by offset times its height: a height of 200 with offset 0.5 gives
      // -100. An offset of exactly 0 hides it but keeps its space.
      thumbnailView.setTranslationY(-thumbnailView.getHeight() * offset);
      thumbnailView.setVisibility(offset == 0.0f ? View.INVISIBLE : View.VISIBLE);
    }
  }
  
  public final void updateActionLabel(int mode) {
    // A selected page shows one of two texts, chosen by whether mode is nonzero, in one color. Any
    // other page shows a third text in another color, whatever the mode.
    if (isSelected()) {
      actionLabel.setTextColor(bko.b(k(), 2131100208));
      actionLabel.setText(mode != 0 ? 2131886719 : 2131886720);
    } else {
      actionLabel.setTextColor(bko.b(k(), 2131100568));
      actionLabel.setText(2131886721);
    }
  }

  public final void updatePlayPauseDescription(int mode) {
    if (mode == 0) {
      playPauseButton.setContentDescription(m(2131886250));
    } else {
      playPauseButton.setContentDescription(m(2131886253));
    }
  }
  
  public final void animateThumbnail(ValueAnimator.AnimatorUpdateListener listener) {
    // A running animation is cancelled first so that the old one stops driving translationY. The
    // new animator slides the thumbnail back to 0 with animatorListener attached.
    if (thumbnailAnimator != null) {
      thumbnailAnimator.cancel();
    }
    thumbnailAnimator = ViewAnimations.animateTranslationY(thumbnailView, 0.0f, listener, animatorListener);
    thumbnailAnimator.start();
  }
}
