/*
 * Binds one sight row and handles its clicks. A click on the selected row clears the adapter's
 * selection and a click on any other row selects it. Then, if the adapter has a listener, the
 * sight's viewpoint goes to that fragment's callbacks through setPointAt with this row's sight
 * index.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A {@link RecyclerView.ViewHolder} for {@link RecyclerView} Adapter
 * {@link PointListAdapter}.
 */
final class PointViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    // Index of the point in the current scene.
    public int position;
    public Sight sightInfo;

    final PointListAdapter adapter;

    public static final int INITIAL_INDEX = 0;

    public PointViewHolder(PointListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        itemView.setOnClickListener(this);
        this.icon = (ImageView) itemView.findViewById(R.id.panoloader_point_list_item_icon);

        this.titleText = (TextView) itemView.findViewById(R.id.panoloader_point_list_item_title);
        // The title color is applied once here rather than on each bind.
        this.titleText.setTextColor(ColorResources.getColor(this.titleText.getContext(), R.color.daydream_neutral));

        this.subtitleText = (TextView) itemView.findViewById(R.id.panoloader_point_list_item_subtitle);
    }

    @Override
    public final void onClick(View view) {
        int index = this.position;
        if (index == this.adapter.selectedPosition) {
            this.adapter.clearSelection();
        } else {
            this.adapter.setSelectedPosition(index);
        }

        FragmentRef listener = this.adapter.listener;
        if (listener != null) {
            // The viewpoint is forwarded after both a select and a deselect, since this runs after
            // either branch.
            ViewConfig viewConfig = this.sightInfo.toViewpoint();
            listener.fragment.callbacks.setPointAt(this.position, viewConfig);
        }

    }
}
