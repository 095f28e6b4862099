/*
 * Inflates a toolbar layout into itself, wires its end button to one shared click listener and
 * fills a status label from the current network state. The label is only updated when the owner
 * calls refreshStatusText; the constructor leaves whatever text the layout defines.
 */
package com.google.vr.expeditions.common.views.toolbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import unnamed.ClickActionListener;
import unnamed.GuideIdCalculator;
import unnamed.NetworkState;

/**
 * Toolbar showing the active guide's ID and name next to a button.
 */
public class ActiveGuideToolbar extends Toolbar {

  private final TextView statusText;
  private final Context context;

  public ActiveGuideToolbar(Context context) {
    this(context, null);
  }

  public ActiveGuideToolbar(Context context, AttributeSet attrs) {
    // Passes the toolbarStyle theme attribute as the default style, so the two shorter
    // constructors style the toolbar like a standard one.
    this(context, attrs, R.attr.toolbarStyle);
  }

  public ActiveGuideToolbar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(context).inflate(R.layout.view_active_toolbar, this);
    // The context is kept so the guide ID is computed from the constructor's context instead of
    // from getContext.
    this.context = context;
    statusText = (TextView) findViewById(R.id.status_text);
    Button button = (Button) findViewById(R.id.end_button);
    button.setOnClickListener(ClickActionListener.INSTANCE);
  }

  public final void hide() {
    // isShown is true only when this view and every ancestor are visible and attached, so a
    // toolbar hidden by its parent is left unchanged.
    if (isShown()) {
      setVisibility(View.GONE);
    }
  }

  public final void refreshStatusText() {
    NetworkState guideStatus = NetworkState.fromContext(getContext());
    // For state types 0 and 1 a fixed tooltip is shown; any other type fills the tooltip's format
    // arguments with the formatted guide ID and the state's name.
    if (guideStatus.type == 1 || guideStatus.type == 0) {
      statusText.setText(R.string.menu_exit_review_tooltip);
    } else {
      statusText.setText(getResources().getString(R.string.menu_tour_active_tooltip,
          GuideIdCalculator.format(GuideIdCalculator.calculate(context)),
          guideStatus.name));
    }
  }
}
