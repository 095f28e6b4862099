/*
 * The default accessors throw UnsupportedOperationException naming the kind, so each subclass
 * overrides only the accessor that matches its kind.
 */
package unnamed;

abstract class ValueOrExceptionBase extends ValueOrException {
	public ValueOrExceptionBase() {
	}

	public Exception getException() {
		throw new UnsupportedOperationException(DialogHelper.kindName(getKind()));
	}

	@Override
	public Object getValue() {
		throw new UnsupportedOperationException(DialogHelper.kindName(getKind()));
	}
}
