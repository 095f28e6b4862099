/*
 * Holds the exception arm of a value-or-exception result: it reports kind 2 and returns the stored
 * exception, while getValue keeps the inherited throwing version.
 */
package unnamed;

public final class ExceptionResult extends ValueOrExceptionBase {
	private final Exception exception;

	public ExceptionResult(Exception exception) {
		this.exception = exception;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ValueOrException) {
			ValueOrException valueOrException = (ValueOrException) obj;
			// Checking for kind 2 first keeps getException() from being called on a ValueResult,
			// whose inherited version throws.
			if (valueOrException.getKind() == 2 && this.exception.equals(valueOrException.getException())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.exception.hashCode();
	}

	@Override
	public final String toString() {
		String exceptionText = String.valueOf(this.exception);
		return new StringBuilder(exceptionText.length() + 28).append("ValueOrException{exception=").append(exceptionText)
				.append("}").toString();
	}

	@Override
	public final Exception getException() {
		return this.exception;
	}

	@Override
	public final int getKind() {
		return 2;
	}
}
