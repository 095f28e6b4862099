/*
 * Creates a new AccountConverter on each b() call and passes it to hqo.a before returning it.
 */
package unnamed;

public final class AccountConverterFactory implements hlb {
	@Override
	public final Object b() {
		AccountConverter accountConverter = new AccountConverter();
		hqo.a(
				accountConverter,
				"Cannot return null from a non-@Nullable @Provides method");
		return accountConverter;
	}
}
