/*
 * Abstract result that holds either a value (kind 1) or an exception (kind 2).
 */
package unnamed;

public abstract class ValueOrException {
	public ValueOrException() {
	}

	public abstract Exception getException();

	public abstract int getKind();

	public abstract Object getValue();
}
