/*
 * Picks the string for the device locale from a map keyed by language tags such as "he" or
 * "he-IL", falling back to a given default when nothing matches.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class LocalizedStrings {
  private static final ImmutableMap LEGACY_LANGUAGE_CODES;

  static {
    // Locale.getLanguage can return the old codes iw, ji and in, so they are mapped to he, yi and
    // id before lookup.
    ImmutableMapBuilder eqMapBuilder = ImmutableMap.builder();
    eqMapBuilder.put("iw", "he");
    eqMapBuilder.put("ji", "yi");
    eqMapBuilder.put("in", "id");
    LEGACY_LANGUAGE_CODES = eqMapBuilder.build();
  }

  public static String localize(Query query) {
    final Map options = query.d;

    return pickLocalized(Collections.unmodifiableMap(options), query.c);
  }

  public static String pickLocalized(Map map, String fallback) {
    String language = Locale.getDefault().getLanguage();
    String languageCode = (String) LEGACY_LANGUAGE_CODES.getOrDefault(language, language);
    String country = Locale.getDefault().getCountry();
    // For a device locale of language iw and country IL, the tag built is "he-IL"; with no country
    // it is "he-".
    String languageTag = new StringBuilder(String.valueOf(languageCode).length() + 1 + String.valueOf(country).length())
        .append(languageCode).append("-").append(country).toString();

    // An exact language-country key wins, then the bare language key.
    if (map.containsKey(languageTag)) {
      return (String) map.get(languageTag);
    } else if (map.containsKey(languageCode)) {
      return (String) map.get(languageCode);
    }

    // The last resort is the first key, in the map's iteration order, that starts with the
    // language and a dash, e.g. "pt-BR" for language pt; with no such key the fallback is
    // returned.
    Iterator it = map.keySet().iterator();
    while (true) {
      if (!it.hasNext()) {
        return fallback;
      }
      String value = (String) it.next();
      String concat = String.valueOf(languageCode).concat("-");
      if (value.startsWith(concat)) {
        return (String) map.get(value);
      }
    }
  }
}
