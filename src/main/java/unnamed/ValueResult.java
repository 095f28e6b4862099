/*
 * Holds the value arm of a result and reports kind 1. Its getException keeps the inherited
 * throwing version.
 */
package unnamed;

final class ValueResult extends ValueOrExceptionBase {
	private final Object value;

	public ValueResult(Object value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ValueOrException) {
			ValueOrException valueOrException = (ValueOrException) obj;
			// Kind 1 is checked first so that getValue() is never called on an ExceptionResult,
			// whose inherited version throws.
			if (valueOrException.getKind() == 1 && this.value.equals(valueOrException.getValue())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		String valueText = String.valueOf(this.value);
		return new StringBuilder(valueText.length() + 24).append("ValueOrException{value=").append(valueText).append("}")
				.toString();
	}

	@Override
	public final int getKind() {
		return 1;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}
}
