/*
 * Records each double under the key formed from its field values, keeping every recorded value in
 * a DoubleSeriesAccumulator rather than a sum.
 */
package unnamed;

public final class DoubleMetric extends Metric {

    public DoubleMetric(String str, MetricRegistry registry, FieldSpec... fieldSpecArr) {
        super(str, registry, fieldSpecArr);
    }

    public final void record(double obj, Object... objArr) {
        checkFieldValues(objArr);
        addValue(Double.valueOf(obj), new ArrayKey(objArr));
    }

    @Override
    public final ValueAccumulator createAccumulator() {
        return new DoubleSeriesAccumulator();
    }
}
