/*
 * Sums Long values added for one key and writes the total into a MetricValue with valueCase 1.
 */
package unnamed;

final class LongAccumulator implements ValueAccumulator {

    long sum = 0L;

    public LongAccumulator() {
    }

    @Override
    public final void add(Object obj) {
        Long l = (Long) obj;
        // A non-Long value fails the cast, a null fails unboxing, and the sum wraps silently on
        // overflow.
        sum += l;
    }

    @Override
    public final String toString() {
        return Long.toString(sum);
    }

    @Override
    public final MetricValue toProto() {
        ProtoBuilder snapshotBuilder = MetricValue.DEFAULT_INSTANCE.createBuilder();
        long j = sum;
        snapshotBuilder.copyOnWrite();
        MetricValue snapshot = (MetricValue) snapshotBuilder.instance;
        snapshot.valueCase = 1;
        snapshot.value = j;
        return (MetricValue) snapshotBuilder.build();
    }
}
