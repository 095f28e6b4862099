/*
 * Accepts a number when NarrationCodes.kindOf returns nonzero; LabeledMessage checks its field a
 * with it.
 */
package unnamed;

final class ThirdRangeVerifier implements fem {
	static final fem verifier = new ThirdRangeVerifier();

	private ThirdRangeVerifier() {
	}

	@Override
	public final boolean isInRange(int number) {
		return NarrationCodes.kindOf(number) != 0;
	}
}
