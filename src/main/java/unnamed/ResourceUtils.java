/*
 * Static helpers for loading themed resources and a few unrelated runtime checks. Font loading
 * resolves a resource value to a file path, then either loads a single font file or parses a
 * font-family XML into local font entries or a provider request, with failures reported through an
 * optional callback. Complex colors come either from a plain color value or from an inflated
 * selector or gradient XML resource. The attribute getters read from a TypedArray only when the
 * XML parser carries the matching android-namespace attribute. Other helpers cache an instant-app
 * check per application context, cap serialized feedback size, build request ids, run code under a
 * lax StrictMode policy and name message types.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import com.google.android.gms.feedback.FeedbackOptions;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceUtils {
    /**
     * Cached result of checkInstantApp; null means not yet computed for the current appContext.
     */
    private static Boolean isInstantAppCache = null;
    /**
     * Application context that isInstantAppCache was computed for; a different context forces a
     * fresh check.
     */
    private static Context appContext = null;

    /**
     * From API 21 the theme is used to resolve themed attributes; on older versions it is ignored.
     */
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 21) {
            return resources.getDrawable(id, theme);
        }
        return resources.getDrawable(id);
    }

    /**
     * With a callback, a failed load returns null and is reported through the callback; only
     * without a callback does a null result become a NotFoundException.
     */
    public static Typeface getFont(Context context, int id, TypedValue value, int style, FontCallback fontCallback, boolean isRequestFromLayout) {
        Resources resources = context.getResources();
        // Passing true follows resource references, so value ends up with the final entry whose
        // string is the font file path.
        resources.getValue(id, value, true);
        Typeface typeface = loadFont(context, resources, value, id, style, fontCallback, isRequestFromLayout);
        if (typeface == null && fontCallback == null) {
            throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(id) + " could not be retrieved.");
        }
        return typeface;
    }

    /**
     * Reports failure with code -3 on every path that returns null, once the value has been found
     * to be a string; a non-string value throws instead.
     */
    private static Typeface loadFont(Context context, Resources wrapper, TypedValue value, int id, int style, FontCallback fontCallback, boolean isRequestFromLayout) {
        FontFamilyResult fontFamilyResult;
        // A value with no string cannot name a font file, so this throws whether or not a callback
        // was given.
        if (value.string == null) {
            throw new Resources.NotFoundException("Resource \"" + wrapper.getResourceName(id) + "\" (" + Integer.toHexString(id) + ") is not a Font: " + value);
        }
        String file = value.string.toString();
        // Only paths starting with "res/" are handled; any other path falls through to the -3
        // failure at the end.
        if (file.startsWith("res/")) {
            // Typefaces are cached by resources, id and style, so a cache hit reports success and
            // returns without touching the file.
            Typeface typeface = (Typeface) FontRequestLoader.typefaceCache.get(FontRequestLoader.createCacheKey(wrapper, id, style));
            if (typeface != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(typeface, null);
                }
                return typeface;
            }
            try {
                // A non-XML path such as "res/font/a.ttf" is loaded directly as a single font
                // file.
                if (!file.toLowerCase().endsWith(".xml")) {
                    typeface = FontRequestLoader.loadFromFile(context, wrapper, id, file, style);
                    if (fontCallback != null) {
                        if (typeface == null) {
                            fontCallback.callbackFailAsync(-3, null);
                        } else {
                            fontCallback.callbackSuccessAsync(typeface, null);
                        }
                    }
                    return typeface;
                }
                XmlPullParser parser = wrapper.getXml(id);
                // Skip ahead to the first start tag (2 = START_TAG, 1 = END_DOCUMENT)
                while (true) {
                    int type = parser.next();
                    if (type == 2) {
                        break;
                    } else if (type == 1) {
                        throw new XmlPullParserException("No start tag found");
                    }
                }
                // require throws if the first tag is not font-family; the catch below turns that
                // into a logged -3 failure.
                parser.require(2, null, "font-family");
                if (parser.getName().equals("font-family")) {
                    // Indexes refer to AttrIds.FONT_FAMILY: 0, 4 and 5 give the provider
                    // authority, package and query, 1 the certificates array, and 2 and 3 style
                    // and weight with defaults 1 and 500.
                    TypedArray array = wrapper.obtainAttributes(Xml.asAttributeSet(parser), AttrIds.FONT_FAMILY);
                    String authority = array.getString(0);
                    String providerPackage = array.getString(4);
                    String query = array.getString(5);
                    int certificatesId = array.getResourceId(1, 0);
                    int style2 = array.getInteger(2, 1);
                    int weight = array.getInteger(3, 500);
                    array.recycle();
                    // If any of the three provider strings is missing, the family is read as a
                    // list of local font files; otherwise it becomes a provider request.
                    if (authority == null || providerPackage == null || query == null) {
                        List<FontFileInfo> fonts = new ArrayList();
                        // Child tags are read until the font-family END_TAG (3); non-font children
                        // are skipped whole.
                        while (parser.next() != 3) {
                            if (parser.getEventType() == 2) {
                                if (parser.getName().equals("font")) {
                                    array = wrapper.obtainAttributes(Xml.asAttributeSet(parser), AttrIds.FONT_FAMILY_FONT);
                                    // Each attribute exists at two indexes and the higher one wins
                                    // when present; with only index 1 = 700 the weight is 700, and
                                    // with neither set it is 400. Italic holds only when the value
                                    // is exactly 1.
                                    int fontWeight = array.getInt(array.hasValue(8) ? 8 : 1, 400);
                                    boolean italic = array.getInt(array.hasValue(6) ? 6 : 2, 0) == 1;
                                    int ttcIndexId = array.hasValue(9) ? 9 : 3;
                                    int filenameId = array.hasValue(7) ? 7 : 4;
                                    String resourceValue = array.getString(filenameId);
                                    int ttcIndex = array.getInt(ttcIndexId, 0);
                                    int idPos = array.hasValue(5) ? 5 : 0;
                                    int resourceId = array.getResourceId(idPos, 0);
                                    String name = array.getString(idPos);
                                    array.recycle();
                                    // Skips any nested content of this font element up to its own
                                    // end tag.
                                    while (parser.next() != 3) {
                                        XmlUtils.skipCurrentTag(parser);
                                    }
                                    fonts.add(new FontFileInfo(name, fontWeight, italic, resourceValue, ttcIndex, resourceId));
                                } else {
                                    XmlUtils.skipCurrentTag(parser);
                                }
                            }
                        }
                        // A family with no font children gives null, which is logged and reported
                        // as -3 below.
                        if (fonts.isEmpty()) {
                            fontFamilyResult = null;
                        } else {
                            fontFamilyResult = new FontFamilyFilesResult((FontFileInfo[]) fonts.toArray(new FontFileInfo[fonts.size()]));
                        }
                    } else {
                        int i;
                        // In the provider case, child tags carry nothing needed and are skipped.
                        while (parser.next() != 3) {
                            XmlUtils.skipCurrentTag(parser);
                        }
                        // With no certificates resource the request carries an empty list.
                        List<List<byte[]>> certs = Collections.emptyList();
                        if (certificatesId != 0) {
                            TypedArray typedArray = wrapper.obtainTypedArray(certificatesId);
                            try {
                                if (typedArray.length() != 0) {
                                    certs = new ArrayList();
                                    // The type of the first element decides the array's shape;
                                    // before API 21 it comes from getValue, since getType is only
                                    // used from API 21.
                                    if (Build.VERSION.SDK_INT < 21) {
                                        TypedValue typedValue = new TypedValue();
                                        typedArray.getValue(0, typedValue);
                                        i = typedValue.type;
                                    } else {
                                        i = typedArray.getType(0);
                                    }
                                    // A reference type means an array of certificate arrays
                                    if (i == 1) {
                                        // Each element is treated as the id of a string array of
                                        // certificates, and elements that resolve to id 0 are
                                        // skipped.
                                        int i2 = 0;
                                        while (true) {
                                            int i3 = i2;
                                            if (i3 >= typedArray.length()) {
                                                break;
                                            }
                                            certificatesId = typedArray.getResourceId(i3, 0);
                                            if (certificatesId != 0) {
                                                certs.add(XmlUtils.toCertificateList(wrapper.getStringArray(certificatesId)));
                                            }
                                            i2 = i3 + 1;
                                        }
                                    } else {
                                        // Otherwise certificatesId itself names one string array,
                                        // giving a single certificate set.
                                        certs.add(XmlUtils.toCertificateList(wrapper.getStringArray(certificatesId)));
                                    }
                                } else {
                                    certs = Collections.emptyList();
                                }
                            } finally {
                                // The typed array is recycled even when reading certificates
                                // throws.
                                typedArray.recycle();
                            }
                        }
                        fontFamilyResult = new FontProviderResult(new FontRequest(authority, providerPackage, query, certs), style2, weight);
                    }
                } else {
                    XmlUtils.skipCurrentTag(parser);
                    fontFamilyResult = null;
                }
                if (fontFamilyResult == null) {
                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                    if (fontCallback != null) {
                        fontCallback.callbackFailAsync(-3, null);
                    }
                    return null;
                }
                // Passes the parsed description to loadFontFamily together with the callback and
                // the layout flag.
                return FontRequestLoader.loadFontFamily(context, fontFamilyResult, wrapper, id, style, fontCallback, isRequestFromLayout);
            } catch (XmlPullParserException e) {
                Log.e("ResourcesCompat", "Failed to parse xml resource " + file, e);
            } catch (IOException e2) {
                Log.e("ResourcesCompat", "Failed to read xml resource " + file, e2);
            }
            if (fontCallback != null) {
                fontCallback.callbackFailAsync(-3, null);
            }
            return null;
        }
        if (fontCallback != null) {
            fontCallback.callbackFailAsync(-3, null);
        }
        return null;
    }

    /**
     * The parser is checked rather than the TypedArray, so an attribute missing from the XML gives
     * 0 even if a theme could supply it.
     */
    public static int getColor(TypedArray typedArray, XmlPullParser parser, String attr, int resId) {
        if (hasAttribute(parser, attr)) {
            return typedArray.getColor(resId, 0);
        }
        return 0;
    }

    /**
     * Returns a plain color for color-typed values, inflates a selector or gradient resource
     * otherwise, and falls back to color 0 when the attribute is absent or inflation throws.
     */
    public static ComplexColor getComplexColor(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attr, int resId) {
        if (hasAttribute(parser, attr)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(resId, value);
            // Types 28..31 are the plain color value types
            if (value.type >= 28 && value.type <= 31) {
                return ComplexColor.ofColor(value.data);
            }
            Shader shader;
            Resources resources = typedArray.getResources();
            // resId changes from an attribute index to the id of the referenced color resource.
            resId = typedArray.getResourceId(resId, 0);
            try {
                ComplexColor complexColor;
                XmlPullParser parser2 = resources.getXml(resId);
                AttributeSet attrs = Xml.asAttributeSet(parser2);
                // This is the same start-tag scan as in loadFont, and it throws when the document
                // has no start tag.
                while (true) {
                    int type = parser2.next();
                    if (type == 2) {
                        break;
                    } else if (type == 1) {
                        throw new XmlPullParserException("No start tag found");
                    }
                }
                String name = parser2.getName();
                int tagType = -1;
                // The hash switch plus equals maps the tag to 0 for selector, 1 for gradient and
                // -1 for anything else, which throws below.
                switch (name.hashCode()) {
                    case 89650992:
                        if (name.equals("gradient")) {
                            tagType = 1;
                            break;
                        }
                        break;
                    case 1191572447:
                        if (name.equals("selector")) {
                            tagType = 0;
                            break;
                        }
                        break;
                }
                switch (tagType) {
                    case 0:
                        ColorStateList colorStateList = ColorResources.inflateColorStateList(resources, parser2, attrs, theme);
                        // A selector yields a ColorStateList and no shader, with its default color
                        // as the base color.
                        complexColor = new ComplexColor(null, colorStateList, colorStateList.getDefaultColor());
                        break;
                    case 1:
                        // The parser has not moved, so this re-reads the same gradient tag name.
                        String name2 = parser2.getName();
                        if (name2.equals("gradient")) {
                            // Indexes refer to AttrIds.GRADIENT_COLOR; each value is read only if
                            // the attribute appears in the XML, with defaults 0.0 and linear type
                            // 0.
                            TypedArray array = obtainAttributes(resources, theme, attrs, AttrIds.GRADIENT_COLOR);
                            float startX = getFloat(array, parser2, "startX", 8, 0.0f);
                            float startY = getFloat(array, parser2, "startY", 9, 0.0f);
                            float endX = getFloat(array, parser2, "endX", 10, 0.0f);
                            float endY = getFloat(array, parser2, "endY", 11, 0.0f);
                            float centerX = getFloat(array, parser2, "centerX", 3, 0.0f);
                            float centerY = getFloat(array, parser2, "centerY", 4, 0.0f);
                            int gradientType = getInt(array, parser2, "type", 2, 0);
                            int startColor = getColor(array, parser2, "startColor", 0);
                            boolean hasCenterColor = hasAttribute(parser2, "centerColor");
                            int centerColor = getColor(array, parser2, "centerColor", 7);
                            int endColor = getColor(array, parser2, "endColor", 1);
                            int tileMode = getInt(array, parser2, "tileMode", 6, 0);
                            float gradientRadius = getFloat(array, parser2, "gradientRadius", 5, 0.0f);
                            array.recycle();
                            // Only direct children of gradient count as items: the loop ends at
                            // END_DOCUMENT or at an END_TAG shallower than depth, which is the
                            // gradient's own end tag.
                            int depth = parser2.getDepth() + 1;
                            List offsets = new ArrayList(20);
                            List colors = new ArrayList(20);
                            while (true) {
                                int next = parser2.next();
                                if (next == 1) {
                                    break;
                                }
                                int depth2 = parser2.getDepth();
                                if (depth2 < depth && next == 3) {
                                    break;
                                } else if (next == 2 && depth2 <= depth && parser2.getName().equals("item")) {
                                    // attrs tracks the parser's current element, so these
                                    // attributes belong to this item tag.
                                    TypedArray itemArray = obtainAttributes(resources, theme, attrs, AttrIds.GRADIENT_COLOR_ITEM);
                                    boolean hasValue = itemArray.hasValue(0);
                                    boolean hasValue2 = itemArray.hasValue(1);
                                    // An item missing color (0) or offset (1) throws, which the
                                    // catch turns into a fallback of color 0.
                                    if (hasValue && hasValue2) {
                                        int color = itemArray.getColor(0, 0);
                                        float f = itemArray.getFloat(1, 0.0f);
                                        itemArray.recycle();
                                        colors.add(Integer.valueOf(color));
                                        offsets.add(Float.valueOf(f));
                                    } else {
                                        throw new XmlPullParserException(parser2.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                    }
                                }
                            }
                            GradientColors gradientColors = null;
                            // Item tags override the start, center and end attributes; with no
                            // items and no centerColor, startColor and endColor form a two-stop
                            // gradient.
                            if (colors.size() > 0) {
                                gradientColors = new GradientColors(colors, offsets);
                            }
                            if (gradientColors == null) {
                                if (hasCenterColor) {
                                    gradientColors = new GradientColors(startColor, centerColor, endColor);
                                } else {
                                    gradientColors = new GradientColors(startColor, endColor);
                                }
                            }
                            // Type 1 is radial and needs a positive radius, type 2 is sweep and
                            // ignores tileMode and the start and end points, and any other value
                            // is linear.
                            switch (gradientType) {
                                case 1:
                                    if (gradientRadius <= 0.0f) {
                                        throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                                    }
                                    shader = new RadialGradient(centerX, centerY, gradientRadius, gradientColors.colors, gradientColors.positions, TileModeMapper.toTileMode(tileMode));
                                    break;
                                case 2:
                                    shader = new SweepGradient(centerX, centerY, gradientColors.colors, gradientColors.positions);
                                    break;
                                default:
                                    shader = new LinearGradient(startX, startY, endX, endY, gradientColors.colors, gradientColors.positions, TileModeMapper.toTileMode(tileMode));
                                    break;
                            }
                            // A gradient yields only a shader, with base color 0.
                            complexColor = new ComplexColor(shader, null, 0);
                            break;
                        }
                        throw new XmlPullParserException(parser2.getPositionDescription() + ": invalid gradient color tag " + name2);
                    default:
                        throw new XmlPullParserException(parser2.getPositionDescription() + ": unsupported complex color tag " + name);
                }
                if (complexColor != null) {
                    return complexColor;
                }
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
        }
        // Reached when the attribute is absent or inflation failed.
        return ComplexColor.ofColor(0);
    }

    /**
     * Like the other getters, this returns the default whenever the parser lacks the
     * android-namespace attribute.
     */
    public static float getFloat(TypedArray typedArray, XmlPullParser parser, String attr, int resId, float defaultValue) {
        if (hasAttribute(parser, attr)) {
            return typedArray.getFloat(resId, defaultValue);
        }
        return defaultValue;
    }

    public static int getInt(TypedArray typedArray, XmlPullParser parser, String attr, int resId, int defaultValue) {
        if (hasAttribute(parser, attr)) {
            return typedArray.getInt(resId, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Returns 0 when the attribute is absent from the XML.
     */
    public static int getResourceId(TypedArray typedArray, XmlPullParser parser, String attr, int resId) {
        if (hasAttribute(parser, attr)) {
            return typedArray.getResourceId(resId, 0);
        }
        return 0;
    }

    /**
     * Returns null when the attribute is absent from the XML.
     */
    public static String getString(TypedArray typedArray, XmlPullParser parser, String attr, int resId) {
        if (hasAttribute(parser, attr)) {
            return typedArray.getString(resId);
        }
        return null;
    }

    /**
     * Only attributes in the android namespace count; the same name under another namespace gives
     * false.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attr) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
    }

    /**
     * With a theme, themed attribute references are resolved; a null theme falls back to the plain
     * resource attributes.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme != null) {
            return theme.obtainStyledAttributes(set, attrs, 0, 0);
        }
        return resources.obtainAttributes(set, attrs);
    }

    /**
     * When attr is present, returns the value at index 0 of typedArray; otherwise returns null.
     */
    public static TypedValue peekValue(TypedArray typedArray, XmlPullParser parser, String attr) {
        if (hasAttribute(parser, attr)) {
            return typedArray.peekValue(0);
        }
        return null;
    }

    /**
     * The method and the inner block both lock ResourceUtils.class, so the cache fields are read
     * and written under one monitor. The result is reused until the application context changes or
     * the cache is empty.
     */
    public static synchronized boolean checkInstantApp(Context context) {
        boolean z;
        synchronized (ResourceUtils.class) {
            Context applicationContext = context.getApplicationContext();
            if (appContext == null || isInstantAppCache == null || appContext != applicationContext) {
                isInstantAppCache = null;
                // Where supported, PackageManager answers directly; otherwise the presence of the
                // instant-apps runtime class on the class loader is taken as the answer.
                if (XmlUtils.isInstantAppSupported()) {
                    isInstantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                } else {
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        isInstantAppCache = Boolean.valueOf(true);
                    } catch (ClassNotFoundException e) {
                        isInstantAppCache = Boolean.valueOf(false);
                    }
                }
                appContext = applicationContext;
            }
            z = isInstantAppCache.booleanValue();
        }
        return z;
    }

    /**
     * Runs only when the size-check flag is on and options are non-null; the options are written
     * to a temporary parcel just to measure their byte size.
     */
    public static void checkFeedbackOptionsSize(FeedbackOptions feedbackOptions) {
        if (((Boolean) FeedbackFlags.checkSizeFlag.get()).booleanValue() && feedbackOptions != null) {
            Parcel parcel = Parcel.obtain();
            FeedbackOptionsCreator.writeToParcel(feedbackOptions, parcel, 0);
            int dataSize = parcel.dataSize();
            // The parcel is recycled before the comparison, so the throw below does not leave it
            // unreleased.
            parcel.recycle();
            // A size equal to the maximum passes; with a maximum of 1000, a 1200-byte parcel
            // throws with both numbers in the message.
            if (dataSize > ((Integer) FeedbackFlags.maxSizeFlag.get()).intValue()) {
                String maxSize = String.valueOf(FeedbackFlags.maxSizeFlag.get());
                throw new IllegalStateException(new StringBuilder(String.valueOf(maxSize).length() + 104).append("Max allowed feedback options size of ").append(maxSize).append(" exceeded, you are passing in feedback options of ").append(dataSize).append(" size.").toString());
            }
        }
    }

    public Session createSession(SessionRequest request) {
        throw null;
    }

    @Deprecated
    public static String generateRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        long abs = Math.abs(new SecureRandom().nextLong());
        return new StringBuilder(41).append(currentTimeMillis).append("-").append(abs).toString();
    }

    /**
     * The current thread's StrictMode policy is set to LAX while the callable runs and restored in
     * finally, even if the callable throws; any exception propagates unchanged.
     */
    public static Object runWithLaxPolicy(Callable callable) throws Exception {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Maps codes 1 to 6 to names; any other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String getMessageTypeName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "SIMPLE";
            case 3:
                return "CHOICE";
            case 4:
                return "PLURAL";
            case 5:
                return "SELECT";
            case 6:
                return "SELECTORDINAL";
            default:
                return "null";
        }
    }

    /**
     * True for codes 4 (PLURAL) and 6 (SELECTORDINAL) as named by getMessageTypeName.
     */
    public static boolean isPluralType(int i) {
        return i == 4 || i == 6;
    }
}
