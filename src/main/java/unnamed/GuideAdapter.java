package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.vr.expeditions.R;

/**
 * The Join tab's list of guides found on the local network: a card per guide (its owner, 4-digit
 * guide ID and current tour), ordered by the cards' position numbers. Tapping a card hands its
 * guide to the listener, and the card shows a join in progress until reset() is called.
 */
public final class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.CardHolder> {
  final GuideListFragment fragment;
  public final sk list;
  public GuideAdapterListener listener;
  /** The guide whose card was tapped, while it is being joined. */
  GuideServiceInfo joining;

  public GuideAdapter(GuideListFragment fragment) {
    this.fragment = fragment;
    this.list = new sk(GuideItem.class, new ItemCallback(this));
  }

  /** Ends the join in progress that a card shows. */
  public final void reset() {
    joining = null;
    notifyDataSetChanged();
  }

  final void select(GuideServiceInfo guide) {
    joining = guide;
    notifyDataSetChanged();
    if (listener != null) {
      listener.onGuideSelected(guide);
    }
  }

  @Override
  public final CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CardHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_card, parent, false));
  }

  @Override
  public final void onBindViewHolder(CardHolder holder, int position) {
    GuideServiceInfo guide = ((GuideCardItem) list.a(position)).guide;
    // The status's owner name, under the accessor's name.
    holder.name.setText(guide.getCertificateHash());
    holder.guideId.setText(
        fragment.getString(R.string.guide_card_id, GuideIdCalculator.format(guide.getGuideId())));
    // The title of the tour the guide has open, under the accessor's name.
    holder.tour.setText(guide.getGuideName());
    holder.progress.setVisibility(guide.equals(joining) ? View.VISIBLE : View.GONE);
    holder.itemView.setOnClickListener(view -> select(guide));
  }

  @Override
  public final int getItemCount() {
    return list.g;
  }

  /** A guide card's views. */
  static final class CardHolder extends RecyclerView.ViewHolder {
    final TextView name;
    final TextView guideId;
    final TextView tour;
    final View progress;

    CardHolder(View view) {
      super(view);
      name = (TextView) view.findViewById(R.id.guide_card_name);
      guideId = (TextView) view.findViewById(R.id.guide_card_id);
      tour = (TextView) view.findViewById(R.id.guide_card_tour);
      progress = view.findViewById(R.id.guide_card_progress);
    }
  }

  /** Orders cards by position number; a card is the same while its guide (service name) is. */
  static final class ItemCallback extends SortedListAdapterCallback {
    ItemCallback(GuideAdapter adapter) {
      super(adapter);
    }

    @Override
    public int compare(Object a, Object b) {
      return Integer.compare(((GuideCardItem) a).position, ((GuideCardItem) b).position);
    }

    @Override
    public boolean areItemsTheSame(Object a, Object b) {
      return ((GuideCardItem) a).guide.equals(((GuideCardItem) b).guide);
    }

    @Override
    public boolean areContentsTheSame(Object a, Object b) {
      // A replaced card carries the guide's latest status, so it is bound again.
      return a == b;
    }
  }
}
