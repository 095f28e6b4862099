// Stand-in for Guava's PatternFilenameFilter (outside code that can't be had), under the name
// callers use: accepts the names that the whole pattern matches.
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class RegexFilenameFilter implements FilenameFilter {
  private final Pattern pattern;

  public RegexFilenameFilter(String patternText) {
    this.pattern = Pattern.compile(patternText);
  }

  @Override
  public boolean accept(File dir, String fileName) {
    return pattern.matcher(fileName).matches();
  }
}
