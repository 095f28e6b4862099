/*
 * Builds an ImageLoader for the application context. It picks an executor, initializes
 * ImageLoaderSetup, and creates network, cache and image managers from one ImageSettings. These
 * are combined with an ImageLoaderCache into an ImageLoaderConfig, and the same executor is shared
 * by that cache and the config.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoaderFactory implements hlb
{
	private final ifm contextProvider;

	private final ifm executorProvider;

	public ImageLoaderFactory(ifm contextProvider, ifm executorProvider)
	{
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object b() {
		Context context = ((ContextProvider) contextProvider).b();
		eaz optionalExecutor = (eaz) ((hlc) executorProvider).a;
		// A cached pool is created on every call and passed to optionalExecutor.a. The
		// ExecutorService it returns is the one used throughout.
		ExecutorService created = Executors.newCachedThreadPool(ThreadFactories.newThreadFactory());

		ExecutorService executor = (ExecutorService) optionalExecutor.a(created);

		ImageLoaderParams paramsBuilder = new ImageLoaderParams();
		paramsBuilder.context = context.getApplicationContext();
		paramsBuilder.executor = executor;

		// Initialization runs before any of the AvatarComponents managers are created.
		ImageLoaderSetup.initialize(paramsBuilder.context);
		ebb.a(paramsBuilder.context);
		ebb.a(paramsBuilder.executor);
		ImageSettingsBuilder settings = ImageSettings.builder();
		// clientId here is 641, unlike ConfigurationFactory's 541, so these managers are built
		// from different settings.
		settings.clientId = 641;

		ImageSettings imageSettings = settings.build();
		FeedbackManager network =
				AvatarComponents.networkManager(paramsBuilder.context, imageSettings);
		AvatarCache cacheStore =
				AvatarComponents.avatarCache(paramsBuilder.context, imageSettings);
		FeedbackManager imageResponseFeedbackManager =
				AvatarComponents.imageManager(paramsBuilder.context, imageSettings);
		ImageLoaderConfig servicesComponent =
				new ImageLoaderConfig(
						network, cacheStore, imageResponseFeedbackManager,
						new ImageLoaderCache(paramsBuilder.context,
								paramsBuilder.executor), paramsBuilder.executor);
		Context appContext = paramsBuilder.context;
		ImageLoader imageLoader =
				new ImageLoader(servicesComponent,
						ImageLoaderUtils.create(appContext), appContext.getPackageName(),
						new ImageRequestListener());
		hqo.a(
				imageLoader,
				"Cannot return null from a non-@Nullable @Provides method");
		return imageLoader;
	}
}
