/*
 * Starts a search after each edit of the search field. Each change posts a new SearchQueryTask
 * through the owner's DelayedPoster, and the two other callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher2 implements TextWatcher {
  final TourListFragment owner;

  public SearchTextWatcher2(TourListFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void afterTextChanged(Editable text) {
    // The task keeps the Editable itself and reads its text only when it runs, so it sees the text
    // as it is then.
    this.owner.searchBar2.postDelayed(new SearchQueryTask(this, text));
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
