// Stand-in for the account-menu library's menu-item row holder (the library can't be had here): a
// row of an icon (tinted with iconColor), a title and a subtitle.
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.vr.expeditions.R;

public class BaseMenuItemViewHolder extends RecyclerView.ViewHolder {
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final int iconColor;

  public BaseMenuItemViewHolder(Context context, ViewGroup parent,
      VisualElementBinder visualElements) {
    super(new LinearLayout(context));
    LinearLayout row = (LinearLayout) itemView;
    iconView = new ImageView(context);
    titleView = new TextView(context);
    subtitleView = new TextView(context);
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    texts.addView(titleView);
    texts.addView(subtitleView);
    row.addView(iconView);
    row.addView(texts);
    iconColor = context.getColor(R.color.og_menu_icon_color);
  }
}
