package unnamed;

/**
 * Page callbacks to their host; NoOpHost implements every method with no effect.
 */
public interface PanoramaHost {
    /** Get an item's index. */
    int getSelectedIndex();

    int getHighlightIndex();

    /** Select an item. */
    void setSelectedIndex(int pos);

    /**
     * PlayPauseClickListener passes the page index and 1 or 0.
     */
    void setRange(int from, int to);

    /** Set a point at an index. */
    void setPointAt(int pano, ViewConfig point);

    /** Listen to events for this. */
    void addListener(SlideListener slide, int pano);

    /**
     * HeaderClickListener2 calls this with the page index.
     */
    void onItemRemoved(int pano);

    /** Get the scene data at an index. */
    Scene getItemData(int index);
}
