/*
 * Holds a metric's non-empty name and its field specs, plus count and index fields that start
 * unset and are filled in elsewhere.
 */
package unnamed;

import java.util.Map;

final class MetricDescriptor {

    public final String name;
    public final FieldSpec[] fieldSpecs;
    public int count;
    public Map index;

    public MetricDescriptor(String str, FieldSpec... fieldSpecArr) {
        Preconditions2.checkNotEmpty(str);
        this.name = str;
        this.fieldSpecs = fieldSpecArr;
    }
}
