/*
 * Accepts a number when RangeChecks.secondRange returns nonzero; ComplexRecordMessage checks its
 * field i with it.
 */
package unnamed;

final class SecondRangeVerifier implements fem {
	static final fem verifier =
			new SecondRangeVerifier();

	private SecondRangeVerifier() {
	}

	@Override
	public final boolean isInRange(int number) {
		return RangeChecks.secondRange(number) != 0;
	}
}
