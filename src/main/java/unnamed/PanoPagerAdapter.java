/*
 * Builds one PanoDetailFragment per page and batches the adds and removes the pager asks for into
 * one pending FragmentTransaction. instantiateItem and destroyItem open that transaction lazily,
 * and finishUpdate commits it and clears it, so each round of pager updates must end with
 * finishUpdate.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

/**
 * The pano selector's pages: one PanoDetailFragment per scene, told its index and the page count,
 * added to and removed from the pager in one transaction per update.
 */
public final class PanoPagerAdapter extends PagerAdapter {
  private final FragmentManager fragmentManager;
  private final int count;
  private FragmentTransaction transaction;

  public PanoPagerAdapter(PanoSelectorActivity activity, int count, int offset) {
    this.fragmentManager = activity.getFragmentManager();
    this.count = count;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    PanoDetailFragment page = new PanoDetailFragment();
    Bundle args = new Bundle();
    // The fragment learns its scene from the position and the total from count; for example, page
    // 2 of 5 gets index 2 and total 5.
    args.putInt("arg_pano_info_index", position);
    args.putInt("arg_num_total_pages", count);
    page.setArguments(args);
    if (transaction == null) {
      transaction = fragmentManager.beginTransaction();
    }
    transaction.add(container.getId(), page);
    return page;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    if (transaction == null) {
      transaction = fragmentManager.beginTransaction();
    }
    transaction.remove((PanoDetailFragment) object);
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    if (transaction != null) {
      // Committing now rather than later makes the fragments' views exist before isViewFromObject
      // compares them; allowing state loss keeps an update after the activity saves its state from
      // throwing.
      transaction.commitNowAllowingStateLoss();
      transaction = null;
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((PanoDetailFragment) object).getView() == view;
  }
}
