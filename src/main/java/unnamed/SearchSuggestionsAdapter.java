package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public final class SearchSuggestionsAdapter extends BaseSuggestionAdapter {

    @Override
    protected final SearchFilter parseItems(Wrapper tour) {
        Preconditions2.a(tour);
        int suggestionType = StringInternFinder.byId((tour.flags == 1 ?
                (Element) tour.value : Element.DEFAULT_INSTANCE).count);
        if (suggestionType == 0) {
            suggestionType = 1;
        }
        Preconditions2.a(suggestionType == 3);
        Preconditions2.a(((tour.flags == 1 ?
                (Element) tour.value : Element.DEFAULT_INSTANCE).id & 2) != 0);
        // Caps results at 25 and takes the search terms from the payload's tokens, using the
        // default query when the payload is null.
        return new SearchFilter()
                .withMaxResults(25)
                .withTerms((Collection) FileListUtils.a(((tour.flags == 1 ?
                        (Element) tour.value : Element.DEFAULT_INSTANCE).payload == null ?
                        Query.DEFAULT_INSTANCE :
                        (tour.flags == 1 ?
                                (Element) tour.value : Element.DEFAULT_INSTANCE).payload).tokens));
    }

    @Override
    protected final void bindViewHolder(TourCardViewHolder holder, TourCardState cardState) {
        holder.bind(cardState, getResourceFloat(holder.itemView.getContext(), 2131165372), getStore().cardOptions);
    }

    @Override
    public final TourCardViewHolder createViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        // Inflated without attaching to the parent, as RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(2131558629, parent, false);

        ImmutableMapBuilder cardViewConfig = ImmutableMap.a();
        cardViewConfig.a("param_card_background_color", Integer.valueOf(ColorResources.b(context, 2131100607)));
        // Each card gets a background colour from a resource and card type 2.
        cardViewConfig.a("param_card_type", Integer.valueOf(2));

        return new TourCardViewHolder(view, cardViewConfig.a());
    }

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
