/*
 * Holds the current viewpoint selection and reports it to a SelectionHandler after each change; a
 * viewpoint close to the current one clears the selection instead.
 */
package unnamed;

/**
 * Tracks the selected viewpoint; selecting one close to the current selection clears it.
 */
public final class ProximitySelector {
    public final SelectionHandler listener;
    public Optional selection;
    public static final String TAG = ProximitySelector.class.getSimpleName();

    public ProximitySelector(SelectionHandler listener) {
        this.selection = Absent.a;
        this.listener = listener;
    }

    /**
     * Returns true and notifies the handler only when a selection existed.
     */
    public final boolean clearSelection() {
        if (this.selection.isPresent()) {
            setSelection(null, true);
            return true;
        }
        return false;
    }

    public final void select(ViewConfig viewConfig) {
        setSelection(viewConfig, true);
    }

    public final void setSelection(ViewConfig viewConfig, boolean notifyListener) {
        // A null viewConfig or an empty selection skips the distance test.
        if (viewConfig == null || !this.selection.isPresent() || !this.selection.isPresent()) {
            this.selection = Optional.c(viewConfig);
        } else {
            double headingDelta = ((ViewConfig) selection.b()).c - viewConfig.c;
            double pitchDelta = ((ViewConfig) selection.b()).d - viewConfig.d;
            // The c and d differences form one distance, halved and read as degrees; deltas 3 and
            // 3 give 4.24, and sin(2.12°) × 5 ≈ 0.185 < 0.2 clears the selection, while deltas 3
            // and 4 give sin(2.5°) × 5 ≈ 0.218, which replaces it.
            if (Math.abs(Math.sin(Math.toRadians(
                    Math.sqrt(headingDelta * headingDelta + pitchDelta * pitchDelta) * 0.5d
            )) * 5.0d) < 0.2d) {
                // New selection has been deselected.
                this.selection = Absent.a;
            } else {
                // New selection has been selected.
                this.selection = Optional.c(viewConfig);
            }
        }
        if (notifyListener) {
            this.listener.onLoaded(this.selection);
        }
    }
}
