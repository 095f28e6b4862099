package unnamed;

/** The page whose details a PanoInfoNestedScrollView scrolls (a PanoDetailFragment). */
public interface ScrollHost {
}
