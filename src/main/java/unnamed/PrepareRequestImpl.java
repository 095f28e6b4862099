/*
 * Holds a superpack name and a version as an immutable value. Equality and hashing use both fields
 * through the PrepareRequest accessors, so it equals any PrepareRequest with the same name and
 * version, whatever that object's class.
 */
package unnamed;

import com.google.ar.core.services.downloads.aidl.PrepareRequest;

/** The value class behind PrepareRequest: its fields, with value equality; none may be null. */
public final class PrepareRequestImpl extends PrepareRequest {
  private final String superpackName;
  private final int version;

  public PrepareRequestImpl(String superpackName, int version) {
    // Rejecting null here lets equals and hashCode call methods on superpackName without guards.
    if (superpackName == null) {
      throw new NullPointerException("Null superpackName");
    }
    this.superpackName = superpackName;
    this.version = version;
  }

  @Override
  public String superpackName() {
    return superpackName;
  }

  @Override
  public int version() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PrepareRequest)) {
      return false;
    }
    PrepareRequest that = (PrepareRequest) o;
    return this.superpackName.equals(that.superpackName()) && this.version == that.version();
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing the field's
    // hash, with int overflow wrapping; version 0 leaves only the multiply in the last step.
    int h = 1000003;
    h = (h * 1000003) ^ superpackName.hashCode();
    h = (h * 1000003) ^ version;
    return h;
  }

  @Override
  public String toString() {
    return "PrepareRequest{" + "superpackName=" + superpackName + ", "
        + "version=" + version + "}";
  }
}
