/*
 * Lays out one scene as a list: an optional header row with the localized title, one row per
 * sight, and an optional footer row with the description, each with its own holder type. Header
 * and footer exist only while their strings are non-empty, and each position calculation adds a
 * one-row shift when the header exists. selectedPosition is a sight index, not an adapter
 * position; PointViewHolder clicks change it.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A {@link RecyclerView.Adapter} for binding {@link Scene} data to {@link Sight}
 * {@link RecyclerView}s.
 */
public final class PointListAdapter extends RecyclerView.Adapter {
    public final Scene dataSource;
    /**
     * Sight index of the selected row, or -1 for none.
     */
    public int selectedPosition;
    private final LayoutInflater inflater;
    public final int sceneId;
    /**
     * Set from outside; PointViewHolder forwards clicks to this fragment's callbacks only when it
     * is non-null.
     */
    public FragmentRef listener;

    public PointListAdapter(Context context, int sceneId, Scene dataSource) {
        this.selectedPosition = -1;
        this.inflater = LayoutInflater.from(context);
        this.sceneId = sceneId;
        this.dataSource = dataSource;
    }

    /**
     * Does nothing when nothing is selected; otherwise resets to -1 and rebinds the old row,
     * turning its sight index into an adapter position.
     */
    public final void clearSelection() {
        int position = this.selectedPosition;
        if (position >= 0) {
            this.selectedPosition = -1;
            this.notifyItemChanged(position + (this.hasHeader() ? 1 : 0));
        }

    }

    @Override
    public final int getItemCount() {
        // Example: a non-empty title, three sights and a non-empty description give 5 rows, with
        // the header at 0, sights at 1 to 3 and the footer at 4.
        return (this.hasHeader() ? 1 : 0) + this.dataSource.sights.size() + (this.hasFooter() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the header, 2 the footer and 1 each sight row; onCreateViewHolder and
        // onBindViewHolder switch on these same values.
        if (this.hasHeader() && position == 0) {
            return 0;
        } else {
            return this.hasFooter() && position == this.getItemCount() - 1 ? 2 : 1;
        }
    }

    private final boolean hasFooter() {
        return !this.dataSource.getDescription().isEmpty();
    }

    public final boolean hasHeader() {
        return !this.dataSource.getLocalizedTitle().isEmpty();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        if (viewType != 0) {
            if (viewType != 1) {
                FooterViewHolder footerHolder = (FooterViewHolder) holder;
                Spanned description = Html.fromHtml(footerHolder.adapter.dataSource.getDescription());
                // Text is set only when it differs, so a rebind with the same description skips
                // setText.
                if (!TextUtils.equals(footerHolder.footerText.getText(), description)) {
                    footerHolder.footerText.setText(description);
                }

            } else {
                PointViewHolder pointHolder = (PointViewHolder) holder;
                // Removes the header shift: with a header, adapter position 1 is sight 0.
                int index = position - (this.hasHeader() ? 1 : 0);
                int initialIndex = PointViewHolder.INITIAL_INDEX;
                pointHolder.position = index;
                pointHolder.sightInfo = (Sight) pointHolder.adapter.dataSource.sights.get(index);
                // Rebinding is how the selected row gets its activated state, which is why
                // selection changes call notifyItemChanged.
                pointHolder.itemView.setActivated(index == pointHolder.adapter.selectedPosition);
                Preconditions2.checkNotNull(pointHolder.sightInfo, "sightInfo must be set.");
                int iconRes;
                // Mode 3 gets the pano icon, mode 2 the storytelling icon, and any other mode the
                // non-storytelling point icon.
                if (pointHolder.sightInfo.getMode() != 3) {
                    if (pointHolder.sightInfo.getMode() == 2) {
                        iconRes = R.drawable.ic_storytelling_24dp;
                    } else {
                        iconRes = R.drawable.ic_point_non_storytelling_24dp;
                    }
                } else {
                    iconRes = R.drawable.ic_pano_48dp;
                }

                Context context = pointHolder.itemView.getContext();
                // mutate() gives this drawable its own state, so the tint below does not change
                // other users of the same icon resource.
                Drawable iconDrawable = TileModeMapper.wrap(ColorResources.getDrawable(context, iconRes)).mutate();
                TileModeMapper.setTint(iconDrawable, ColorResources.getColor(context, R.color.daydream_accent));
                pointHolder.icon.setImageDrawable(iconDrawable);
                pointHolder.titleText.setText(pointHolder.sightInfo.getLocalizedName());
                pointHolder.subtitleText.setText(pointHolder.sightInfo.getDescription());
                // ShowHighlightTutorialTask finds its target by a tag built with
                // BaseEvent.createTag(panoIndex, 0), the form this tag takes for sight 0.
                pointHolder.icon.setTag(BaseEvent.createTag(pointHolder.adapter.sceneId, index));
            }
        } else {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            Spanned title = Html.fromHtml(headerHolder.adapter.dataSource.getLocalizedTitle());
            if (!TextUtils.equals(headerHolder.headerText.getText(), title)) {
                headerHolder.headerText.setText(title);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(this, this.inflater.inflate(R.layout.panoselector_point_list_header_item, parent, false));
            case 1:
                return new PointViewHolder(this, this.inflater.inflate(R.layout.panoselector_point_list_item, parent, false));
            case 2:
                return new FooterViewHolder(this, this.inflater.inflate(R.layout.panoselector_point_list_footer_item, parent, false));
        }
        // Any view type other than 0, 1 or 2 is rejected.
        throw new IllegalArgumentException(new StringBuilder(30).append("Invalid view type: ").append(viewType).toString());
    }

    public final void setSelectedPosition(int position) {
        // Clearing first rebinds the previously selected row so it loses its activated state
        // before the new row is marked.
        if (this.selectedPosition != position) {
            this.clearSelection();
            this.selectedPosition = position;
            this.notifyItemChanged(position + (this.hasHeader() ? 1 : 0));
        }

    }
}
