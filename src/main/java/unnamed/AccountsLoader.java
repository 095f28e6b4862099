/*
 * Checks the GET_ACCOUNTS permission up front on API levels below 23. Each loadAccounts call
 * submits an AccountsCallable to the executor and returns what submit yields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Class responsible to load accounts for a given context.
 */
final class AccountsLoader
{
	public AccountsLoader(Context context, elv executor)
	{
		if (Build.VERSION.SDK_INT < 23)
		{
			// Any result from bko.a other than 0 makes the constructor throw, so no loader exists
			// without the permission on those API levels.
			boolean permission =
					bko.a(context, "android.permission.GET_ACCOUNTS") ==
							0;
			if (!permission)
			{
				throw new IllegalStateException(
						"Must have GET_ACCOUNTS permission pre Marshmallow in order"
								+ " to load owners");
			}
		}
		this.context = context;
		this.executor = executor;
	}

	public final elu loadAccounts(String... types)
	{
		return executor.submit(new AccountsCallable(this, types));
	}

	public final Context context;

	private final elv executor;
}
