/*
 * Holds the footer row of PointListAdapter: the text view that onBindViewHolder fills with the
 * scene description parsed as HTML, and the adapter whose data source that bind step reads through
 * this holder.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * A {@link RecyclerView.ViewHolder} for {@link RecyclerView} Adapter
 * {@link PointListAdapter}.
 */
final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final TextView footerText;
    final PointListAdapter adapter;

    public FooterViewHolder(PointListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        footerText = (TextView) itemView.findViewById(R.id.panoseletor_point_list_footer_item_description);
    }
}
