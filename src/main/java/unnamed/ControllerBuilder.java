/*
 * Mutable holder whose public fields ControllerFactory fills in before it constructs an
 * AvatarController. It does no validation of its own.
 */
package unnamed;

import android.content.Context;

/**
 * Builder for the {@link BaseController}.
 */
public final class ControllerBuilder
{
	public FeedbackManager network;

	public AvatarCache cacheStore;

	public Context context;

	public ControllerConfiguration featuresConfig;

	public
	ControllerCallbacks listener;

	public AvatarSource avatarSource;
}
