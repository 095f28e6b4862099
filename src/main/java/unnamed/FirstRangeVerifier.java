/*
 * Accepts a number when RangeChecks.firstRange returns nonzero; ValueListMessage checks its field
 * a with it.
 */
package unnamed;

final class FirstRangeVerifier implements fem {
	static final fem verifier =
			new FirstRangeVerifier();

	private FirstRangeVerifier() {
	}

	@Override
	public final boolean isInRange(int number) {
		return RangeChecks.firstRange(number) != 0;
	}
}
