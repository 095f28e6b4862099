/*
 * Immutable PrimesComponents value holding one Provider and eleven Optional configuration slots,
 * each returned unchanged by one accessor. Fields pair with accessors by declaration order, not by
 * name; for example getBatteryMetric returns globalConfigurations and getGservicesMetric returns
 * batteryConfigurations. equals compares each field with the other object's matching accessor.
 * hashCode and toString walk the same twelve values in field order.
 */
package unnamed;

public final class PrimesConfigurations extends PrimesComponents {
    private final Provider metricTransmitterProvider;
    private final Optional globalConfigurations;
    private final Optional memoryConfigurations;
    private final Optional timerConfigurations;
    private final Optional crashConfigurations;
    private final Optional networkConfigurations;
    private final Optional packageConfigurations;
    private final Optional jankConfigurations;
    private final Optional tikTokTraceConfigurations;
    private final Optional primesTraceConfigurations;
    private final Optional batteryConfigurations;
    private final Optional experimentalConfigurations;

    /**
     * Arguments are stored without null checks, yet equals calls equals on every field, so each
     * must be non-null.
     */
    public PrimesConfigurations(Provider metricTransmitterProvider, Optional globalConfigurations, Optional memoryConfigurations, Optional timerConfigurations, Optional crashConfigurations, Optional networkConfigurations, Optional packageConfigurations, Optional jankConfigurations, Optional tikTokTraceConfigurations, Optional primesTraceConfigurations, Optional batteryConfigurations, Optional experimentalConfigurations) {
        this.metricTransmitterProvider = metricTransmitterProvider;
        this.globalConfigurations = globalConfigurations;
        this.memoryConfigurations = memoryConfigurations;
        this.timerConfigurations = timerConfigurations;
        this.crashConfigurations = crashConfigurations;
        this.networkConfigurations = networkConfigurations;
        this.packageConfigurations = packageConfigurations;
        this.jankConfigurations = jankConfigurations;
        this.tikTokTraceConfigurations = tikTokTraceConfigurations;
        this.primesTraceConfigurations = primesTraceConfigurations;
        this.batteryConfigurations = batteryConfigurations;
        this.experimentalConfigurations = experimentalConfigurations;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PrimesComponents) {
            PrimesComponents primesComponents = (PrimesComponents) other;
            // All twelve must be equal pairwise, field against the accessor that returns it; since
            // only PrimesComponents accessors are read, an instance of another subclass with the
            // same values also compares equal.
            if (this.metricTransmitterProvider.equals(primesComponents.getContextProvider())
                    && this.globalConfigurations.equals(primesComponents.getBatteryMetric())
                    && this.memoryConfigurations.equals(primesComponents.getPackageMetric())
                    && this.timerConfigurations.equals(primesComponents.getMemoryMetric())
                    && this.crashConfigurations.equals(primesComponents.getStartupMetric())
                    && this.networkConfigurations.equals(primesComponents.getCpuProfiling())
                    && this.packageConfigurations.equals(primesComponents.getCrashMetric())
                    && this.jankConfigurations.equals(primesComponents.getTraceMetric())
                    && this.tikTokTraceConfigurations.equals(primesComponents.getNetworkMetric())
                    && this.primesTraceConfigurations.equals(primesComponents.getLifecycleMetric())
                    && this.batteryConfigurations.equals(primesComponents.getGservicesMetric())
                    && this.experimentalConfigurations.equals(primesComponents.getStrictModeMetric())) {
                return true;
            }
        }
        return false;
    }

    // The global, jank, tikTok trace, primes trace and experimental configurations hash as the fixed constant 0x79a31aac.
    @Override
    public final int hashCode() {
        // Starts from the provider's hash ^ 1000003, then for each later slot multiplies by
        // 1000003 and XORs in that slot's hash; after provider hash p the next value is ((p ^
        // 1000003) * 1000003) ^ 0x79a31aac. Objects differing only in constant-hashed slots share
        // a hash, which keeps hashCode consistent with equals.
        return ((((((((((((((((((((((this.metricTransmitterProvider.hashCode() ^ 1000003) * 1000003) ^ 0x79a31aac) * 1000003) ^ this.memoryConfigurations.hashCode()) * 1000003) ^ this.timerConfigurations.hashCode()) * 1000003) ^ this.crashConfigurations.hashCode()) * 1000003) ^ this.networkConfigurations.hashCode()) * 1000003) ^ this.packageConfigurations.hashCode()) * 1000003) ^ 0x79a31aac) * 1000003) ^ 0x79a31aac) * 1000003) ^ 0x79a31aac) * 1000003) ^ this.batteryConfigurations.hashCode()) * 1000003) ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.metricTransmitterProvider);
        String valueOf2 = String.valueOf(this.globalConfigurations);
        String valueOf3 = String.valueOf(this.memoryConfigurations);
        String valueOf4 = String.valueOf(this.timerConfigurations);
        String valueOf5 = String.valueOf(this.crashConfigurations);
        String valueOf6 = String.valueOf(this.networkConfigurations);
        String valueOf7 = String.valueOf(this.packageConfigurations);
        String valueOf8 = String.valueOf(this.jankConfigurations);
        String valueOf9 = String.valueOf(this.tikTokTraceConfigurations);
        String valueOf10 = String.valueOf(this.primesTraceConfigurations);
        String valueOf11 = String.valueOf(this.batteryConfigurations);
        String valueOf12 = String.valueOf(this.experimentalConfigurations);
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        int length3 = String.valueOf(valueOf3).length();
        int length4 = String.valueOf(valueOf4).length();
        int length5 = String.valueOf(valueOf5).length();
        int length6 = String.valueOf(valueOf6).length();
        int length7 = String.valueOf(valueOf7).length();
        int length8 = String.valueOf(valueOf8).length();
        int length9 = String.valueOf(valueOf9).length();
        int length10 = String.valueOf(valueOf10).length();
        // Capacity 316 only presizes the buffer; the builder grows when the text is longer, so the
        // output does not depend on it.
        return new StringBuilder(((length + 316) + length2) + length3 + length4 + length5 + length6 + length7 + length8 + length9 + length10 + String.valueOf(valueOf11).length() + String.valueOf(valueOf12).length()).append("PrimesConfigurations{metricTransmitterProvider=").append(valueOf).append(", globalConfigurations=").append(valueOf2).append(", memoryConfigurations=").append(valueOf3).append(", timerConfigurations=").append(valueOf4).append(", crashConfigurations=").append(valueOf5).append(", networkConfigurations=").append(valueOf6).append(", packageConfigurations=").append(valueOf7).append(", jankConfigurations=").append(valueOf8).append(", tikTokTraceConfigurations=").append(valueOf9).append(", primesTraceConfigurations=").append(valueOf10).append(", batteryConfigurations=").append(valueOf11).append(", experimentalConfigurations=").append(valueOf12).append("}").toString();
    }

    /**
     * First slot, and the only one whose hash begins the chain rather than being XORed in after a
     * multiply.
     */
    @Override
    public final Provider getContextProvider() {
        return this.metricTransmitterProvider;
    }

    /**
     * Returns globalConfigurations; changing it alters equals and toString but never hashCode.
     */
    @Override
    public final Optional getBatteryMetric() {
        return this.globalConfigurations;
    }

    /**
     * Returns memoryConfigurations, the third value in equals, hashCode and toString.
     */
    @Override
    public final Optional getPackageMetric() {
        return this.memoryConfigurations;
    }

    /**
     * Returns timerConfigurations, the fourth value in equals, hashCode and toString.
     */
    @Override
    public final Optional getMemoryMetric() {
        return this.timerConfigurations;
    }

    /**
     * Returns crashConfigurations, the fifth value in equals, hashCode and toString.
     */
    @Override
    public final Optional getStartupMetric() {
        return this.crashConfigurations;
    }

    /**
     * Returns networkConfigurations, the sixth value in equals, hashCode and toString.
     */
    @Override
    public final Optional getCpuProfiling() {
        return this.networkConfigurations;
    }

    /**
     * Returns packageConfigurations, the seventh value in equals, hashCode and toString.
     */
    @Override
    public final Optional getCrashMetric() {
        return this.packageConfigurations;
    }

    /**
     * Returns jankConfigurations; changing it alters equals and toString but never hashCode.
     */
    @Override
    public final Optional getTraceMetric() {
        return this.jankConfigurations;
    }

    /**
     * Returns tikTokTraceConfigurations; changing it alters equals and toString but never
     * hashCode.
     */
    @Override
    public final Optional getNetworkMetric() {
        return this.tikTokTraceConfigurations;
    }

    /**
     * Returns primesTraceConfigurations; changing it alters equals and toString but never
     * hashCode.
     */
    @Override
    public final Optional getLifecycleMetric() {
        return this.primesTraceConfigurations;
    }

    /**
     * Returns batteryConfigurations, the eleventh value and the last one whose own hashCode is
     * used.
     */
    @Override
    public final Optional getGservicesMetric() {
        return this.batteryConfigurations;
    }

    /**
     * Returns experimentalConfigurations; changing it alters equals and toString but never
     * hashCode.
     */
    @Override
    public final Optional getStrictModeMetric() {
        return this.experimentalConfigurations;
    }
}
