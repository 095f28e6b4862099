// Stand-in for Guava's Joiner (outside code that can't be had), under the name a caller uses:
// create() is the joiner the caller made (on ","; the separator is not in the source), join(list)
// joins each element's String.valueOf.
package unnamed;

public final class ListJoiner {
  private final String separator;

  private ListJoiner(String separator) {
    this.separator = separator;
  }

  public static ListJoiner create() {
    return new ListJoiner(",");
  }

  public String join(Iterable<?> parts) {
    StringBuilder out = new StringBuilder();
    for (Object part : parts) {
      if (out.length() > 0) {
        out.append(separator);
      }
      out.append(String.valueOf(part));
    }
    return out.toString();
  }
}
