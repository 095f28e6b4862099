// Stand-in for the material library's OpenSearchView
// (com.google.android.libraries.material.opensearchbar), which can't be had here: a full-size
// search panel with its edit text (i), hidden until the search bar it is set up with is tapped.
// Field q is its state: 1 hiding, 2 hidden, 3 showing, 4 shown; b() hides it, c() shows it,
// a(bar) sets it up with a search bar, a(listener) adds a StateChangeListener.
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.StateChangeListener;

public class OpenSearchView extends FrameLayout {
  public static final int HIDING = 1;
  public static final int HIDDEN = 2;
  public static final int SHOWING = 3;
  public static final int SHOWN = 4;

  /** The search text. */
  public final EditText i;
  /** The state: 1 hiding, 2 hidden, 3 showing, 4 shown. */
  public int q = HIDDEN;

  private final ArrayList<StateChangeListener> listeners = new ArrayList<>();

  public OpenSearchView(Context context) {
    this(context, null);
  }

  public OpenSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    i = new EditText(context);
    i.setSingleLine(true);
    addView(i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setVisibility(View.GONE);
  }

  /** setupWithSearchBar: tapping the bar shows this view. */
  public void a(OpenSearchBar searchBar) {
    searchBar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        c();
      }
    });
  }

  /** addTransitionListener */
  public void a(StateChangeListener listener) {
    listeners.add(listener);
  }

  /** show */
  public void c() {
    if (q == SHOWN || q == SHOWING) {
      return;
    }
    setState(SHOWING);
    setVisibility(View.VISIBLE);
    i.requestFocus();
    setState(SHOWN);
  }

  /** hide */
  public void b() {
    if (q == HIDDEN || q == HIDING) {
      return;
    }
    setState(HIDING);
    i.clearFocus();
    setVisibility(View.GONE);
    setState(HIDDEN);
  }

  private void setState(int state) {
    q = state;
    for (StateChangeListener listener : new ArrayList<>(listeners)) {
      listener.onStateChanged(state);
    }
  }
}
