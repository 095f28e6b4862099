/*
 * Helpers for views, grouped by theme: reflective calls into hidden View members, matrices between
 * a view and its root, interpolator loading with a hand-written XML reader for older platforms,
 * regex tag extraction, precondition checks that throw the standard exceptions, padding and margin
 * setters, status strings, classification of Wrapper data, and snackbar factories. The reflective
 * lookups are cached in static fields, so every instance shares a single lookup attempt per member
 * for the life of the process.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ViewUtil {

  /**
   * The LookedUp flags record that a lookup was tried, even when it failed, so a missing member is
   * searched for only once and its cached Method or Field then stays null.
   */
  private static boolean setFrameLookedUp = false;
  private static Method setFrameMethod;
  private static boolean viewFlagsLookedUp = false;
  private static Field viewFlagsField;

  /** Invokes the hidden View.setFrame() on the given view through reflection. */
  public void invokeSetFrame(View view, int left, int top, int right, int bottom) {
    // Only the first call does the reflective lookup. Later calls reuse the cached Method, or do
    // nothing when it was not found.
    if (!setFrameLookedUp) {
      try {
        setFrameMethod = View.class.getDeclaredMethod(
            "setFrame", int.class, int.class, int.class, int.class);
        setFrameMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        // Method unavailable; the call is skipped.
      }
      // Set outside the try so that a failed lookup is not retried on later calls.
      setFrameLookedUp = true;
    }
    if (setFrameMethod != null) {
      try {
        // The int arguments are boxed for invoke and unboxed by reflection to match the four int
        // parameters.
        setFrameMethod.invoke(view, left, top, right, bottom);
      } catch (IllegalAccessException e) {
        // Ignored; the call is skipped.
      } catch (InvocationTargetException e) {
        // An exception thrown inside setFrame reaches the caller as an unchecked RuntimeException
        // whose cause is that original exception.
        throw new RuntimeException(e.getCause());
      }
      return;
    }
  }

  /** Replaces the bits 0xC of the view's flags with {@code mask}. */
  public void setViewFlagsMasked(View view, int mask) {
    // Same lookup-once pattern as invokeSetFrame, cached in the static viewFlags fields.
    if (!viewFlagsLookedUp) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        // Field unavailable; the call is skipped.
      }
      viewFlagsLookedUp = true;
    }

    if (viewFlagsField != null) {
      try {
        // Worked example: flags 15 (binary 1111) with mask 4 give 15 & ~12 = 3, then 3 | 4 = 7.
        // Bits of mask outside 0xC are ORed in as well, so mask must stay within 0xC if only those
        // bits are to change.
        int viewFlags = viewFlagsField.getInt(view);
        viewFlags &= ~0xC; // Clear mask
        viewFlags |= mask;
        viewFlagsField.setInt(view, viewFlags);
        return;
      } catch (IllegalAccessException e) {
        // Ignored; the call is skipped.
      }
    }
  }

  /** Does something similar to {@code View.getMatrix(Matrix)}, but accumulates parent transforms. */
  public void preMatrixToRoot(View view, Matrix matrix) {
    // Recursion reaches the topmost View ancestor first, and each deeper level then pre-multiplies
    // its own steps. The result maps view-local points to root coordinates.
    ViewParent parent = view.getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      preMatrixToRoot(parentView, matrix);
      // The parent's scroll is subtracted because a child's left and top are measured in the
      // parent's unscrolled content.
      matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
    }
    // Example: a view at left 10, top 20, with an identity matrix, whose root parent sits at 0,0
    // and is scrolled by 0,5, maps local (0,0) to (10,20) and then to (10,15). The root's own left
    // and top are included as well.
    matrix.preTranslate(view.getLeft(), view.getTop());
    Matrix viewMatrix = view.getMatrix();
    if (!viewMatrix.isIdentity()) {
      matrix.preConcat(viewMatrix);
    }
  }

  /** Inverse of {@link #preMatrixToRoot}: accumulates the inverted parent transforms. */
  public void postMatrixFromRoot(View view, Matrix matrix) {
    // Builds the reverse mapping, from root coordinates to view-local ones. It recurses to the
    // root first and appends each step with post operations, in the opposite order to
    // preMatrixToRoot.
    ViewParent parent = view.getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      postMatrixFromRoot(parentView, matrix);
      matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
    }
    matrix.postTranslate(-view.getLeft(), -view.getTop());
    Matrix viewMatrix = view.getMatrix();
    if (!viewMatrix.isIdentity()) {
      Matrix viewInverse = new Matrix();
      // A view matrix that can't be inverted, such as one with scale 0, is left out of the result.
      if (viewMatrix.invert(viewInverse)) {
        matrix.postConcat(viewInverse);
      }
    }
  }

  /**
   * Loads an interpolator resource, parsing the Xml manually below API 21.
   */
  public static Interpolator loadInterpolator(Context context, int interpolatorId) {
    // On API 21 and above, the platform loader reads the resource directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return AnimationUtils.loadInterpolator(context, interpolatorId);
    }

    // Handle the default interpolators manually
    if (interpolatorId == android.R.interpolator.fast_out_linear_in) {
      return new FastOutLinearInInterpolator();
    }
    if (interpolatorId == android.R.interpolator.fast_out_slow_in) {
      return new FastOutSlowInInterpolator();
    }
    if (interpolatorId == android.R.interpolator.linear_out_slow_in) {
      return new LinearOutSlowInInterpolator();
    }

    final Resources res = context.getResources();
    XmlResourceParser parser = null;
    try {
      // The parser is closed in finally whether parsing returns or throws.
      parser = res.getAnimation(interpolatorId);
      return createInterpolatorFromXml(context, parser);
    } catch (XmlPullParserException ex) {
      // Parse failures and I/O failures both become Resources.NotFoundException, with the id in
      // hex and the original exception as cause. For example, id 255 appears as #0xff.
      Resources.NotFoundException rnf =
          new Resources.NotFoundException("Can't load animation resource ID #0x" +
              Integer.toHexString(interpolatorId));
      rnf.initCause(ex);
      throw rnf;
    } catch (IOException ex) {
      Resources.NotFoundException rnf =
          new Resources.NotFoundException("Can't load animation resource ID #0x" +
              Integer.toHexString(interpolatorId));
      rnf.initCause(ex);
      throw rnf;
    } finally {
      if (parser != null) parser.close();
    }
  }

  private static Interpolator createInterpolatorFromXml(Context context,
      XmlResourceParser parser) throws IOException, XmlPullParserException {

    Interpolator interpolator = null;

    int type;
    // Depth of the starting element. The loop stops at the END_TAG that closes it, or at
    // END_DOCUMENT.
    int depth = parser.getDepth();

    while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
        && type != XmlPullParser.END_DOCUMENT) {

      // Text, end tags and all other events are skipped.
      if (type != XmlPullParser.START_TAG) {
        continue;
      }

      // The attribute set reads the element the parser is on, so it must be taken while the parser
      // sits on this START_TAG.
      AttributeSet attrs = Xml.asAttributeSet(parser);

      final String name = parser.getName();

      // Each recognised start tag replaces the previous interpolator, so among nested or sibling
      // elements the last one wins. A document with no element returns null.
      if (name.equals("linearInterpolator")) {
        interpolator = new LinearInterpolator();
      } else if (name.equals("accelerateInterpolator")) {
        interpolator = new AccelerateInterpolator(context, attrs);
      } else if (name.equals("decelerateInterpolator")) {
        interpolator = new DecelerateInterpolator(context, attrs);
      } else if (name.equals("accelerateDecelerateInterpolator")) {
        interpolator = new AccelerateDecelerateInterpolator();
      } else if (name.equals("cycleInterpolator")) {
        interpolator = new CycleInterpolator(context, attrs);
      } else if (name.equals("anticipateInterpolator")) {
        interpolator = new AnticipateInterpolator(context, attrs);
      } else if (name.equals("overshootInterpolator")) {
        interpolator = new OvershootInterpolator(context, attrs);
      } else if (name.equals("anticipateOvershootInterpolator")) {
        interpolator = new AnticipateOvershootInterpolator(context, attrs);
      } else if (name.equals("bounceInterpolator")) {
        interpolator = new BounceInterpolator();
      } else if (name.equals("pathInterpolator")) {
        interpolator = new XmlPathInterpolator(context, attrs, parser);
      } else {
        // An unknown name throws an unchecked exception. loadInterpolator does not convert it,
        // though its finally block still closes the parser.
        throw new RuntimeException("Unknown interpolator name: " + parser.getName());
      }
    }
    return interpolator;
  }

  public static int matchIntTag(String text, Pattern pattern, String tagName)
      throws TagParseException {
    // Parses the group returned by matchTag as a decimal int. For example, "42" gives 42, while
    // "4a" throws NumberFormatException.
    return Integer.parseInt(matchTag(text, pattern, tagName));
  }

  /**
   * Returns the first group of the first match of {@code pattern} in {@code text},
   * or null if the pattern couldn't be matched.
   */
  public static String matchGroup(String text, Pattern pattern) {
    // find returns the first match anywhere in text, not a whole-string match. The pattern needs
    // at least one capturing group, and group(1) is null when that group took no part in the
    // match.
    Matcher matcher = pattern.matcher(text);
    if (matcher.find()) {
      return matcher.group(1);
    }
    return null;
  }

  /**
   * Returns the single group matched by {@code pattern} in {@code text}.
   */
  public static String matchTag(String text, Pattern pattern, String tagName)
      throws TagParseException {
    Matcher matcher = pattern.matcher(text);
    // Unlike matchGroup, a pattern with zero capturing groups, or with two or more, fails here
    // even when it matches.
    if (matcher.find() && matcher.groupCount() == 1) {
      return matcher.group(1);
    }
    // The message embeds the whole input text.
    throw new TagParseException("Couldn't match " + tagName + " tag in " + text);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * errorMessage must be a String or null, because it is cast when the check fails. A null message
   * gives an exception with no message.
   */
  public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException((String) errorMessage);
    }
  }

  /**
   * Rejects both null and zero-length strings. A string of only spaces passes.
   */
  public static void checkNotEmpty(String argument) {
    if (TextUtils.isEmpty(argument)) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns the argument unchanged so the check can wrap an expression inline.
   */
  public static Object checkNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /**
   * As with checkArgumentWithMessage, errorMessage must be a String or null.
   */
  public static void checkStateWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException((String) errorMessage);
    }
  }

  /** Must be called on a view with MarginLayoutParams. */
  public static void setTopMargin(View view, int topMargin) {
    // A view whose params are not MarginLayoutParams throws ClassCastException. A view with no
    // params throws NullPointerException on the next line.
    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // setLayoutParams requests a new layout, so the call is skipped when the margin is already
    // equal.
    if (mlp.topMargin != topMargin) {
      mlp.topMargin = topMargin;
      view.setLayoutParams(mlp);
    }
  }

  /** Sets the top padding, keeping the others. */
  public static void setPaddingTop(View view, int top) {
    // Passes the current left, right and bottom padding back in, so only the top can change.
    setPaddingIfChanged(view, view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
  }

  /** Only calls {@link View#setPadding(int, int, int, int)} if padding is different. */
  public static void setPaddingIfChanged(View view, int l, int t, int r, int b) {
    if (view.getPaddingLeft() != l
        || view.getPaddingTop() != t
        || view.getPaddingRight() != r
        || view.getPaddingBottom() != b) {
      view.setPadding(l, t, r, b);
    }
  }

  public static String getStatusMessage(Context context, WifiStatus state) {
    // States 0, 1 and 2 each have their own string. Any other value, including a negative one,
    // gets the fallback string below.
    int nf = state.state;
    switch(nf){
      case 0:
        return context.getString(2131886859);
      case 1:
        return context.getString(2131886845);
      case 2:
        return context.getString(2131886860);
    }
    return context.getString(2131886862);
  }

  /**
   * Maps the wrapper's data to a status code, or -1 if none applies.
   */
  public static int getViewType(Wrapper tagColor) {
    // Flag data takes precedence: when hasFlagData is true the group branch is never checked, even
    // if the flag branch then returns -1.
    if (ViewUtil.hasFlagData(tagColor)) {
      SuggestionType f4Status = SuggestionType.UNKNOWN;
      // The wrapper's b is read as the Element only when its a is 1; otherwise the default Element
      // is used. That Element's b is then passed to IntEnums.actionFromNumber.
      int number = IntEnums.actionFromNumber(
          (tagColor.a == 1 ? (Element) tagColor.b : Element.DEFAULT_INSTANCE).b);
      // A value of 0 is treated like 1.
      int index = (number == 0 ? 1 : number) - 1;
      // Worked example: number 2 gives index 1 and returns 1, and number 3 gives index 2 and
      // returns 2. Numbers 0 and 1 both give index 0 and fall through to -1.
      if (index == 1) {
        return 1;
      }
      if (index == 2) {
        return 2;
      }
    } else if (ViewUtil.hasGroupData(tagColor)) {
      SuggestionType f3Status = SuggestionType.UNKNOWN;
      // The wrapper's b is read as the ItemList only when its a is 2. An unmapped number gives
      // null and is treated as UNKNOWN, so only ordinal 1 returns 0.
      SuggestionType type = SuggestionType.forNumber(
          (tagColor.a == 2 ? (ItemList) tagColor.b : ItemList.DEFAULT_INSTANCE).a);
      if ((type == null ? SuggestionType.UNKNOWN : type).ordinal() == 1) {
        return 0;
      }
    }
    return -1;
  }

  public static boolean hasGroupData(Wrapper tagColor) {
    // A null wrapper gives false. When the wrapper's a is not 2, the default ItemList's b is the
    // one tested.
    boolean hasFieldGroupViewData = tagColor != null
        && !(tagColor.a == 2 ? (ItemList) tagColor.b
        : ItemList.DEFAULT_INSTANCE).b.isEmpty();
    return hasFieldGroupViewData;
  }

  public static boolean hasFlagData(Wrapper tagColor) {
    // Tests the bit with value 2 in the Element's a. For example, a = 3 gives true and a = 4 gives
    // false. A null wrapper gives false.
    return tagColor != null && (2 & (tagColor.a == 1 ? (Element) tagColor.b
        : Element.DEFAULT_INSTANCE).a) != 0;
  }

  public static Snackbar accountErrorSnackbar(final Context context, final View parentView) {
    // Passes an account chooser intent built from a one-element account type array to the recovery
    // snackbar.
    return accountRecoverySnackbar(context, parentView,
        DeprecationStatus.chooseAccountIntent(new String[]{"com.google"}, 0));
  }

  public static Snackbar accountRecoverySnackbar(Context context, View parentView, Intent accountIntent) {
    return makeSnackbar(context, parentView, 2131886355, 2131886354,
        accountIntent);
  }

  public static Snackbar makeMessage(Context context, View parentView) {
    // Built the same way as the recovery snackbar, but with its own message and action strings and
    // HelpLauncher's intent.
    return makeSnackbar(context, parentView, 2131886824, 2131886713,
        HelpLauncher.helpIntent());
  }

  private static Snackbar makeSnackbar(
      Context context, View parentView, int messageId, int actionId, Intent actionIntent) {
    Snackbar snackbar = Snackbar.a(parentView, messageId, 0);
    // The action is wired to a StartActivityClickListener that holds the given context and
    // actionIntent.
    snackbar.a(actionId, new StartActivityClickListener(context, actionIntent));

    return snackbar;
  }

  public static Snackbar errorSnackbar(View parentView) {
    // Unlike the factories above, this one carries no action.
    return Snackbar.a(parentView, 2131886357, 0);
  }

  public float getAlpha(View v) {
    throw new NullPointerException();
  }

  public void clear() {
    throw new NullPointerException();
  }

  public void setAlpha(View v, float alpha) {
    throw new NullPointerException();
  }

  public void reset() {
    throw new NullPointerException();
  }
}
