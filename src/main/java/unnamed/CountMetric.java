/*
 * Counts events per combination of field values: each increment checks the values, then adds 1 to
 * a LongAccumulator keyed by them.
 */
package unnamed;

public final class CountMetric extends Metric {

    public final void increment(Object... objArr) {
        checkFieldValues(objArr);
        addValue(Long.valueOf(1L), new ArrayKey(objArr));
    }

    public CountMetric(String str, MetricRegistry registry, FieldSpec... fieldSpecArr) {
        super(str, registry, fieldSpecArr);
    }

    @Override
    public final ValueAccumulator createAccumulator() {
        return new LongAccumulator();
    }
}
