/*
 * Holds one adapter; the adapter registers this holder as its listener for card states.
 */
package unnamed;

final class AdapterRef {
  public AdapterRef(BaseSuggestionAdapter adapter) {
    this.adapter = adapter;
  }
  final BaseSuggestionAdapter adapter;
}
