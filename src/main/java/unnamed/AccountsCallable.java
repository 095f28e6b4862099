/*
 * Runs on the loader's executor. It queries bbl.a for the loader's context with "com.google" and
 * the requested account types, then passes the result through edb.a.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Loads the device's Google accounts for an {@link AccountsLoader}.
 */
final class AccountsCallable implements Callable {

	@Override
	public final Object call() throws IOException, bbh {
		AccountsLoader loader = this.loader;
		String[] accountTypes = this.accountTypes;
		return edb.a(bbl.a(loader.context, "com.google", accountTypes));
	}

	public AccountsCallable(AccountsLoader loader, String[] accountTypes) {
		this.loader = loader;
		this.accountTypes = accountTypes;
	}

	private final AccountsLoader loader;

	private final String[] accountTypes;
}
