/*
 * Adapter for suggestion cards. It turns a flag entry into a SearchFilter capped at 25 results
 * over that entry's query terms. It creates each TourCardViewHolder from one layout with a fixed
 * card configuration and binds it through the store's binder.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public final class SearchSuggestionsAdapter extends BaseSuggestionAdapter {

    @Override
    protected final SearchFilter parseItems(Wrapper tour) {
        // The entry is passed to Preconditions2.a before its fields are read.
        Preconditions2.a(tour);
        // tour.a == 1 selects the Element in tour.b. Otherwise Element.DEFAULT_INSTANCE is read,
        // and an action of 0 counts as 1.
        int suggestionType = IntEnums.actionFromNumber((tour.a == 1 ?
                (Element) tour.b : Element.DEFAULT_INSTANCE).b);
        if (suggestionType == 0) {
            suggestionType = 1;
        }
        // Checks that the action is 3 and that bit 2 of the element's a field is set.
        Preconditions2.a(suggestionType == 3);
        Preconditions2.a(((tour.a == 1 ?
                (Element) tour.b : Element.DEFAULT_INSTANCE).a & 2) != 0);
        // Terms come from the element's query, or from Query.DEFAULT_INSTANCE when the element has
        // none.
        return new SearchFilter()
                .withMaxResults(25)
                .withTerms((Collection) FileListUtils.a(((tour.a == 1 ?
                        (Element) tour.b : Element.DEFAULT_INSTANCE).c == null ?
                        Query.DEFAULT_INSTANCE :
                        (tour.a == 1 ?
                                (Element) tour.b : Element.DEFAULT_INSTANCE).c).b));
    }

    @Override
    protected final void bindViewHolder(TourCardViewHolder holder, TourCardState cardState) {
        // Binding uses a float read from a resource through the holder's context.
        holder.bind(cardState, getResourceFloat(holder.itemView.getContext(), 2131165372), getStore().binder);
    }

    @Override
    public final TourCardViewHolder createViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(2131558629, parent, false);

        // Each holder gets card type 2 and a background color read from a color resource.
        ImmutableMapBuilder cardViewConfig = ImmutableMap.a();
        cardViewConfig.a("param_card_background_color", Integer.valueOf(ColorResources.b(context, 2131100607)));
        cardViewConfig.a("param_card_type", Integer.valueOf(2));

        return new TourCardViewHolder(view, cardViewConfig.a());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same kind of holder.
        return createViewHolder(parent);
    }
}
