/*
 * Keeps only the application context of the Context it is given.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder
{
	public ContextHolder(Context appContext)
	{
		this.appContext = appContext.getApplicationContext();
	}

	public final Context appContext;
}
