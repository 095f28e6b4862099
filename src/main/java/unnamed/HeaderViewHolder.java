/*
 * Holds the header row of PointListAdapter: the text view that onBindViewHolder fills with the
 * localized scene title parsed as HTML, and the adapter whose data source that bind step reads
 * through this holder.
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
final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;
    final PointListAdapter adapter;

    public HeaderViewHolder(PointListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        headerText = (TextView) itemView.findViewById(R.id.panoseletor_point_list_header_item_title);
    }
}
