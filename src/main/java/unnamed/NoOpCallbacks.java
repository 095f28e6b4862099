/*
 * A single shared instance is exposed as instance, and the private constructor prevents further
 * copies.
 */
package unnamed;

/**
 * No-op implementation of {@link ControllerCallbacks}.
 */
final class NoOpCallbacks implements ControllerCallbacks
{
	@Override
	public final void onEvent() {}

	static final ControllerCallbacks instance = new NoOpCallbacks();

	private NoOpCallbacks() {}
}
