/*
 * Immutable PrimesFlagsBase value of three booleans, readable both as public final fields and
 * through matching accessors. equals accepts any PrimesFlagsBase whose three accessor values
 * match, and hashCode combines the same three using the 1231/1237 boolean hashes. defaults() hands
 * out a stateless Builder, and isCacheEnabled returns a constant.
 */
package unnamed;

public final class PrimesFlags extends PrimesFlagsBase {
    public final boolean useProcessGetStartElapsedRealtime;
    public final boolean enableStartupBaselineCompression;
    public final boolean enableStartupBaselineDiscarding;

    public PrimesFlags(boolean useProcessGetStartElapsedRealtime, boolean enableStartupBaselineCompression, boolean enableStartupBaselineDiscarding) {
        this.useProcessGetStartElapsedRealtime = useProcessGetStartElapsedRealtime;
        this.enableStartupBaselineCompression = enableStartupBaselineCompression;
        this.enableStartupBaselineDiscarding = enableStartupBaselineDiscarding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrimesFlagsBase)) {
            return false;
        }
        PrimesFlagsBase primesFlagsBase = (PrimesFlagsBase) obj;
        // Reads the other object only through accessors, so a different PrimesFlagsBase subclass
        // with the same three values compares equal.
        return this.useProcessGetStartElapsedRealtime == primesFlagsBase.isUseProcessGetStartElapsedRealtime() && this.enableStartupBaselineCompression == primesFlagsBase.isEnableStartupBaselineCompression() && this.enableStartupBaselineDiscarding == primesFlagsBase.isEnableStartupBaselineDiscarding();
    }

    @Override
    public final String toString() {
        boolean z = this.useProcessGetStartElapsedRealtime;
        boolean z2 = this.enableStartupBaselineCompression;
        boolean z3 = this.enableStartupBaselineDiscarding;
        // Capacity 131 is 116 characters of fixed text plus up to 5 for each of the three
        // booleans.
        return new StringBuilder(131).append("PrimesFlags{useProcessGetStartElapsedRealtime=").append(z).append(", enableStartupBaselineCompression=").append(z2).append(", enableStartupBaselineDiscarding=").append(z3).append("}").toString();
    }

    @Override
    public final boolean isUseProcessGetStartElapsedRealtime() {
        return this.useProcessGetStartElapsedRealtime;
    }

    @Override
    public final boolean isEnableStartupBaselineCompression() {
        return this.enableStartupBaselineCompression;
    }

    @Override
    public final boolean isEnableStartupBaselineDiscarding() {
        return this.enableStartupBaselineDiscarding;
    }

    @Override
    public final int hashCode() {
        // All flags false gives ((((1237 ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ 1237, wrapping
        // in int arithmetic.
        return (((((this.useProcessGetStartElapsedRealtime ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.enableStartupBaselineCompression ? 1231 : 1237)) * 1000003) ^ (this.enableStartupBaselineDiscarding ? 1231 : 1237);
    }

    /** The default flags: all off. */
    public static Builder defaults() {
        return new Builder();
    }

    public static final class Builder {
        public PrimesFlags build() {
            // The Builder keeps no state, so every build() returns a fresh instance that is equal
            // to every other one it returns.
            return new PrimesFlags(false, false, false);
        }
    }

    /** None of these flags turns on the pre-init API's cache. */
    public final boolean isCacheEnabled() {
        return false;
    }
}
