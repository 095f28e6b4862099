package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** A {@link RecyclerView.ViewHolder} for rendering a group header for tour lists. */
final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
  private final TextView titleView;

  public HeaderViewHolder2(View itemView)
  {
    super(itemView);
    // Looked up once here, so setTitle needs no view lookup on each bind.
    this.titleView = (TextView) itemView.findViewById(2131361994);
  }

  public final void setTitle(String title)
  {
    titleView.setText(title);
  }
}
