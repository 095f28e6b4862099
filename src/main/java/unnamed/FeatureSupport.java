package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// This class encapsulates a few client-side operations that revolve around the
// TourInfo2 proto, like figuring out which features we support or comparing
// versions of different builds.
public final class FeatureSupport {
  private static final String TAG = FeatureSupport.class.getSimpleName();

  /** Compares the tour versions represented by each TourInfo2.
   */
  public static int compareVersions(TourInfo2 b1, TourInfo2 b2) {
    String v1 = b1.title;
    String v2 = b2.title;
    int v1_major = 0;
    int v1_minor = 0;
    int v2_major = 0;
    int v2_minor  = 0;
    if (v1 != null && v2 != null) {
      Pattern pattern = Pattern.compile("\\d+");
      Matcher matcher = pattern.matcher(v1);
      if (matcher.find())
          v1_major = Integer.parseInt(matcher.group());
      if (matcher.find())
          v1_minor = Integer.parseInt(matcher.group());

      Matcher matcher1 = pattern.matcher(v2);
      if (matcher1.find())
          v2_major = Integer.parseInt(matcher1.group());
      if (matcher1.find())
          v2_minor = Integer.parseInt(matcher1.group());

      if (v1_major != v2_major) {
          return Integer.compare(v1_major, v2_major);
      } else {
          return Integer.compare(v1_minor, v2_minor);
      }
    }
    // Only reached when at least one title is null.
    if (v2 == null) {
      return v1 == null ? 0 : 1;
    }
    return -1;
  }

  /**
   * Keys carry the "f:" prefix of TagType.FEATURE. Everything listed here is advertised by
   * buildConfig.
   */
  private static final ImmutableSet KNOWN_FEATURES = ImmutableSet.of(
      "f:video.rect.001",
      "f:video.sphere.001",
      "f:audio.guide.001",
      "f:audio.compound.001",
      "f:mesh.001",
      "f:seurat.001",
      "f:ugc.001",
      "f:android.1.1.A",
      "f:android.1.1.B",
      "f:android.1.1.C",
      "f:android.1.1.D",
      "f:android.1.1.E",
      "f:android.1.1.F",
      "f:android.1.1.G",
      "f:android.1.2.A",
      "f:android.1.2.B",
      "f:android.1.2.C",
      "f:android.1.2.D",
      "f:android.1.2.E",
      "f:android.1.2.F",
      "f:android.1.2.G",
      "f:android.1.3.A",
      "f:android.1.3.B",
      "f:android.1.3.C",
      "f:android.1.3.D",
      "f:android.1.3.E",
      "f:android.1.3.F",
      "f:android.1.3.G",
      "f:common.1.1.A",
      "f:common.1.1.B",
      "f:common.1.1.C",
      "f:common.1.1.D",
      "f:common.1.1.E",
      "f:common.1.1.F",
      "f:common.1.1.G",
      "f:common.1.2.A",
      "f:common.1.2.B",
      "f:common.1.2.C",
      "f:common.1.2.D",
      "f:common.1.2.E",
      "f:common.1.2.F",
      "f:common.1.2.G",
      "f:common.1.3.A",
      "f:common.1.3.B",
      "f:common.1.3.C",
      "f:common.1.3.D",
      "f:common.1.3.E",
      "f:common.1.3.F",
      "f:common.1.3.G",
      "f:test.compatible",
      "f:test.incompatible",
      "f:test.androidonly");
  private static TourInfo2 cachedConfig;

  /**
   * Determines whether all the given features are supported by the latest available app build.
   *
   * @param context Application context
   * @param requiredFeatures Full feature keys.
   * @return {@code true} if all the given features are supported, or {@code false} otherwise or
   *     when no app build with features is stored.
   */
  public static boolean hasAllFeatures(Context context, Collection requiredFeatures) {
    // Reads the build stored under key suffix 1.
    Optional<TourInfo2> latestAppBuild =
        ExpeditionsPrefs.getLatestAppBuild(context, 1);
    // A stored build with no tags gives false, even for an empty requiredFeatures.
    if (latestAppBuild.isPresent() && latestAppBuild.get().tags.size() != 0) {
	    return ProtoHelper.buildFeatureSet(FileListUtils.copyOf(latestAppBuild.get().tags))
			    .containsAll(requiredFeatures);
    }
    return false;
  }

  /**
   * Check if a feature list is supported.
   *
   * @param features full feature keys
   * @return true if every feature is listed in KNOWN_FEATURES, else false
   */
  public static final boolean supportsAll(Collection features) {
    // An empty collection gives true.
    return KNOWN_FEATURES.containsAll(features);
  }

  /** Builds once, then returns, the TourInfo2 holding this app's known features and version name. */
  public static synchronized TourInfo2 buildConfig(Context context) {
    if (cachedConfig == null) {
      ProtoBuilder appBuild = TourInfo2.DEFAULT_INSTANCE.createBuilder();
      // copyOnWrite is called before each change to the builder's instance.
      appBuild.copyOnWrite();
      TourInfo2 tourInfo2 = (TourInfo2) appBuild.instance;
      tourInfo2.version = 1;
      // Bit 1 of count is set together with version.
      tourInfo2.count |= 1;
      ImmutableSet immutableSet = KNOWN_FEATURES;
      appBuild.copyOnWrite();
      TourInfo2 tourInfo22 = (TourInfo2) appBuild.instance;
      // The tags list is replaced by a mutable copy before features are added to it.
      if (!tourInfo22.tags.isModifiable())
        tourInfo22.tags = ProtoBase.mutableCopy(tourInfo22.tags);
      ProtoMessage.addAll(immutableSet, tourInfo22.tags);
      String versionName = null;
      try {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
        versionName = pi.versionName;
      } catch (PackageManager.NameNotFoundException exception) {
        Log.e(TAG, "Cannot find version name in Android manifest.", exception);
      }
      // An absent version name becomes "unknown", so title is never null.
      if (versionName == null) {
        versionName = "unknown";
      }
      appBuild.copyOnWrite();
      TourInfo2 tourInfo23 = (TourInfo2) appBuild.instance;
      if (versionName == null)
        throw new NullPointerException();
      tourInfo23.count |= 2;
      // Bit 2 of count goes with title. compareVersions parses this title.
      tourInfo23.title = versionName;
      cachedConfig = (TourInfo2) ((ProtoBase) appBuild.build());
    }
    return cachedConfig;
  }
}
