/*
 * Immutable PrimesConfig value holding an enabled flag and a MetricExtensionProvider2, returned by
 * isEnabled and getMetricExtensionProvider. equals reads the other object only through those
 * PrimesConfig accessors, so a different PrimesConfig subclass with the same two values compares
 * equal. hashCode and toString are built from the same two fields.
 */
package unnamed;

final class BatteryConfigurations extends PrimesConfig {
    private final boolean enabled;
    private final MetricExtensionProvider2 metricExtensionProvider;

    public BatteryConfigurations(boolean enabled, MetricExtensionProvider2 metricExtensionProvider) {
        this.enabled = enabled;
        this.metricExtensionProvider = metricExtensionProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PrimesConfig) {
            PrimesConfig primesConfig = (PrimesConfig) other;
            if (this.enabled == primesConfig.isEnabled()) {
                // The provider must be non-null, since both equals and hashCode call methods on
                // it.
                if (this.metricExtensionProvider.equals(primesConfig.getMetricExtensionProvider())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 (true) or 1237 (false); with enabled true the result is ((1231 ^
        // 1000003) * 1000003) ^ provider hash, wrapping in int arithmetic.
        return (((this.enabled ? 1231 : 1237) ^ 1000003) * 1000003) ^ this.metricExtensionProvider.hashCode();
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        String valueOf = String.valueOf(this.metricExtensionProvider);
        int length = String.valueOf(valueOf).length();
        // Capacity 68 is 63 characters of fixed text plus up to 5 for the boolean; it only
        // presizes the buffer.
        return new StringBuilder(length + 68).append("PrimesBatteryConfigurations{enabled=").append(z).append(", metricExtensionProvider=").append(valueOf).append("}").toString();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final MetricExtensionProvider2 getMetricExtensionProvider() {
        return this.metricExtensionProvider;
    }
}
