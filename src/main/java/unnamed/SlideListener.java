package unnamed;

/**
 *  Listener registered through {@link PanoramaHost#addListener}.
 */
public interface SlideListener {
    /**
     * Reports a move between two panorama indices.
     */
    void onSlideChanged(int previousPanoIndex, int currentPanoIndex);

    void onSlideSelected(int panoIndex);

    void onSlideOffset(float offset);

    void onEnabledChanged(boolean enabled);

    void onActiveChanged(boolean enabled);

    void onCancel();
}
