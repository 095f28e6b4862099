// Stand-in for the account-menu library's avatar image settings (the library can't be had here).
package unnamed;

import java.util.List;

public final class AvatarImageSettings {
  public final ConfigUtils keyGenerator;
  public final ImageRetriever imageRetriever;
  public final ImageRetriever secondaryImageRetriever;
  public final SilentFeedbackReporter defaultImageRetriever;
  public final List transformations;

  public AvatarImageSettings(ConfigUtils keyGenerator, ImageRetriever imageRetriever,
      ImageRetriever secondaryImageRetriever, SilentFeedbackReporter defaultImageRetriever,
      List transformations, Object unused1, Object unused2) {
    this.keyGenerator = keyGenerator;
    this.imageRetriever = imageRetriever;
    this.secondaryImageRetriever = secondaryImageRetriever;
    this.defaultImageRetriever = defaultImageRetriever;
    this.transformations = transformations;
  }
}
