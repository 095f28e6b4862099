/*
 * Supplies the tour-card views for BaseSuggestionAdapter: it inflates each card with a fixed
 * background color and card type, binds it with a ratio read from resources and the store's
 * binder, and turns a Wrapper into a SearchFilter of at most five results.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

/** An adapter for a {@link RecyclerView} to render tour cards. */
public final class GuideCardAdapter extends BaseSuggestionAdapter {
  static {
    GuideCardAdapter.class.getSimpleName();
  }

  @Override
  public final TourCardViewHolder createViewHolder(ViewGroup parent) {
    Context context = parent.getContext();
    // attachToRoot is false, so the parent only supplies layout parameters and RecyclerView
    // attaches the view itself.
    View cardView = LayoutInflater.from(context).inflate(2131558627, parent, false);

    ImmutableMapBuilder builder = ImmutableMap.builder();
    builder.put("param_card_background_color", Integer.valueOf(ColorResources.getColor(context, 2131100607)));
    builder.put("param_card_type", Integer.valueOf(1));

    ImmutableMap params = builder.build();
    return new TourCardViewHolder(cardView, params);
  }

  @Override
  protected final void bindViewHolder(TourCardViewHolder vh, TourCardState tourCardState) {
    float ratio = BaseSuggestionAdapter.getResourceFloat(vh.itemView.getContext(), 2131165360);
    vh.bind(tourCardState, ratio, getStore().binder);
  }

  @Override
  protected final SearchFilter parseItems(Wrapper wrapper) {
    Preconditions2.checkNotNull(wrapper);
    // The Element is read from wrapper.b only when wrapper.a is 1, otherwise the default instance
    // is used; a mapped value of 0 counts as 1, and the value must then be 2.
    int pluralInt = IntEnums.actionFromNumber((wrapper.a == 1 ? (Element) wrapper.b : Element.DEFAULT_INSTANCE).b);
    if (pluralInt == 0) {
      pluralInt = 1;
    }
    Preconditions2.checkArgument(pluralInt == 2);

    // Bit 2 of the element's flags must be set.
    boolean bool1 = (((wrapper.a == 1 ? (Element) wrapper.b : Element.DEFAULT_INSTANCE).a & 2) != 0);
    Preconditions2.checkArgument(bool1);
    SearchFilter filter = new SearchFilter().withMaxResults(5);
    Query payload = (wrapper.a == 1 ? (Element) wrapper.b : Element.DEFAULT_INSTANCE).c;

    // A missing payload falls back to the default Query, whose b list supplies the terms.
    return filter.withTerms((Collection) FileListUtils.copyOf((payload == null ? Query.DEFAULT_INSTANCE : payload).b));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }
}
