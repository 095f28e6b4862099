/*
 * Hands out the application context held by a ContextHolder. b() returns Context, so factories
 * that cast to ContextProvider need no further cast.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements hlb
{
	private final ContextHolder holder;

	public ContextProvider(ContextHolder moduleHolder)
	{
		this.holder = moduleHolder;
	}

	@Override
	public final Context b() {
		Context context = holder.appContext;
		hqo.a(
				context,
				"Cannot return null from a non-@Nullable @Provides method");
		return context;
	}

}
