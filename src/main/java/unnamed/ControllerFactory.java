/*
 * Builds one of two controllers depending on a flag from flagProvider. When the flag is true, it
 * returns a SignedOutController wired to a StatsLogger and the optional callbacks. Otherwise it
 * fills a ControllerBuilder with a network manager and an avatar cache made from the
 * ImageSettings, and returns an AvatarController. If no avatar source is supplied, it creates a
 * DefaultAvatarSource over an AccountsLoader that runs on the configuration's background executor.
 */
package unnamed;

import android.content.Context;

public final class ControllerFactory implements hlb
{
	private final ifm contextProvider;

	private final ifm configurationProvider;

	private final ifm accountsModelProvider;

	private final ifm listenerProvider;

	private final ifm callbacksProvider;

	private final ifm statsProvider;

	private final ifm flagProvider;

	/**
	 * flagProvider is taken before statsProvider, the reverse of the field order.
	 */
	public ControllerFactory(
			ifm contextProvider,
			ifm configurationProvider,
			ifm accountsModelProvider,
			ifm listenerProvider,
			ifm callbacksProvider,
			ifm flagProvider,
			ifm statsProvider)
	{
		this.contextProvider = contextProvider;
		this.configurationProvider = configurationProvider;
		this.accountsModelProvider = accountsModelProvider;
		this.listenerProvider = listenerProvider;
		this.callbacksProvider = callbacksProvider;
		this.flagProvider = flagProvider;
		this.statsProvider = statsProvider;
	}

	@Override
	public final Object b() {
		Context context = ((ContextProvider) contextProvider).b();

		ImageSettings imageSettings = (ImageSettings) configurationProvider.b();

		// accountsModelProvider must yield a ControllerConfiguration. Both controllers take their
		// AccountModel from its accountsModel().
		ControllerConfiguration controllerConfiguration =
				(ControllerConfiguration) accountsModelProvider.b();

		eaz optionalListener = (eaz) ((hlc) listenerProvider).a;

		eaz optionalAvatarSource = (eaz) ((hlc) callbacksProvider).a;

		eaz optionalBoolean = (eaz) ((hlc) flagProvider).a;

		ifm statsLoggerProvider = statsProvider;

		// optionalBoolean.a is given Boolean false, and the Boolean it returns is unboxed in the
		// test below.
		Boolean isOwnersForAccountsEnabled = (Boolean) optionalBoolean.a(Boolean.valueOf(false));

		if (isOwnersForAccountsEnabled)
		{
			ControllerParamsBuilder paramsBuilder = BaseController.newParamsBuilder();

			// The stats logger is resolved only on this path. It goes both into the
			// StatsLoggerAdapter and directly to SignedOutController.
			StatsLogger logger = (StatsLogger) statsLoggerProvider.b();
			paramsBuilder.statsLogger = logger;

			paramsBuilder.configuration = controllerConfiguration;
			// The two paths use different defaults: NoOpCallbacks here and NoOpOwnerCallbacks on
			// the other path.
			paramsBuilder.callbacks =
					(ControllerCallbacks) optionalListener.a(NoOpCallbacks.instance);

			SignedOutController signedOutController = new SignedOutController(
					paramsBuilder.configuration
							.accountsModel(),
					new StatsLoggerAdapter(paramsBuilder.statsLogger),
					paramsBuilder.callbacks, paramsBuilder.statsLogger);
			hqo.a(
					signedOutController,
					"Cannot return null from a non-@Nullable @Provides method");
			return signedOutController;
		}

		ControllerBuilder controllerBuilder =
				BaseController.newBuilder();
		controllerBuilder.context = context;
		controllerBuilder.featuresConfig = controllerConfiguration;
		controllerBuilder.listener =
				(ControllerCallbacks) optionalListener.a(NoOpOwnerCallbacks.instance);
		controllerBuilder.network =
				AvatarComponents.networkManager(context, imageSettings);
		controllerBuilder.cacheStore =
				AvatarComponents.avatarCache(context, imageSettings);
		// A supplied avatar source takes precedence; the default source is built only when
		// avatarSource is still null.
		if (optionalAvatarSource.a())
		{
			controllerBuilder.avatarSource = (AvatarSource) optionalAvatarSource.b();
		}

		if (controllerBuilder.avatarSource == null) {
			ebb.a(controllerBuilder.context);
			// Creating the AccountsLoader throws IllegalStateException on API levels below 23 when
			// the GET_ACCOUNTS permission is missing.
			AccountsLoader accountsLoader =
					new AccountsLoader(controllerBuilder.context,
							emi.a(controllerBuilder.featuresConfig.backgroundExecutor()));
			controllerBuilder.avatarSource =
					new DefaultAvatarSource(controllerBuilder.network, accountsLoader);
		}

		AvatarController avatarController = new AvatarController(
				controllerBuilder.featuresConfig.accountsModel(),
				controllerBuilder.avatarSource,
				controllerBuilder.listener,
				controllerBuilder.cacheStore);
		hqo.a(
				avatarController,
				"Cannot return null from a non-@Nullable @Provides method");
		return avatarController;
	}
}
