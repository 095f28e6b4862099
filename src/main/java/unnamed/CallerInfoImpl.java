/*
 * Both strings are checked for null at construction, so equals, hashCode and toString use them
 * without further checks.
 */
package unnamed;

import com.google.ar.core.services.downloads.aidl.CallerInfo;

/** The value class behind CallerInfo: its fields, with value equality; none may be null. */
public final class CallerInfoImpl extends CallerInfo {
  private final String packageName;
  private final String sourceIdentifier;

  public CallerInfoImpl(String packageName, String sourceIdentifier) {
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    if (sourceIdentifier == null) {
      throw new NullPointerException("Null sourceIdentifier");
    }
    this.sourceIdentifier = sourceIdentifier;
  }

  @Override
  public String packageName() {
    return packageName;
  }

  @Override
  public String sourceIdentifier() {
    return sourceIdentifier;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so this equals any CallerInfo subclass holding the same two
    // values.
    if (!(o instanceof CallerInfo)) {
      return false;
    }
    CallerInfo that = (CallerInfo) o;
    return this.packageName.equals(that.packageName()) && this.sourceIdentifier.equals(that.sourceIdentifier());
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash; fields go in a fixed
    // order, so swapping the two values generally gives a different hash.
    int h = 1000003;
    h = (h * 1000003) ^ packageName.hashCode();
    h = (h * 1000003) ^ sourceIdentifier.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CallerInfo{" + "packageName=" + packageName + ", "
        + "sourceIdentifier=" + sourceIdentifier + "}";
  }
}
