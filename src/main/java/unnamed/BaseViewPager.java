package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The app's view pager: a PagerView that the app's pagers build on. */
public class BaseViewPager extends PagerView {
  public BaseViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
