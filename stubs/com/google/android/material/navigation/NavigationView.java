// Stand-in for Material's NavigationView (com.google.android.material.navigation), which can't be
// had here: shows a menu's items as rows and tells its listener (g) of the row tapped. Members as
// the callers name them: a(menuRes) inflateMenu, e the menu, f the presenter, g the
// OnNavigationItemSelectedListener (dsg).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import unnamed.MenuBuilder;
import unnamed.drg;
import unnamed.dsg;

public class NavigationView extends FrameLayout {
  /** The menu. */
  public final MenuBuilder e;
  /** The presenter that shows the menu. */
  public final drg f;
  /** Told of the item tapped. */
  public dsg g;

  public NavigationView(Context context) {
    this(context, null);
  }

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    e = new MenuBuilder(context);
    f = new drg(context);
    f.menu = e;
    e.setCallback(new MenuBuilder.Callback() {
      @Override
      public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return g != null && g.a(item);
      }

      @Override
      public void onMenuChanged(MenuBuilder menu) {
        f.update();
      }
    });
    f.rowClick = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        e.a((MenuItem) v.getTag(), f, 0);
      }
    };
    ScrollView scroll = new ScrollView(context);
    scroll.addView(f.rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** inflateMenu */
  public void a(int menuRes) {
    new MenuInflater(getContext()).inflate(menuRes, e);
    f.update();
  }
}
