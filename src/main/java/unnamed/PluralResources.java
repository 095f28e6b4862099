package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Formats the app's ICU message strings, e.g. "{count, plural, =1{# scene} other{# scenes}}", with
 * one named argument.
 */
public final class PluralResources {

  private PluralResources() {}

  /**
   * The state of an explorer's heartbeat (field 1) as the guide reads it: the wire number plus one
   * for a known state (0 to 2), 0 for an unknown one.
   */
  public static int stateOf(int number) {
    return number >= 0 && number < 3 ? number + 1 : 0;
  }

  /** Formats string resource {@code id} with {@code name} bound to {@code value}. */
  public static String getQuantityString(Context context, int id, String name, Object value) {
    return formatMessage(context, context.getString(id), name, value);
  }

  /** As {@link #getQuantityString}, for a numeric value such as a percentage. */
  public static String getPluralString(Context context, int id, String name, Object value) {
    return getQuantityString(context, id, name, value);
  }

  /**
   * Formats plurals resource {@code id}: the quantity string for the value, then its named
   * argument or, failing that, its printf argument.
   */
  public static String format(Context context, int id, String name, Object value) {
    int quantity = value instanceof Number ? ((Number) value).intValue() : 0;
    String pattern = context.getResources().getQuantityString(id, quantity);
    if (pattern.contains("{" + name)) {
      return formatMessage(context, pattern, name, value);
    }
    return String.format(pattern, value);
  }

  private static String formatMessage(Context context, String pattern, String name, Object value) {
    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
    Map<String, Object> arguments = new HashMap<>();
    arguments.put(name, value);
    return new MessageFormat(pattern, locale).format(arguments);
  }
}
