/*
 * Binds one AccountMenuItem into a row's icon, title, subtitle and click listener. The item is
 * rebuilt with a ViewActionRunnable as its post-click runnable, which posts the holder's close
 * callback onto the container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

final class AccountMenuItemViewHolder extends BaseMenuItemViewHolder {
  public final ViewGroup container;
  public final OnCloseListener callback;

  public AccountMenuItemViewHolder(
      Context context, ViewGroup container, OnCloseListener callback,
      VisualElementBinder visualElements) {
    super(context, container, visualElements);
    this.container = container;
    this.callback = callback;
  }

  public final void bind(AccountMenuItem item) {
    AccountMenuItemBuilder builder = new AccountMenuItemBuilder(item);
    builder.postClickRunnable = new ViewActionRunnable(this);
    AccountMenuItem builtItem = builder.build();
    this.iconView.setImageDrawable(IconTinter.tint(builtItem.getIcon(), this.iconColor));
    this.titleView.setText(builtItem.getLabel());
    this.itemView.setOnClickListener(builtItem.getClickListener());
    ItemSubtitle subtitle = builtItem.getSubtitle();
    // The subtitle is shown (0 is VISIBLE) only when both the subtitle and its text are non-null.
    // Every other case hides it (8 is GONE), so a rebound row never keeps an old subtitle.
    if (subtitle != null) {
      String text = subtitle.getText();
      if (text != null) {
        this.subtitleView.setText(text);
        this.subtitleView.setVisibility(0);
        return;
      }
    }
    this.subtitleView.setVisibility(8);
  }
}
