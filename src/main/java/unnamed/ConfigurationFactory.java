/*
 * Builds ImageSettings with clientId set to DefaultIntProvider.value(), which is 541, and passes
 * it to hqo.a before returning it.
 */
package unnamed;

public final class ConfigurationFactory implements hlb
{
	@Override
	public final Object b() {
		int imageSize = DefaultIntProvider.value();
		ImageSettingsBuilder imageSettingsBuilder = ImageSettings.builder();
		imageSettingsBuilder.clientId = imageSize;
		ImageSettings imageSettings = imageSettingsBuilder.build();

		hqo.a(
				imageSettings,
				"Cannot return null from a non-@Nullable @Provides method");
		return imageSettings;
	}
}
