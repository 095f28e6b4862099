/*
 * Keeps every added double, in order, in a growable array and turns them into a proto series with
 * one point per value, each with count 1. add appends at index count, and toProto reads only the
 * first count slots, so spare capacity never reaches the proto.
 */
package unnamed;

import java.util.Arrays;

final class DoubleSeriesAccumulator implements ValueAccumulator {

    int count = 0;
    double[] values = new double[5];

    public DoubleSeriesAccumulator() {
    }

    @Override
    public final void add(Object obj) {
        Double d = (Double) obj;
        int i = count + 1;
        int length = values.length;
        // The subtraction form stays correct near integer overflow; growth happens only when the
        // next slot is past capacity, e.g. count 5 and length 5 give i 6, and the array grows to 5
        // + 2 = 7.
        if (i - length > 0) {
            // Grow by half, capped near the maximum array size.
            int i2 = length + (length >> 1);
            // Halving growth can fall short for a tiny array, so the size is raised to at least
            // the needed count.
            if (i2 - i < 0) {
                i2 = i;
            }
            // Sizes past 2147483639 are clamped; a negative i means count + 1 overflowed, which is
            // reported as OutOfMemoryError.
            if (i2 + -2147483639 > 0) {
                if (i < 0) {
                    throw new OutOfMemoryError();
                }
                i2 = i <= 2147483639 ? 2147483639 : Integer.MAX_VALUE;
            }

            values = Arrays.copyOf(values, i2);
        }

        values[count] = d;
        count++;
    }

    @Override
    public final String toString() {
        return ", count = " + count + ", value =" + Arrays.toString(values);
    }

    @Override
    public final MetricValue toProto() {
        // Points are appended in the same order the values were added.
        ProtoBuilder seriesBuilder = DoubleSeries.DEFAULT_INSTANCE.createBuilder();
        for (int i = 0; i < count; i++) {
            double d = values[i];
            ProtoBuilder pointBuilder = DoublePoint.DEFAULT_INSTANCE.createBuilder();
            pointBuilder.copyOnWrite();
            DoublePoint point = (DoublePoint) pointBuilder.instance;
            point.bitField0_ |= 1;
            point.value = d;
            pointBuilder.copyOnWrite();
            DoublePoint point2 = (DoublePoint) pointBuilder.instance;
            point2.bitField0_ |= 2;
            point2.count = 1L;
            seriesBuilder.copyOnWrite();
            DoubleSeries series = (DoubleSeries) seriesBuilder.instance;
            DoublePoint point3 = (DoublePoint) pointBuilder.build();
            point3.getClass();
            // The list held by the series may be unmodifiable, so it is replaced by a mutable copy
            // before the point is added.
            if (!series.points.isModifiable()) {
                series.points = ProtoBase.mutableCopy(series.points);
            }
            series.points.add(point3);
        }
        ProtoBuilder snapshotBuilder = MetricValue.DEFAULT_INSTANCE.createBuilder();
        snapshotBuilder.copyOnWrite();
        MetricValue snapshot = (MetricValue) snapshotBuilder.instance;
        DoubleSeries value = (DoubleSeries) seriesBuilder.build();
        value.getClass();
        snapshot.value = value;
        // valueCase 3 is set together with the series value, the way LongAccumulator sets 1 with
        // its sum.
        snapshot.valueCase = 3;
        return (MetricValue) snapshotBuilder.build();
    }
}
