/*
 * Holds a superpack's name, state and list of opened packs, each required to be non-null, and
 * compares, hashes and prints an instance by those three values. Equality reads the other side
 * only through the SuperpackInfo accessors.
 */
package unnamed;

import com.google.ar.core.services.downloads.aidl.PackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

import java.util.List;

/** The value class behind SuperpackInfo: its fields, with value equality; none may be null. */
public final class SuperpackInfoImpl extends SuperpackInfo {
  private final String name;
  private final SuperpackState state;
  private final List<PackInfo> openedPacks;

  /**
   * Each argument is checked just before it is stored, so a null argument throws
   * NullPointerException naming that field and no object is built.
   */
  public SuperpackInfoImpl(String name, SuperpackState state, List<PackInfo> openedPacks) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (openedPacks == null) {
      throw new NullPointerException("Null openedPacks");
    }
    this.openedPacks = openedPacks;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public SuperpackState state() {
    return state;
  }

  @Override
  public List<PackInfo> openedPacks() {
    return openedPacks;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against SuperpackInfo, not this class, so any other SuperpackInfo with equal
    // name, state and packs compares equal.
    if (!(o instanceof SuperpackInfo)) {
      return false;
    }
    SuperpackInfo that = (SuperpackInfo) o;
    return this.name.equals(that.name()) && this.state.equals(that.state()) && this.openedPacks.equals(that.openedPacks());
  }

  @Override
  public int hashCode() {
    // Starts at 1000003 and, for each field in the order equals compares them, multiplies by
    // 1000003 and XORs in that field's hash; int overflow just wraps. Equal objects have equal
    // fields, so they get equal hashes.
    int h = 1000003;
    h = (h * 1000003) ^ name.hashCode();
    h = (h * 1000003) ^ state.hashCode();
    h = (h * 1000003) ^ openedPacks.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SuperpackInfo{" + "name=" + name + ", "
        + "state=" + state + ", "
        + "openedPacks=" + openedPacks + "}";
  }
}
