// Stands in for the async HTTP library's header list (case-insensitive names, in order):
// a(name, value) adds, b(name) gets the first value, b(name, value) replaces, get(name) = b(name).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ServerHeaders {
  private final List<String[]> lines = new ArrayList<>();

  public synchronized ServerHeaders a(String name, String value) {
    lines.add(new String[] {name, value});
    return this;
  }

  public synchronized String b(String name) {
    for (String[] line : lines) {
      if (line[0].equalsIgnoreCase(name)) {
        return line[1];
      }
    }
    return null;
  }

  public synchronized ServerHeaders b(String name, String value) {
    lines.removeIf(line -> line[0].equalsIgnoreCase(name));
    return a(name, value);
  }

  public String get(String name) {
    return b(name);
  }

  public synchronized List<String[]> lines() {
    return new ArrayList<>(lines);
  }
}
