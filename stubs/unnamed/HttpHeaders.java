// Stand-in for the async HTTP library's Headers (outside code that can't be had): a request's or
// response's headers, names compared without case. b(name)/get(name) read one, set(name, value)
// replaces it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
  private final Map<String, String> values = new LinkedHashMap<>();
  private final Map<String, String> names = new LinkedHashMap<>();

  public synchronized String b(String name) {
    return values.get(name.toLowerCase(java.util.Locale.ROOT));
  }

  public String get(String name) {
    return b(name);
  }

  /** The header's values, or null when it is absent (one value per name is kept). */
  public synchronized java.util.List<String> a(String name) {
    String value = b(name);
    return value == null ? null : java.util.Collections.singletonList(value);
  }

  public synchronized HttpHeaders set(String name, String value) {
    String key = name.toLowerCase(java.util.Locale.ROOT);
    values.put(key, value);
    names.put(key, name);
    return this;
  }

  synchronized Map<String, String> asMap() {
    Map<String, String> map = new LinkedHashMap<>();
    for (Map.Entry<String, String> entry : values.entrySet()) {
      map.put(names.get(entry.getKey()), entry.getValue());
    }
    return map;
  }
}
