package unnamed;

/**
 * Constructor parameter container used by {@link BaseController}.
 */
public final class ControllerParamsBuilder
{
	/**
	 * Plain mutable fields with no checks; ControllerFactory fills them before building a
	 * SignedOutController.
	 */
	public StatsLogger statsLogger;

	public ControllerConfiguration configuration;

	public ControllerCallbacks callbacks;
}
