/*
 * Three action modes, each carrying a fixed number; forNumber maps a number back to its constant,
 * and getVerifier exposes a range check built on it.
 */
package unnamed;

public enum ActionMode implements fek {
	UNKNOWN(0),
	DO_NOTHING(1),
	EXIT_VR(2);

	private final int number;

	private ActionMode(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		return number;
	}

	public static ActionMode forNumber(int number) {
		switch (number) {
		case 0:
			return UNKNOWN;
		case 1:
			return DO_NOTHING;
		case 2:
			return EXIT_VR;
		default:
			// Any other number, such as 3 or -1, yields null rather than an exception.
			return null;
		}
	}

	public static fem getVerifier() {
		return ActionRangeVerifier.verifier;
	}

	@Override
	public final String toString() {
		// Prints the number, not the name: EXIT_VR gives "2".
		return Integer.toString(number);
	}
}
