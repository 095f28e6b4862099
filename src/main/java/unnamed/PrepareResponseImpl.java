/*
 * Pairs a superpack name with its SuperpackState as an immutable value. Both must be non-null, and
 * equality and hashing cover both fields, so it matches any PrepareResponse whose name and state
 * are equal.
 */
package unnamed;

import com.google.ar.core.services.downloads.aidl.PrepareResponse;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

/** The value class behind PrepareResponse: its fields, with value equality; none may be null. */
public final class PrepareResponseImpl extends PrepareResponse {
  private final String superpackName;
  private final SuperpackState state;

  public PrepareResponseImpl(String superpackName, SuperpackState state) {
    // The name is checked before the state, so when both are null the exception names
    // superpackName.
    if (superpackName == null) {
      throw new NullPointerException("Null superpackName");
    }
    this.superpackName = superpackName;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Override
  public String superpackName() {
    return superpackName;
  }

  @Override
  public SuperpackState state() {
    return state;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PrepareResponse)) {
      return false;
    }
    // The other side is read through its accessors, so any PrepareResponse subclass can be equal,
    // and state is compared with SuperpackState's own equals.
    PrepareResponse that = (PrepareResponse) o;
    return this.superpackName.equals(that.superpackName()) && this.state.equals(that.state());
  }

  @Override
  public int hashCode() {
    // Starts at 1000003, then for each field multiplies by 1000003 and XORs in that field's hash,
    // with int overflow wrapping silently.
    int h = 1000003;
    h = (h * 1000003) ^ superpackName.hashCode();
    h = (h * 1000003) ^ state.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PrepareResponse{" + "superpackName=" + superpackName + ", "
        + "state=" + state + "}";
  }
}
