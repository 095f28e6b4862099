/*
 * Checks the app's custom views after inflating them from real layouts and measuring them by hand
 * with explicit MeasureSpecs, so each asserted pixel number follows from the spec passed and the
 * sizes the layout or test sets. Each test inflates its own views from one plain activity.
 */
package com.google.vr.expeditions.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.views.aspectratiocard.AspectRatioCardView;
import com.google.vr.expeditions.common.views.download.DownloadView;
import com.google.vr.expeditions.common.views.flowlayout.FlowLayout;
import com.google.vr.expeditions.common.views.recyclerview.MaxHeightRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own views, inflated from the layouts that hold them, following their rules. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final LayoutInflater inflater = LayoutInflater.from(activity);

  private static int exactly(int size) {
    return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
  }

  /**
   * Laying out at the origin with the measured size is what positions the children; measuring
   * alone does not set their left and top.
   */
  private static void measureAndLayout(View view, int widthSpec, int heightSpec) {
    view.measure(widthSpec, heightSpec);
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  @Test
  public void flowLayoutWrapsTagsThatDoNotFitOntoTheNextRow() {
    FlowLayout flow = (FlowLayout) inflater.inflate(R.layout.view_flow_tags, null);
    for (int i = 0; i < 3; i++) {
      TextView tag = new TextView(activity);
      flow.addView(tag, new ViewGroup.MarginLayoutParams(100, 40));
    }
    // 4 padding all round, 8 between tags, 6 between rows: two tags fit in 250, the third wraps.
    measureAndLayout(flow, exactly(250), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    // Tag 0 spans 4 to 104, tag 1 starts at 104 + 8 = 112 and ends at 212, and tag 2 would end at
    // 212 + 8 + 100 = 320, past 250 - 4 = 246, so it wraps to left 4.
    assertEquals(4, flow.getChildAt(0).getLeft());
    assertEquals(112, flow.getChildAt(1).getLeft());
    assertEquals(4, flow.getChildAt(1).getTop());
    assertEquals(4, flow.getChildAt(2).getLeft());
    // The second row's top is 4 + 40 + 6 = 50, and the height is 50 + 40 + 4 bottom padding = 94.
    assertEquals(50, flow.getChildAt(2).getTop());
    assertEquals(94, flow.getMeasuredHeight());

    // A gone tag takes no room: the third moves up into its place.
    flow.getChildAt(1).setVisibility(View.GONE);
    measureAndLayout(flow, exactly(250), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    // With tag 1 gone, tag 2 takes the second slot on the first row: 4 + 100 + 8 = 112.
    assertEquals(112, flow.getChildAt(2).getLeft());
    assertEquals(4, flow.getChildAt(2).getTop());
  }

  @Test
  public void tourCardKeepsItsAspectRatio() {
    AspectRatioCardView card = (AspectRatioCardView) inflater.inflate(R.layout.tour_card_view, null);
    int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    // The layout's ratio is 1.5.
    card.measure(exactly(300), unspecified);
    assertEquals(300, card.getMeasuredWidth());
    // 300 / 1.5 = 200: the height comes from the width and the ratio.
    assertEquals(200, card.getMeasuredHeight());

    card.setAspectRatio(2f);
    // An exact 900 height is overruled: the ratio wins, giving 300 / 2 = 150.
    card.measure(exactly(300), exactly(900));
    assertEquals(150, card.getMeasuredHeight());

    // widthOverride replaces the exact 300 width, and the height follows it: 120 / 2 = 60.
    card.widthOverride = 120;
    card.measure(exactly(300), unspecified);
    assertEquals(120, card.getMeasuredWidth());
    assertEquals(60, card.getMeasuredHeight());
  }

  @Test
  public void downloadViewTellsWaitingProgressAndReset() {
    View card = inflater.inflate(R.layout.tour_card_view, null);
    DownloadView download = (DownloadView) card.findViewById(R.id.download_view);

    assertEquals(0, download.state);
    assertEquals("Waiting to download", download.getStatusText());

    download.setProgress(0.42f);
    // Setting progress moves both the view and its drawable to state 2, and the status text shows
    // 0.42 as 42%.
    assertEquals(2, download.state);
    assertEquals(2, download.progressDrawable.state);
    assertEquals(0.42f, download.progressDrawable.progress, 0f);
    assertEquals("42% downloaded", download.getStatusText());
    assertEquals("42% downloaded", download.createAccessibilityNodeInfo().getContentDescription());

    // An out-of-range progress is rejected with IllegalArgumentException without being stored, so
    // the last valid 0.42 stays.
    assertThrows(IllegalArgumentException.class, () -> download.setProgress(1.5f));
    assertEquals(0.42f, download.progress, 0f);

    // reset returns to state 0 while the drawable's progress goes to 1, not 0.
    download.reset();
    assertEquals(0, download.state);
    assertEquals(0, download.progressDrawable.state);
    assertEquals(1f, download.progressDrawable.progress, 0f);
    assertEquals("Waiting to download", download.getStatusText());
  }

  @Test
  public void highlightsListIsCappedAtItsMaxHeight() {
    MaxHeightRecyclerView list =
        (MaxHeightRecyclerView) inflater.inflate(R.layout.pano_detail_highlights, null);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(new FixedHeightAdapter(10, 50));
    int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    // An unspecified height with no cap lays out all ten 50-pixel items: 10 × 50 = 500, with item
    // 9 at 9 × 50 = 450.
    measureAndLayout(list, exactly(200), unspecified);
    assertEquals(500, list.getMeasuredHeight());
    assertEquals(10, list.getChildCount());
    assertEquals("item 9", ((TextView) list.getChildAt(9)).getText());
    assertEquals(450, list.getChildAt(9).getTop());

    // Once capped at 200, the smaller of the cap and an AT_MOST bound wins (150), and the cap
    // beats even an exact 800.
    list.setMaxHeight(200);
    measureAndLayout(list, exactly(200), unspecified);
    assertEquals(200, list.getMeasuredHeight());
    measureAndLayout(list, exactly(200), MeasureSpec.makeMeasureSpec(150, MeasureSpec.AT_MOST));
    assertEquals(150, list.getMeasuredHeight());
    measureAndLayout(list, exactly(200), exactly(800));
    assertEquals(200, list.getMeasuredHeight());

    // The capped list scrolls through the rest.
    list.scrollBy(0, 120);
    // Scrolling 120 passes items 0 (0 to 50) and 1 (50 to 100), leaving item 2, spanning 100 to
    // 150, as the first visible.
    assertEquals(
        2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
  }

  /** Items of one fixed height, each a text naming its position. */
  private static final class FixedHeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int count;
    private final int height;

    FixedHeightAdapter(int count, int height) {
      this.count = count;
      this.height = height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TextView view = new TextView(parent.getContext());
      // The fixed height on each item's layout params is what makes the test's pixel sums exact.
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
      return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((TextView) holder.itemView).setText("item " + position);
    }

    @Override
    public int getItemCount() {
      return count;
    }
  }
}
