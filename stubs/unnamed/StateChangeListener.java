// Stand-in for the material library's OpenSearchView.TransitionListener (named
// StateChangeListener by its callers): told of each new state of a search view (1 hiding, 2
// hidden, 3 showing, 4 shown).
package unnamed;

public interface StateChangeListener {
  void onStateChanged(int newState);
}
