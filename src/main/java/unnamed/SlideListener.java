package unnamed;

/**
 *  Listener registered through {@link PanoramaHost#addListener}.
 */
public interface SlideListener {
    /**
     * Reports a move of the active scene: the new active index, then the previous one.
     */
    void onActiveChanged(int activeIndex, int previousActiveIndex);

    void onPositionSelected(int offset);

    void onOffsetChanged(float offset);

    void onVisibilityChanged(boolean visible);

    void setGuideMode(boolean enabled);

    void setIconType(int iconType);

    void clearActivatedSight();
}
