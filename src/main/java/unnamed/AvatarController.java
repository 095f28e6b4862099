/*
 * Hooks the BaseController lifecycle to an AvatarCache. register adds, and unregister removes, one
 * ControllerCallbackAdapter that turns accounts-loaded events into change notifications.
 */
package unnamed;

/**
 * Controller that listens for changes through an {@link AvatarCache}.
 */
final class AvatarController extends BaseController
{
	public AvatarController(
			AccountModel accountsModel,
			AvatarSource avatarSource,
			ControllerCallbacks callbacks,
			AvatarCache avatarLoaderCallbacks)
	{
		super(accountsModel, avatarSource, callbacks);
		ebb.a(avatarLoaderCallbacks);
		this.avatarLoaderCallbacks = avatarLoaderCallbacks;
		// One adapter is created per controller and reused, so removeListener receives the same
		// object that addListener was given.
		loaderCallback = new ControllerCallbackAdapter(this);
	}

	final LoaderCallback loaderCallback;

	@Override
	protected final void register()
	{
		avatarLoaderCallbacks.addListener(loaderCallback);
	}

	@Override
	protected final void unregister()
	{
		avatarLoaderCallbacks.removeListener(loaderCallback);
	}

	private final AvatarCache avatarLoaderCallbacks;
}
