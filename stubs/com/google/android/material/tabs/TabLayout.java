// Stand-in for Material's TabLayout (com.google.android.material.tabs), which can't be had here: a
// row of tabs (declared as TabItem children), one selected; its listeners (dve) hear of each
// selection. a(listener) addOnTabSelectedListener, b() getTabCount, a(i) getTabAt; with a pager
// (viewPager), setPagerAdapter names a tab per page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.PagerAdapter;
import unnamed.PagerView;
import unnamed.dve;
import unnamed.dvj;

public class TabLayout extends LinearLayout {
  /** The pager whose pages the tabs name, if any. */
  public PagerView viewPager;

  private final ArrayList<dvj> tabs = new ArrayList<>();
  private final ArrayList<dve> listeners = new ArrayList<>();
  private int selected = -1;

  public TabLayout(Context context) {
    this(context, null);
  }

  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  /** TabItems from the layout become tabs. */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (child instanceof TabItem) {
      addTab(new dvj(this, ((TabItem) child).text));
      return;
    }
    super.addView(child, index, params);
  }

  public void addTab(final dvj tab) {
    tab.position = tabs.size();
    tabs.add(tab);
    TextView view = new TextView(getContext());
    view.setText(tab.b);
    view.setGravity(Gravity.CENTER);
    view.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectTab(tab);
      }
    });
    super.addView(view, -1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    if (selected < 0) {
      selected = tab.position;
      view.setSelected(true);
    }
  }

  /** Replaces the tabs with one per page of adapter, named by its page titles. */
  public void setPagerAdapter(PagerAdapter adapter, boolean autoRefresh) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      super.removeViewAt(i);
    }
    tabs.clear();
    selected = -1;
    if (adapter == null) {
      return;
    }
    for (int i = 0; i < adapter.getCount(); i++) {
      addTab(new dvj(this, adapter.getPageTitle(i)));
    }
    if (viewPager != null && viewPager.getCurrentItem() < tabs.size() && !tabs.isEmpty()) {
      getChildAt(selected).setSelected(false);
      selected = viewPager.getCurrentItem();
      getChildAt(selected).setSelected(true);
    }
  }

  /** addOnTabSelectedListener */
  public void a(dve listener) {
    listeners.add(listener);
  }

  /** getTabCount */
  public int b() {
    return tabs.size();
  }

  /** getTabAt */
  public dvj a(int index) {
    return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
  }

  public int getSelectedTabPosition() {
    return selected;
  }

  public void selectTab(dvj tab) {
    int position = tabs.indexOf(tab);
    if (position < 0) {
      return;
    }
    if (position == selected) {
      for (dve listener : new ArrayList<>(listeners)) {
        listener.a(tab);
      }
      return;
    }
    if (selected >= 0) {
      getChildAt(selected).setSelected(false);
      for (dve listener : new ArrayList<>(listeners)) {
        listener.a();
      }
    }
    selected = position;
    getChildAt(position).setSelected(true);
    for (dve listener : new ArrayList<>(listeners)) {
      listener.b(tab);
    }
  }
}
