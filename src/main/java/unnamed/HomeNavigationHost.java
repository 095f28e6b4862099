package unnamed;

/** A host that can bring its Discover tab to the front. */
public interface HomeNavigationHost {
  void showDiscoverTab();
}
