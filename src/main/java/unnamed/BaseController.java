/*
 * Base for controllers that hold an AccountModel and load avatars from an AvatarSource. Lifecycle
 * call d() runs the subclass register hook and then starts a load, and e() runs unregister; the
 * other lifecycle methods do nothing. Each load hands the source's pending result and an
 * AvatarLoadCallback to elp.a with elf.INSTANCE.
 */
package unnamed;

public abstract class BaseController extends crt implements q
{
	public static final String TAG = BaseController.class.getSimpleName();

	public BaseController(
			AccountModel accountsModel,
			AvatarSource avatarSource,
			ControllerCallbacks callbacks)
	{
		ebb.a(accountsModel);
		this.accountsModel = accountsModel;
		ebb.a(avatarSource);
		this.avatarSource = avatarSource;
		controllerListener = new ControllerListener(this);
		// A null callbacks argument is replaced by DefaultCallbacks.instance, so callbacks is
		// never null.
		this.callbacks = callbacks == null ? DefaultCallbacks.instance :
				callbacks;
	}

	/**
	 * Returns a new builder for controller parameters.
	 */
	public static ControllerParamsBuilder newParamsBuilder()
	{
		return new ControllerParamsBuilder();
	}

	/**
	 * Returns a new builder for the controller.
	 */
	public static ControllerBuilder newBuilder()
	{
		return new ControllerBuilder();
	}

	// Registers for updates and starts loading.
	@Override public final void d()
	{
		register();
		loadAvatar();
	}

	@Override public final void a() {}

	@Override public final void a(y owner) {}

	@Override public final void b() {}

	@Override public final void e()
	{
		unregister();
	}

	@Override public final void c() {}

	protected abstract void register();

	protected abstract void unregister();

	public final AccountModel accountsModel;

	final AvatarSource avatarSource;

	public final void loadAvatar()
	{
		// fetchAvatar is called on every loadAvatar, so each d() starts a new load.
		elp.a(
				avatarSource.fetchAvatar(),
				new AvatarLoadCallback(this),
				elf.INSTANCE);
	}

	final ControllerListener controllerListener;

	final ControllerCallbacks callbacks;
}
