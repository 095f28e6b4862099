package unnamed;

/**
 * Does nothing on all callbacks
 */
final class NoOpOwnerCallbacks implements ControllerCallbacks
{
	/**
	 * Shared singleton; ControllerFactory uses it as the default listener for AvatarController.
	 */
	static final ControllerCallbacks instance = new NoOpOwnerCallbacks();

	@Override
	public final void onEvent() {}

	private NoOpOwnerCallbacks() {}
}
