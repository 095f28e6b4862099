package unnamed;

/**
 * Accumulates values in a metric and then writes them to a proto
 */
interface ValueAccumulator {

    /**
     * Implementations cast obj to their own boxed type. Any other type throws ClassCastException.
     */
    void add(Object obj);

    MetricValue toProto();
}
