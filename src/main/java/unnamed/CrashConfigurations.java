/*
 * Immutable StartupMetricConfig holding an enabled flag, a float percentage, an Action and a
 * second flag, returned by isEnabled, getSampleRate, getInterval and isStartupEnabled, while
 * getProvider is fixed at null. equals matches any StartupMetricConfig whose four accessor values
 * agree and whose provider is also null. hashCode and toString follow the same fields, and
 * toString always prints the provider as null.
 */
package unnamed;

public final class CrashConfigurations extends StartupMetricConfig {
    private final boolean enabled;
    private final float startupSamplePercentage;
    private final Action stackTraceTransmitter;
    private final boolean deferredInitLogging;

    public CrashConfigurations(boolean enabled, float startupSamplePercentage, Action stackTraceTransmitter, boolean deferredInitLogging) {
        this.enabled = enabled;
        this.startupSamplePercentage = startupSamplePercentage;
        this.stackTraceTransmitter = stackTraceTransmitter;
        this.deferredInitLogging = deferredInitLogging;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupMetricConfig) {
            StartupMetricConfig startupMetricConfig = (StartupMetricConfig) obj;
            if (this.enabled == startupMetricConfig.isEnabled()) {
                // Floats compare by bit pattern rather than ==, so NaN matches NaN and 0.0f
                // differs from -0.0f, consistent with hashCode using the same bits.
                if ((Float.floatToIntBits(this.startupSamplePercentage) == Float.floatToIntBits(startupMetricConfig.getSampleRate())) && this.stackTraceTransmitter.equals(startupMetricConfig.getInterval()) && this.deferredInitLogging == startupMetricConfig.isStartupEnabled() && (startupMetricConfig.getProvider() == null)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The final multiply with nothing XORed after it is where the null provider's hash of 0
        // would go, keeping the usual value-class pattern.
        return (((((((this.enabled ? 1231 : 1237) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.startupSamplePercentage)) * 1000003) ^ this.stackTraceTransmitter.hashCode()) * 1000003 ^ (this.deferredInitLogging ? 1231 : 1237)) * 1000003;
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        float f = this.startupSamplePercentage;
        String valueOf = String.valueOf(this.stackTraceTransmitter);
        boolean z2 = this.deferredInitLogging;
        String valueOf2 = String.valueOf((Object) null);
        int length = String.valueOf(valueOf).length();
        // Capacity 158 covers 133 characters of fixed text, two booleans of up to 5 each and 15
        // for the float; it only presizes the buffer.
        return new StringBuilder(((length + 158) + String.valueOf(valueOf2).length()) + 0).append("PrimesCrashConfigurations{enabled=").append(z).append(", startupSamplePercentage=").append(f).append(", stackTraceTransmitter=").append(valueOf).append(", deferredInitLogging=").append(z2).append(", metricExtensionProvider=").append(valueOf2).append("}").toString();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final float getSampleRate() {
        return this.startupSamplePercentage;
    }

    @Override
    public final Action getInterval() {
        return this.stackTraceTransmitter;
    }

    @Override
    public final boolean isStartupEnabled() {
        return this.deferredInitLogging;
    }

    @Override
    public final Provider getProvider() {
        // Always null, and equals requires the other config's provider to be null too.
        return null;
    }
}
