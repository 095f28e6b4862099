/*
 * Immutable point in time counted in microseconds. Ordering, equality and hashing all use that
 * single count, differences come back as a Duration, and toString formats through ProtoHelper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class MicrosInstant implements Comparable {
	final long micros;

	public MicrosInstant(long micros) {
		this.micros = micros;
	}

	@Override
	public final int compareTo(Object obj) {
		MicrosInstant instant = (MicrosInstant) obj;
		// A null argument sorts after this instance: the method returns -1 instead of throwing.
		return instant != null
				? (this.micros < instant.micros ? -1 : (this.micros == instant.micros ? 0 : 1))
				: -1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj instanceof MicrosInstant) && this.micros == ((MicrosInstant) obj).micros) {
			return true;
		}
		return false;
	}

	/**
	 * The result is positive when this instance is the later one, and a null start yields
	 * Duration.INFINITE. Example: 5000000 minus 2000000 gives 3000000 microseconds.
	 */
	public final Duration durationSince(MicrosInstant instant) {
		if (instant != null) {
			return Duration.of(this.micros - instant.micros, TimeUnit.MICROSECONDS);
		}
		return Duration.INFINITE;
	}

	@Override
	public final int hashCode() {
		return LongHashing.hashCode(this.micros);
	}

	public final MicrosInstant minusClock(ebp stopwatch) {
		return new MicrosInstant(this.micros - stopwatch.a(TimeUnit.MICROSECONDS));
	}

	public static MicrosInstant now() {
		// Millisecond wall-clock time is scaled by 1000, so the last three digits are always zero.
		return new MicrosInstant(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()));
	}

	@Override
	public final String toString() {
		return ProtoHelper.formatDefaultTimestamp(this);
	}
}
