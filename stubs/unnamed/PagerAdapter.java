// Stand-in for the support library's PagerAdapter, which can't be had here: makes and drops the
// pages of a PagerView and tells it of changes. resetObserver() drops the pager's observer;
// finishUpdate() with no arguments ends a change made outside a populate pass.
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
  public static final int POSITION_UNCHANGED = -1;
  public static final int POSITION_NONE = -2;

  private final DataSetObservable observable = new DataSetObservable();
  DataSetObserver pagerObserver;

  public abstract int getCount();

  public abstract boolean isViewFromObject(View view, Object object);

  public Object instantiateItem(ViewGroup container, int position) {
    throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
  }

  public void destroyItem(ViewGroup container, int position, Object object) {
    throw new UnsupportedOperationException("Required method destroyItem was not overridden");
  }

  public void startUpdate(ViewGroup container) {}

  public void setPrimaryItem(ViewGroup container, int position, Object object) {}

  public void finishUpdate(ViewGroup container) {}

  /** finishUpdate, with no pager at hand. */
  public void finishUpdate() {
    finishUpdate(null);
  }

  public int getItemPosition(Object object) {
    return POSITION_UNCHANGED;
  }

  public Parcelable saveState() {
    return null;
  }

  public void restoreState(Parcelable state, ClassLoader loader) {}

  public CharSequence getPageTitle(int position) {
    return null;
  }

  /** Drops the pager's observer (setViewPagerObserver(null)). */
  public void resetObserver() {
    synchronized (this) {
      pagerObserver = null;
    }
  }

  void setPagerObserver(DataSetObserver observer) {
    synchronized (this) {
      pagerObserver = observer;
    }
  }

  public void notifyDataSetChanged() {
    synchronized (this) {
      if (pagerObserver != null) {
        pagerObserver.onChanged();
      }
    }
    observable.notifyChanged();
  }

  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }
}
