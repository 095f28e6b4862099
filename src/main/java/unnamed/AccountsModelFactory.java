/*
 * Creates a new AccountModel on each b() call, after first resolving the injected provider, and
 * passes it to hqo.a before returning it.
 */
package unnamed;

public final class AccountsModelFactory implements hlb
{
	private final ifm contextProvider;

	public AccountsModelFactory(ifm contextProvider)
	{
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object b()
	{
		// The provider must yield an AccountConverter, or this cast throws ClassCastException.
		AccountConverter accountConverter = (AccountConverter) contextProvider.b();
		AccountModel instance = new AccountModel();
		hqo.a(
				instance,
				"Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
