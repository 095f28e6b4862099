// Stand-in for the account-menu library's avatar image-settings builder (the library can't be had
// here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvatarImageBuilder {
  public ConfigUtils keyGenerator;
  public ImageRetriever imageRetriever;
  public ImageRetriever secondaryImageRetriever;
  public SilentFeedbackReporter defaultImageRetriever;
  public List transformations = new ArrayList();

  public void resetTransformations() {
    transformations = new ArrayList();
  }

  public void addTransformation(ImageShape shape) {
    transformations.add(shape);
  }
}
