package unnamed;

/**
 * BaseController.loadAvatar passes each fetchAvatar result to elp.a together with an
 * AvatarLoadCallback.
 */
public interface AvatarSource
{
	/**
	 * Starts an asynchronous load.
	 */
	elu fetchAvatar();
}
