package unnamed;

/**
 * What a tour card's buttons act on: the search fragment that lists the card. Card click
 * listeners reach the fragment's context, views, query and tour repository through it.
 */
public final class SearchPresenter {
  final SearchFragment2 fragment;

  public SearchPresenter(SearchFragment2 fragment) {
    this.fragment = fragment;
  }
}
