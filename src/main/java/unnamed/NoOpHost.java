/*
 * Implements PanoramaHost with no behavior: both index getters return -1, getItemData returns
 * null, and every setter and listener registration is ignored, so callers must read -1 and null as
 * no selection or no data.
 */
package unnamed;

/**
 * A Panorama host that does nothing; represents the lack of one.
 */
final class NoOpHost implements PanoramaHost {
    public NoOpHost() {}

    @Override
    public final int getSelectedIndex() {
        return -1;
    }

    @Override
    public final void setSelectedIndex(int index) {
    }

    @Override
    public final int getHighlightIndex() {
        return -1;
    }

    @Override
    public final void setRange(int from, int to) {
    }

    @Override
    public final void setPointAt(int pano, ViewConfig point) {
    }

    @Override
    public final void addListener(SlideListener slide, int pano) {
    }

    @Override
    public final void onItemRemoved(int index) {
    }

    @Override
    public final Scene getItemData(int index) {
        return null;
    }
}
