// Stand-in for Material's BottomNavigationView (com.google.android.material.bottomnavigation),
// which can't be had here: a row of the menu's items (app:menu), one checked; tapping an item
// asks the listener (d) and checks the item unless the listener refuses it. Members as the
// callers name them: a the menu (a.a(item, c, 0) performs an item's action and returns true when
// refused), c the presenter, d the item-selected listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import unnamed.MenuBuilder;

public class BottomNavigationView extends LinearLayout {
  /** Told of the item tapped; false refuses the selection. */
  public interface OnNavigationItemSelectedListener {
    boolean a(MenuItem item);
  }

  /** The menu. */
  public final MenuBuilder a;
  /** The presenter: this bar, which shows the menu. */
  public final Object c;
  /** Told of the item tapped. */
  public OnNavigationItemSelectedListener d;

  public BottomNavigationView(Context context) {
    this(context, null);
  }

  public BottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    a = new MenuBuilder(context);
    c = this;
    a.setCallback(new MenuBuilder.Callback() {
      @Override
      public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return d != null && !d.a(item);
      }

      @Override
      public void onMenuChanged(MenuBuilder menu) {
        update();
      }
    });
    TypedArray array = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
    int menuRes = array.getResourceId(0, 0);
    array.recycle();
    if (menuRes != 0) {
      inflateMenu(menuRes);
    }
  }

  public void inflateMenu(int menuRes) {
    new MenuInflater(getContext()).inflate(menuRes, a);
    a.setGroupCheckable(0, true, true);
    for (int i = 0; i < a.size(); i++) {
      a.getItem(i).setCheckable(true);
    }
    if (a.size() > 0) {
      a.getItem(0).setChecked(true);
    }
    update();
  }

  public int getSelectedItemId() {
    for (int i = 0; i < a.size(); i++) {
      if (a.getItem(i).isChecked()) {
        return a.getItem(i).getItemId();
      }
    }
    return View.NO_ID;
  }

  private void update() {
    removeAllViews();
    float density = getResources().getDisplayMetrics().density;
    for (int i = 0; i < a.size(); i++) {
      final MenuItem item = a.getItem(i);
      if (!item.isVisible()) {
        continue;
      }
      TextView button = new TextView(getContext());
      button.setId(item.getItemId());
      button.setText(item.getTitle());
      button.setGravity(Gravity.CENTER);
      button.setMinHeight((int) (56 * density));
      button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
      button.setSelected(item.isChecked());
      button.setEnabled(item.isEnabled());
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (!a.a(item, c, 0)) {
            item.setChecked(true);
          }
        }
      });
      addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
  }
}
