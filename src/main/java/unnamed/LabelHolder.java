/*
 * Immutable holder for one label string set at construction.
 */
package unnamed;

public final class LabelHolder {

    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
