/*
 * Builds the AccountsParams for an accounts component. It resolves the context, AccountConverter,
 * AccountModel, ImageSettings, a flag and an executor from the injected providers. The flag
 * chooses a LocalImageRetriever or a NetworkImageRetriever, and the chosen executor feeds both the
 * network retriever and the background executor. Each nested part (features, restricted and
 * general configuration, avatar image settings, click listeners) is set on its own builder,
 * checked for null required properties and turned into its Impl object before it is stored on the
 * AccountsParamsBuilder. That builder gets one last check before AccountsParams is created. Every
 * call also registers a new AvatarRegistry for component callbacks on the application context.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AccountsControllerFactory implements hlb
{
	private final ifm contextProvider;

	private final ifm accountsModelProvider;

	private final ifm dispatcherProvider;

	private final ifm configurationProvider;

	private final ifm controllerParamsProvider;

	private final ifm loggerProvider;

	private final ifm executorProvider;

	/**
	 * Parameters come in a different order from the field declarations: the dispatcher provider is
	 * second and the accounts model provider third.
	 */
	public AccountsControllerFactory(
			ifm contextProvider,
			ifm dispatcherProvider,
			ifm accountsModelProvider,
			ifm configurationProvider,
			ifm controllerParamsProvider,
			ifm loggerProvider,
			ifm executorProvider)
	{
		this.contextProvider = contextProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.accountsModelProvider = accountsModelProvider;
		this.configurationProvider = configurationProvider;
		this.controllerParamsProvider = controllerParamsProvider;
		this.loggerProvider = loggerProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object b() {

		// contextProvider must be a ContextProvider at runtime, or this cast throws
		// ClassCastException. The same applies to the hlc casts on controllerParamsProvider and
		// executorProvider below.
		Context context = ((ContextProvider) contextProvider).b();

		AccountConverter dispatcher =
				(AccountConverter) dispatcherProvider.b();

		AccountModel accountsModel = (AccountModel) accountsModelProvider.b();

		ImageSettings configuration =
				(ImageSettings) configurationProvider.b();

		eaz optionalFactories = (eaz) ((hlc) controllerParamsProvider).a;

		ImageRetriever imageRetriever;

		// The logger provider is resolved only in the local-retriever branch, so no StatsLogger is
		// requested when the flag is false.
		ifm loggerProviderFinal = loggerProvider;

		eaz ofo = (eaz) ((hlc) executorProvider).a;

		// A new cached pool is created on every call and passed to ofo.a. Whatever ofo.a returns
		// becomes the executor shared by the network retriever and the background executor.
		ExecutorService service = Executors.newCachedThreadPool(ThreadFactories.newThreadFactory());
		ExecutorService executor = (ExecutorService) ofo.a(service);

		// The result of optionalFactories.a(false) is cast to Boolean and unboxed. True selects
		// the local retriever with stats logging; false selects the network retriever built from
		// the context and the ImageSettings.
		if ((Boolean) optionalFactories.a(false))
		{
			StatsLogger statsLogger =
					(StatsLogger) loggerProviderFinal.b();
			imageRetriever = new LocalImageRetriever(context, statsLogger);
		}
		else
		{
			ebb.a(context);
			ebb.a(configuration);
			FeedbackManager network = AvatarComponents.imageManager(context, configuration);

			imageRetriever = new NetworkImageRetriever(
					context,
					network,
					executor);
		}

		// ImageLoaderSetup.initialize runs before any of the image components below are built.
		ImageLoaderSetup.initialize(context);
		AccountsParamsBuilder accountsParamsBuilder = new AccountsParamsBuilder(null);
		// AccountInfo.class later feeds both the avatar request handler and the avatar placeholder
		// key.
		accountsParamsBuilder.accountClass = AccountInfo.class;
		FeaturesBuilder featureBuilder = new FeaturesBuilder(null);
		// policyFooterCustomizer is assigned just before its null check, so with this code the
		// missing-property check in this block cannot fire.
		featureBuilder.policyFooterCustomizer = new ThreadFactories();
		ThreadFactories threadFactories = featureBuilder.policyFooterCustomizer;
		{
			String missingProperty = "";
			if (threadFactories == null)
			{
				missingProperty = " policyFooterCustomizer";
			}
			if (!missingProperty.isEmpty())
			{
				// The StringBuilder is sized to the exact message length: the 28-character prefix
				// plus 23 characters for " policyFooterCustomizer".
				throw new IllegalStateException(
						new StringBuilder(
								"Missing required properties:".length() +
										missingProperty.length()).append("Missing required properties:")
								.append(missingProperty).toString());
			}
			// incognitoFeature and placeholderProvider are used as the builder holds them; only
			// policyFooterCustomizer is set here.
			eaz incognitoFeature =
					featureBuilder.incognitoFeature;
			eaz optionalPlaceholderProvider =
					featureBuilder.placeholderProvider;
			ThreadFactories policyFooterCustomizer =
					featureBuilder.policyFooterCustomizer;
			FeaturesImpl featuresImpl =
					new FeaturesImpl(incognitoFeature, optionalPlaceholderProvider,
							policyFooterCustomizer, null, null);
			accountsParamsBuilder.features = featuresImpl;
		}
		{
			ConfigBuilder configBuilder = new ConfigBuilder();
			RestrictedBuilder restrictedBuilder = new RestrictedBuilder();
			// These Boolean fields are compared with null below, so they are boxed. Assigning
			// literals here makes those checks pass.
			restrictedBuilder.hideRecentAccounts = false;
			restrictedBuilder.enableSuperG = true;
			{
				String missingProperty = "";
				if (restrictedBuilder.hideRecentAccounts == null)
				{
					// Each missing name is appended with a leading space. If both were null, the
					// message would read "Missing required properties: hideRecentAccounts
					// enableSuperG".
					missingProperty = missingProperty.concat(" hideRecentAccounts");
				}
				if (restrictedBuilder.enableSuperG == null)
				{
					missingProperty = missingProperty.concat(" enableSuperG");
				}
				if (!missingProperty.isEmpty())
				{
					throw new IllegalStateException(
							new StringBuilder(
									"Missing required properties:".length() +
											String.valueOf(missingProperty).length()).append("Missing required properties:")
									.append(missingProperty).toString());
				}
				{
					RestrictedImpl restrictedImpl =
							new RestrictedImpl(restrictedBuilder.hideRecentAccounts,
									restrictedBuilder.enableSuperG);
					configBuilder.restrictedConfiguration = restrictedImpl;
				}
			}
			// These five flags and restrictedConfiguration are all required by the check below.
			// Leaving any of them unset throws IllegalStateException.
			configBuilder.showUseWithoutAnAccount = false;
			configBuilder.allowRings = true;
			configBuilder.enlargedDiscs = false;
			configBuilder.showMyGoogleChipInEmbeddedMenuHeader = false;
			configBuilder.showSwitchProfileAction = true;
			// items gets edb.g() only when nothing was set, so an existing value is kept.
			if (configBuilder.items == null)
			{
				configBuilder.items = edb.g();
			}
			{
				String missingProperty = "";
				if (configBuilder.restrictedConfiguration == null)
				{
					missingProperty += " restrictedConfiguration";
				}
				if (configBuilder.showUseWithoutAnAccount == null)
				{
					missingProperty += " showUseWithoutAnAccount";
				}
				if (configBuilder.allowRings == null)
				{
					missingProperty += " allowRings";
				}
				if (configBuilder.showMyGoogleChipInEmbeddedMenuHeader == null)
				{
					missingProperty += " showMyGoogleChipInEmbeddedMenuHeader";
				}
				if (configBuilder.showSwitchProfileAction == null)
				{
					missingProperty += " showSwitchProfileAction";
				}
				if (configBuilder.enlargedDiscs == null)
				{
					missingProperty += " enlargedDiscs";
				}
				if (!missingProperty.isEmpty())
				{
					throw new IllegalStateException(
							new StringBuilder(
									"Missing required properties:".length() +
											String.valueOf(missingProperty).length()).append("Missing required properties:")
									.append(missingProperty).toString());
				}
				{
					// ConfigImpl takes its values by position, in an order that differs from the
					// order they were assigned above.
					ConfigImpl configImpl =
							new ConfigImpl(
									configBuilder.restrictedConfiguration,
									configBuilder.showUseWithoutAnAccount,
									configBuilder.allowRings,
									configBuilder.showMyGoogleChipInEmbeddedMenuHeader,
									configBuilder.showSwitchProfileAction,
									configBuilder.enlargedDiscs,
									configBuilder.items);
					accountsParamsBuilder.configuration = configImpl;
				}
			}
		}
		// The application context stored here is the same appContext that later receives the
		// component-callbacks registration.
		accountsParamsBuilder.context = context.getApplicationContext();
		// These explicit checks throw NullPointerException naming the field, instead of the
		// IllegalStateException from the final missing-property check.
		if (dispatcher == null)
		{
			throw new NullPointerException("Null accountConverter");
		}
		accountsParamsBuilder.accountConverter = dispatcher;
		if (accountsModel == null)
		{
			throw new NullPointerException("Null accountsModel");
		}
		accountsParamsBuilder.accountsModel = accountsModel;
		accountsParamsBuilder.imageRetriever = imageRetriever;
		// This is the base event logger. If incognito is enabled below, it is replaced by a
		// wrapper around itself.
		accountsParamsBuilder.oneGoogleEventLogger = new AccountsAccountEventLogger(context);
		accountsParamsBuilder.setBackgroundExecutor(executor);
		// If getBackgroundExecutor().a() returns false after the set, a fresh cached pool replaces
		// the executor. The b() call below then reads the executor that every later component
		// shares.
		if (!accountsParamsBuilder.getBackgroundExecutor().a())
		{
			accountsParamsBuilder.setBackgroundExecutor(
					Executors.newCachedThreadPool(ThreadFactories.newThreadFactory()));
		}
		ExecutorService backgroundExecutor =
				(ExecutorService) accountsParamsBuilder.getBackgroundExecutor().b();

		ebb.a(accountsParamsBuilder.imageRetriever);

		// The registry shares the background executor. Its settingsByKey map receives the avatar
		// settings below.
		AvatarRegistry componentCallbacks = new AvatarRegistry(backgroundExecutor);
		Class accountClass = accountsParamsBuilder.getAccountClass();
		accountsParamsBuilder.avatarImageLoader =
				new AvatarIconImageRequestHandler(componentCallbacks, accountClass);
		Context appContext = accountsParamsBuilder.context;
		accountsParamsBuilder.getConfiguration();
		ImageRetriever imageRetrieverFinal = accountsParamsBuilder.imageRetriever;
		Class accountClassFinal = accountsParamsBuilder.getAccountClass();
		AvatarLoaderImpl avatarLoader =
				new AvatarLoaderImpl(appContext, backgroundExecutor);
		ContentHolder contentHolder = new ContentHolder(avatarLoader);
		AvatarImageBuilder imageBuilder =
				new AvatarImageBuilder();
		// resetTransformations runs before CIRCLE_CROP is added, so the crop comes after the reset
		// instead of being cleared by it.
		imageBuilder.resetTransformations();
		imageBuilder.keyGenerator = new ConfigUtils();
		// imageRetrieverFinal comes from one of the two branches above, and each creates a new
		// object, so this check passes with the current code.
		if (imageRetrieverFinal == null)
		{
			throw new NullPointerException("Null imageRetriever");
		}
		imageBuilder.imageRetriever = imageRetrieverFinal;
		imageBuilder.defaultImageRetriever = new SilentFeedbackReporter();
		// The secondary retriever reads through a ContentHolder that wraps an AvatarLoaderImpl
		// using the same application context and background executor.
		imageBuilder.secondaryImageRetriever = new ContentRetriever(contentHolder);
		imageBuilder.addTransformation(ImageShape.CIRCLE_CROP);
		{
			String missingProperty = "";

			// The first missing name is assigned rather than concatenated. The string starts
			// empty, so the result is the same: " keyGenerator imageRetriever" when both are null.
			if (imageBuilder.keyGenerator == null)
			{
				missingProperty = " keyGenerator";
			}
			if (imageBuilder.imageRetriever == null)
			{
				missingProperty = missingProperty.concat(" imageRetriever");
			}
			if (imageBuilder.secondaryImageRetriever == null)
			{
				missingProperty += " secondaryImageRetriever";
			}
			if (imageBuilder.defaultImageRetriever == null)
			{
				missingProperty += " defaultImageRetriever";
			}
			if (!missingProperty.isEmpty())
			{
				throw new IllegalStateException(
						new StringBuilder(
								"Missing required properties:".length() +
										String.valueOf(missingProperty).length()).append("Missing required properties:")
								.append(missingProperty).toString());
			}
		}
		ConfigUtils keyGenerator = imageBuilder.keyGenerator;
		ImageRetriever imageRetriever0 = imageBuilder.imageRetriever;
		ImageRetriever secondaryImageRetriever = imageBuilder.secondaryImageRetriever;
		SilentFeedbackReporter defaultImageRetriever = imageBuilder.defaultImageRetriever;
		List transformations = imageBuilder.transformations;
		AvatarImageSettings avatarImageSettings =
				new AvatarImageSettings(keyGenerator, imageRetriever0,
						secondaryImageRetriever, defaultImageRetriever, transformations, null,
						null);
		// The avatar settings are keyed by a placeholder derived from AccountInfo.class. A later
		// put with an equal key would replace this entry in the map.
		PlaceholderKey placeholderKey =
				CommonUtils.createAvatarPlaceholder(accountClassFinal);
		Map settingsByKey = componentCallbacks.settingsStore.settingsByKey;
		ebb.a(placeholderKey);
		ebb.a(avatarImageSettings);
		settingsByKey.put(placeholderKey, avatarImageSettings);
		// Registration happens after the settings are stored, so the registry already holds them
		// when callbacks start.
		appContext.registerComponentCallbacks(componentCallbacks);

		// If custom listeners are provided, do not override them
		ClickListeners existingListeners = accountsParamsBuilder.clickListeners;
		eaz absent =
				(existingListeners != null) ? eaz.b(existingListeners) :
						eag.a;
		boolean needsCustomListeners = !absent.a();
		// The defaults are built only when absent.a() returns false; per the note above, that is
		// the case when no listeners are set.
		if (needsCustomListeners)
		{
			AccountHandlers accountHandlers =
					new AccountHandlers(accountsParamsBuilder.getConfiguration(), null, null);
			ClickListenersBuilder clickListenerBuilder = new ClickListenersBuilder();
			clickListenerBuilder.manageAccountsClickListener = new ManageAccountsClickListener();
			clickListenerBuilder.useAnotherAccountClickListener = new UseAnotherAccountClickListener();
			// Only the my-account listener depends on the configuration, through AccountHandlers.
			clickListenerBuilder.myAccountClickListener = new MyAccountClickListener(accountHandlers);
			{
				String missingProperty = "";
				if (clickListenerBuilder.myAccountClickListener == null)
				{
					missingProperty =
							missingProperty.concat(" myAccountClickListener");
				}
				if (clickListenerBuilder.useAnotherAccountClickListener == null)
				{
					missingProperty =
							missingProperty.concat(" useAnotherAccountClickListener");
				}
				if (clickListenerBuilder.manageAccountsClickListener == null)
				{
					missingProperty =
							missingProperty.concat(" manageAccountsClickListener");
				}
				if (!missingProperty.isEmpty())
				{
					throw new IllegalStateException(
							new StringBuilder(
									"Missing required properties:".length() +
											missingProperty.length()).append("Missing required properties:")
									.append(missingProperty).toString());
				}
			}
			ClickListener myAccountClickListener0 =
					clickListenerBuilder.myAccountClickListener;
			ClickListener useAnotherAccountClickListener0 =
					clickListenerBuilder.useAnotherAccountClickListener;
			ClickListener manageAccountsClickListener0 =
					clickListenerBuilder.manageAccountsClickListener;
			ClickListenersImpl clickListenersImpl =
					new ClickListenersImpl(
							myAccountClickListener0,
							useAnotherAccountClickListener0,
							manageAccountsClickListener0);
			accountsParamsBuilder.clickListeners = clickListenersImpl;
		}

		Features features = accountsParamsBuilder.features;
		if (features == null)
		{
			throw new IllegalStateException(
					"Property \"features\" has not been set");
		}
		// When incognito is on, one IncognitoState is shared by the stored incognitoState and the
		// wrapping IncognitoEventLogger, so both see the same state.
		if (((FeaturesImpl) features).incognitoFeature.a())
		{
			IncognitoState state = new IncognitoState();
			accountsParamsBuilder.incognitoState = eaz.c(state);
			EventLogger eventLogger = accountsParamsBuilder.oneGoogleEventLogger;
			if (eventLogger == null)
			{
				throw new IllegalStateException(
						"Property \"oneGoogleEventLogger\" has not been set");
			}
			accountsParamsBuilder.oneGoogleEventLogger =
					new IncognitoEventLogger(eventLogger, state);
		}
		{
			String missingProperty = "";
			// imageRetriever and incognitoState are not in this list. When incognito is off,
			// incognitoState keeps whatever value the builder holds.
			if (accountsParamsBuilder.accountsModel == null)
			{
				missingProperty = missingProperty + " accountsModel";
			}
			if (accountsParamsBuilder.accountConverter == null)
			{
				missingProperty = missingProperty + " accountConverter";
			}
			if (accountsParamsBuilder.clickListeners == null)
			{
				missingProperty = missingProperty + " clickListeners";
			}
			if (accountsParamsBuilder.features == null)
			{
				missingProperty = missingProperty + " features";
			}
			if (accountsParamsBuilder.oneGoogleEventLogger == null)
			{
				missingProperty = missingProperty + " oneGoogleEventLogger";
			}
			if (accountsParamsBuilder.configuration == null)
			{
				missingProperty = missingProperty + " configuration";
			}
			if (accountsParamsBuilder.avatarImageLoader == null)
			{
				missingProperty = missingProperty + " avatarImageLoader";
			}
			if (accountsParamsBuilder.accountClass == null)
			{
				missingProperty = missingProperty + " accountClass";
			}
			if (accountsParamsBuilder.backgroundExecutor == null)
			{
				missingProperty = missingProperty + " backgroundExecutor";
			}
			if (!missingProperty.isEmpty())
			{
				// This message uses plain concatenation, for example "Missing required properties:
				// clickListeners".
				throw new IllegalStateException(
						"Missing required properties:" + missingProperty);
			}
		}
		AccountModel accountsModel0 = accountsParamsBuilder.accountsModel;
		AccountConverter accountConverter = accountsParamsBuilder.accountConverter;
		ClickListeners clickListeners = accountsParamsBuilder.clickListeners;
		Features features1 = accountsParamsBuilder.features;
		ImageRetriever imageRetriever1 = accountsParamsBuilder.imageRetriever;
		EventLogger oneGoogleEventLogger = accountsParamsBuilder.oneGoogleEventLogger;
		Configuration configuration0 = accountsParamsBuilder.configuration;
		eaz incognitoState = accountsParamsBuilder.incognitoState;
		AvatarRequestListener avatarImageLoader = accountsParamsBuilder.avatarImageLoader;
		Class accountClass0 = accountsParamsBuilder.accountClass;
		ExecutorService backgroundExecutor0 = accountsParamsBuilder.backgroundExecutor;
		AccountsParams params =
				new AccountsParams(accountsModel0, accountConverter, clickListeners,
						features1, imageRetriever1, oneGoogleEventLogger, configuration0,
						incognitoState, avatarImageLoader, accountClass0,
						backgroundExecutor0,
						null,
						null);
		hqo.a(
				params,
				"Cannot return null from a non-@Nullable @Provides method");
		return params;
	}
}
