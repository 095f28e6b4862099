/*
 * Accepts a number exactly when ActionMode.forNumber finds a constant, so only 0, 1 and 2 pass.
 */
package unnamed;

final class ActionRangeVerifier implements fem {
	static final fem verifier =
			new ActionRangeVerifier();

	private ActionRangeVerifier() {
	}

	@Override
	public final boolean isInRange(int number) {
		return ActionMode.forNumber(number) != null;
	}
}
