/*
 * Links an AvatarCache event to its controller: onAccountsLoaded calls notifyChanged on that
 * AvatarController's controllerListener.
 */
package unnamed;

/**
 * Forwards load events to the controller's listener.
 */
final class ControllerCallbackAdapter implements LoaderCallback
{
	@Override
	public final void onAccountsLoaded()
	{
		controller.controllerListener.notifyChanged();
	}

	public ControllerCallbackAdapter(AvatarController controller)
	{
		this.controller = controller;
	}
	private final AvatarController controller;
}
