/*
 * Static helpers for media parsing, screenshots, the help screen and settings. checkVorbisHeader
 * checks a packet's type byte and the six bytes that must spell 'vorbis'. readWavHeader peeks
 * through RIFF chunks to the "fmt " chunk and turns it into a WavHeader. showHelp builds a help
 * request from the current account, a screenshot from captureScreenshot and four menu links, then
 * launches it through the help client, a browser or a Play services error dialog.
 * getBooleanSetting reads a boolean setting and falls back to false.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.vr.expeditions.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public final class AndroidUtils {

  /**
   * Returns true only when the first byte equals headerType and the next six bytes match 'vorbis'.
   * With quiet set, any mismatch returns false; without it, a mismatch throws MediaParseException.
   * The reader advances past every byte read, up to the first mismatch. Anything thrown while
   * reading passes through sneakyRethrow unchanged.
   */
  public static boolean checkVorbisHeader(int headerType, ByteReader buffer, boolean quiet) {
    try {
      if (buffer.readUnsignedByte() != headerType) {
        if (!quiet) {
          // The type appears in hex, so headerType 16 gives "expected header type 10".
          String hexType = String.valueOf(Integer.toHexString(headerType));
          StringBuilder message;
          if (hexType.length() != 0) {
            message = new StringBuilder("expected header type ");
            message.append(hexType);
            throw new MediaParseException(message.toString());
          } else {
            throw new MediaParseException(new String("expected header type "));
          }
        } else {
          return false;
        }
      } else if (buffer.readUnsignedByte() == 118 && buffer.readUnsignedByte() == 111 && buffer.readUnsignedByte() == 114 && buffer.readUnsignedByte() == 98 && buffer.readUnsignedByte() == 105 && buffer.readUnsignedByte() == 115) {
        return true;
      } else if (!quiet) {
        throw new MediaParseException("expected characters 'vorbis'");
      } else {
        return false;
      }
    } catch (Throwable e) {
      // sneakyRethrow always throws; writing throw here only lets the compiler see that the method
      // ends.
      throw sneakyRethrow(e);
    }
  }

  /**
   * Works only through peeks, never consuming input. It returns null for a non-RIFF stream, a
   * non-WAVE form, an unsupported bit depth or an unsupported format type. It throws when the
   * block alignment disagrees with channels and depth. On success the peek position sits just past
   * the fmt chunk.
   */
  public static WavHeader readWavHeader(MediaInput input) throws MediaParseException {
    Preconditions.checkNotNull(input);
    ByteReader scratch = new ByteReader(16);
    ChunkHeader chunkHeader = ChunkHeader.peek(input, scratch);
    if (chunkHeader.id != MediaUtil.fourCcToInt("RIFF")) {
      return null;
    } else {
      // The four bytes after the RIFF chunk header are compared with fourCcToInt("WAVE"), so both
      // values must be packed the same way.
      input.peekFully(scratch.data, 0, 4);
      scratch.setPosition(0);
      int riffFormat = scratch.readInt();
      if (riffFormat != MediaUtil.fourCcToInt("WAVE")) {
        StringBuilder message = new StringBuilder(36);
        message.append("Unsupported RIFF format: ");
        message.append(riffFormat);
        Log.e("WavHeaderReader", message.toString());
        return null;
      } else {
        // Skips each chunk before "fmt " by advancing the peek position by that chunk's size, cast
        // to int. The loop ends only when a "fmt " chunk is found.
        for (chunkHeader = ChunkHeader.peek(input, scratch); chunkHeader.id != MediaUtil.fourCcToInt("fmt "); chunkHeader = ChunkHeader.peek(input, scratch)) {
          int chunkSize = (int) chunkHeader.size;
          input.advancePeekPosition(chunkSize);
        }

        // The fmt body must hold at least the 16 bytes parsed below.
        Preconditions.checkState(chunkHeader.size >= 16L);
        input.peekFully(scratch.data, 0, 16);
        scratch.setPosition(0);
        // Fields are little-endian, 2+2+4+4+2+2 = 16 bytes in all.
        int formatType = scratch.readLittleEndianUnsignedShort();
        int channelCount = scratch.readLittleEndianUnsignedShort();
        int sampleRate = scratch.readLittleEndianUnsignedInt();
        int averageBytesPerSecond = scratch.readLittleEndianUnsignedInt();
        int blockAlignment = scratch.readLittleEndianUnsignedShort();
        int bitsPerSample = scratch.readLittleEndianUnsignedShort();
        // For stereo 16-bit, 2 * 16 / 8 = 4, so the header must declare a block alignment of 4 or
        // parsing fails.
        int expectedBlockAlignment = channelCount * bitsPerSample / 8;
        if (blockAlignment != expectedBlockAlignment) {
          StringBuilder message = new StringBuilder(55);
          message.append("Expected block alignment: ");
          message.append(expectedBlockAlignment);
          message.append("; got: ");
          message.append(blockAlignment);
          throw new MediaParseException(message.toString());
        } else {
          // An encoding of 0 means no PCM encoding exists for this depth; that case logs and
          // returns null rather than throwing.
          int encoding = MediaUtil.pcmEncodingForBitDepth(bitsPerSample);
          if (encoding == 0) {
            StringBuilder message = new StringBuilder(38);
            message.append("Unsupported WAV bit depth: ");
            message.append(bitsPerSample);
            Log.e("WavHeaderReader", message.toString());
            return null;
          } else if (formatType == 1 || formatType == 65534) {
            int chunkSize = (int) chunkHeader.size;
            // Skips whatever the fmt chunk holds beyond the 16 bytes read, so the next peek starts
            // at the following chunk; an 18-byte fmt chunk skips 2 more.
            input.advancePeekPosition(chunkSize - 16);
            return new WavHeader(channelCount, sampleRate, averageBytesPerSecond, blockAlignment, bitsPerSample, encoding);
          } else {
            StringBuilder message = new StringBuilder(40);
            message.append("Unsupported WAV format type: ");
            message.append(formatType);
            Log.e("WavHeaderReader", message.toString());
            return null;
          }
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so no check happens and the original throwable
    // propagates as it is.
    throw (T) thrown;
  }

  /**
   * Counts unsigned right shifts until the value reaches zero, which gives the position of the
   * highest set bit: 5 (binary 101) gives 3. Zero and negative values give 0 because the loop
   * needs value > 0.
   */
  public static int bitLength(int value) {
    int bits;
    for (bits = 0; value > 0; bits++) {
      value >>>= 1;
    }
    return bits;
  }

  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  /**
   * Draws the window's decor view into an ARGB_8888 bitmap sized to the visible display frame and
   * shrunk below 1048576 pixels.
   */
  public static Bitmap captureScreenshot(Activity activity) {
    Bitmap snapshot;
    View view = activity.getWindow().getDecorView();
    Rect rect = new Rect();
    view.getWindowVisibleDisplayFrame(rect);
    int width = rect.right - rect.left;
    int height = rect.bottom - rect.top;
    // Shrink by 5% per step until the bitmap is under one megapixel.
    for (; width * height >= 1048576; height -= (double) (double) height * (double) (double) 0.05)
      width -= (double) (double) width * (double) (double) 0.05;

    // Worked example: a 1280x1024 frame shrinks to 1216x972, then 1155x923, then 1097x876 (960972
    // pixels). Each compound subtraction truncates to int.
    snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(snapshot);
    canvas.save();
    // Scaling maps the full frame onto the smaller bitmap, and the translate shifts the frame's
    // top-left corner to the origin. save and restore bracket both transforms.
    canvas.scale((float) width / (float) (rect.right - rect.left), (float) height / (float) (rect.bottom - rect.top));
    canvas.translate(-rect.left, -rect.top);
    view.draw(canvas);
    canvas.restore();
    return snapshot;
  }

  /**
   * Builds the help request with an account, a support URI, screenshot feedback and four menu
   * links. With availability 0 it launches through the help client. Otherwise it opens the support
   * URI in a browser if an activity can handle it and the status is not 7. Failing both, it shows
   * a Play services error dialog.
   */
  public static void showHelp(Activity activity, String helpContext) {
    ActivityHolder holder;
    Intent privacyIntent;
    Intent termsIntent;
    Optional accNameOpt;
    Account account;
    GoogleHelp googleHelp;
    // An account is attached only when an account name is stored; otherwise the help opens without
    // one.
    accNameOpt = ExpeditionsPrefs.getCurrentAccountName(activity);
    if (accNameOpt.isPresent()) {
      account = new Account((String) accNameOpt.get(), "com.google");
    } else {
      account = null;
    }
    holder = new ActivityHolder(activity);
    privacyIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.google.com/policies/privacy/"));
    // The terms URL is localised by putting the default locale's language code, such as "fr", into
    // %s.
    termsIntent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("https://www.google.com/intl/%s/policies/terms/", new Object[] { Locale.getDefault().getLanguage() })));
    googleHelp = new GoogleHelp(14, helpContext, null, null, null, null, null, true, true, new ArrayList(), null, null, null, 0, 0, null, null, new ArrayList(), 3, null, new ArrayList(), false, new ErrorReport(), null, 0, null, -1, false, false, 200, null, false);
    googleHelp.c = account;
    // The browser fallback below reads this same URI back out of the parcelled copy in the intent.
    googleHelp.q = Uri.parse("https://support.google.com/edu/expeditions");
    FeedbackOptionsBuilder builder = new FeedbackOptionsBuilder();
    // The screenshot is taken before help opens, so it shows the activity as the user currently
    // sees it.
    Bitmap screenshotBitmap = AndroidUtils.captureScreenshot(activity);
    builder.setScreenshotBitmap(screenshotBitmap);
    FeedbackOptions feedbackOptions = builder.build();
    File cacheDir = activity.getCacheDir();
    if (feedbackOptions != null) {
      googleHelp.G = null;
    }
    googleHelp.v = new ErrorReport(feedbackOptions, cacheDir);
    googleHelp.v.X = "GoogleHelp";
    String termsOfService = activity.getString(R.string.terms_of_service);
    googleHelp.a(termsOfService, termsIntent);
    String openSourceLicenses = activity.getString(R.string.open_source_licenses);
    // The licenses and safety screens are reached by class name through IntentUtils rather than by
    // action.
    Intent licensesIntent = IntentUtils.createActivityIntent(activity, "com.google.android.libraries.social.licenses.LicenseMenuActivity");
    googleHelp.a(openSourceLicenses, licensesIntent);
    String privacyPolicy = activity.getString(R.string.privacy_policy);
    googleHelp.a(privacyPolicy, privacyIntent);
    String safetyUseGuidelines = activity.getString(R.string.safety_use_guidelines);
    Intent safetyIntent = IntentUtils.createActivityIntent(activity, "com.google.vr.expeditions.common.about.SafetyGuidelinesActivity");
    googleHelp.a(safetyUseGuidelines, safetyIntent);
    Intent helpIntent = new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", googleHelp);
    if (!helpIntent.getAction().equals("com.google.android.gms.googlehelp.HELP") || !helpIntent.hasExtra("EXTRA_GOOGLE_HELP")) {
      throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
    }
    int availability = PlayServicesUtil.checkAvailability(holder.activity, 11925000);
    if (availability == 0) {
      HelpClient helpClient = HelpClientFactory.getClient(holder.activity);
      ApiPreconditions.checkNotNull(helpClient.activity);
      HelpApi api = HelpClient.API;
      ApiClient apiClient = helpClient.apiClient;
      Activity clientActivity = helpClient.activity;
      // The call holds the activity only weakly, so a pending call does not keep the activity from
      // being garbage collected.
      WeakReference activityReference = new WeakReference<>(clientActivity);
      StartHelpCall startHelpCall = new StartHelpCall(apiClient, helpIntent, activityReference);
      apiClient.execute(startHelpCall);
      ApiPreconditions.checkNotNull(startHelpCall);
      return;
    }
    // Reads back the help object attached as EXTRA_GOOGLE_HELP to get the support URI.
    GoogleHelp helpParam = (GoogleHelp) helpIntent.getParcelableExtra("EXTRA_GOOGLE_HELP");
    Intent webIntent = new Intent("android.intent.action.VIEW").setData(helpParam.q);
    if (availability != 7 && holder.activity.getPackageManager().queryIntentActivities(webIntent, 0).size() > 0) {
      holder.activity.startActivity(webIntent);
      return;
    }
    Activity errorActivity = holder.activity;
    HostFragment fragment = (HostFragment) null;
    // An updating status is replaced by 18 before the error dialog is chosen.
    if (PlayServicesUtil.isUpdating(errorActivity, availability)) {
      availability = 18;
    }
    PlayServicesErrors errors = PlayServicesErrors.INSTANCE;
    if (fragment != null) {
      Intent resolutionIntent = PlayServicesErrors.getErrorResolutionIntent(errorActivity, availability, "d");
      Dialog dialog = PlayServicesErrors.createErrorDialog(errorActivity, availability, new DialogRedirect(resolutionIntent, fragment), null);
      if (dialog != null) {
        PlayServicesErrors.showDialog(errorActivity, dialog, "GooglePlayServicesErrorDialog", null);
      }
      return;
    }
    // Shows the dialog for the final status through the shared PlayServicesErrors instance, with
    // request code 0.
    errors.showErrorDialog(errorActivity, availability, 0, null);
  }

  /**
   * Returns false both when the setting is absent (the default passed in) and when reading it
   * throws SecurityException.
   */
  public static boolean getBooleanSetting(Context context, String name) {
    boolean b;
    try {
      b = SettingsReader.getBoolean(context.getContentResolver(), name, false);
    } catch (SecurityException e) {
      b = false;
    }
    return b;
  }

}
