/*
 * Collects account names without repeats and keeps one AccountInfoBuilder per name. Each builder
 * is pre-filled with its name. The constructor feeds every account's name through addAccountName,
 * so the list and the map always hold the same set of names.
 */
package unnamed;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Account names with one info builder per distinct name. Names are only ever added, never
 * removed.
 */
final class AccountNameList
{
	public static final String TAG = AccountNameList.class.getSimpleName();

	public AccountNameList(List<Account> accounts)
	{
		// A null list sets hasAccountList to false and leaves both collections empty. An empty
		// list sets it to true.
		hasAccountList = accounts != null;
		if (!hasAccountList)
		{
			return;
		}
		int accountsSize = accounts.size();
		for (int i = 0; i < accountsSize; i++)
		{
			Account account = accounts.get(i);
			addAccountName(account.name);
		}
	}

	public final void addAccountName(final String accountName)
	{
		// A name already in the map is skipped, so accountNames keeps first-seen order. For
		// example, names a, b, a give accountNames [a, b] and two builders.
		if (!accountsByName.containsKey(accountName))
		{
			accountNames.add(accountName);
			AccountInfoBuilder accountInfoBuilder = AccountInfo.builder();
			accountInfoBuilder.setAccountName(accountName);
			accountsByName.put(accountName, accountInfoBuilder);
		}
	}

	public final List<String> accountNames = new ArrayList<>();

	public final HashMap<String, AccountInfoBuilder> accountsByName = new HashMap<>();

	public final boolean hasAccountList;
}
