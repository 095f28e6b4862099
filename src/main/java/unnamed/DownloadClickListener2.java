/*
 * On a card's download click, saves the active search query to recent history, then asks the
 * catalog service for entries. The request is a one-name download request, and results go to a
 * CatalogCallback for this tour.
 */
package unnamed;

import android.view.View;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

final class DownloadClickListener2 implements View.OnClickListener {
  private final TourCardViewHolder holder;
  DownloadClickListener2(TourCardViewHolder holder) {
    this.holder = holder;
  }
  @Override
  public final void onClick(View v) {
    TourCardViewHolder holder = this.holder;
    String name = holder.presenter.tour.getName();
    SearchPresenter callbacks = holder.tourCallbacks;
    // Only a non-empty query typed while search is active is saved. It is stored lowercased.
    if (callbacks.fragment.searchActive && !callbacks.fragment.query.isEmpty()) {
      SearchFragment2 searchFragment = callbacks.fragment;
      String query = searchFragment.query;
      // recentSuggestions is Absent.a when no account is set, so nothing is saved then.
      if (searchFragment.recentSuggestions.a()) {
        ((SearchHistoryStore) searchFragment.recentSuggestions.b()).saveRecentQuery(query.toLowerCase());
      }
    }
    TourCatalogService catalogService = callbacks.fragment.tourRepository.catalogService;
    DownloadRequest.Builder builder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
    builder.add(name);
    catalogService.getEntries((DownloadRequest) builder.build(), new CatalogCallback(callbacks, name));
  }
}
