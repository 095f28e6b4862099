/*
 * Supplies the fixed Integer 541 through the static value method.
 */
package unnamed;

public final class DefaultIntProvider implements hlb
{
	@Override
	public final Object b() {
		throw null;
	}

	public static Integer value() {
		return 541;
	}
}
