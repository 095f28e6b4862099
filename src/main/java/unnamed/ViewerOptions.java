/*
 * Fixed table of three viewer choices: no viewer with default parameters, a profile parsed from an
 * encoded configuration URI, and the built-in first-version cardboard profile. Each is paired with
 * its label string.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.net.Uri;

import com.google.vr.sdk.base.GvrViewerParams;

/** List of available viewer options. */
final class ViewerOptions {
  /**
   * Order matters: ViewerChoiceClickListener uses the clicked dialog index directly as the array
   * index.
   */
  public static final ViewerOption[] options = {
      new ViewerOption(R.string.viewer_option_none, new GvrViewerParams()),

      new ViewerOption(
          R.string.viewer_option_cardboard_io16b,
          GvrViewerParams.createFromUri(Uri.parse("http://google.com/cardboard/cfg?p=CgxNYXR0ZWwsIEluYy4SGFZJRVctTUFTVEVS4oSiIFZSIFZJRVdFUh0xCCw9JWiRbT0qEAAASEIAAEhCAABIQgAASEI1KVwPPToIKVwPPkjhOj9YAQ"))),

      new ViewerOption(
          R.string.viewer_option_cardboardv1, GvrViewerParams.cardboardV1ViewerParams())
  };
}
