/*
 * Holds a tag config's id, list of dimensions and set of exclusion sets, each required to be
 * non-null, and exposes them through getId, getChildren and getTagIds. Equality and hashing use
 * all three values, and equality reads any TagConfig through those getters.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Value type behind TagConfig.create: the config's id, its dimensions and its exclusion sets. */
public final class TagConfigValue extends TagConfig {
  public final String id;
  public final List dimensions;
  public final Set exclusionSets;

  /**
   * The arguments are checked in order, and the first null one throws NullPointerException before
   * any later argument is looked at.
   */
  public TagConfigValue(String id, List dimensions, Set exclusionSets) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (dimensions == null) {
      throw new NullPointerException("Null children");
    }
    this.dimensions = dimensions;
    if (exclusionSets == null) {
      throw new NullPointerException("Null tagIds");
    }
    this.exclusionSets = exclusionSets;
  }

  public final String getId() {
    return id;
  }

  public final List getChildren() {
    return dimensions;
  }

  public final Set getTagIds() {
    return exclusionSets;
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TagConfig)) {
      return false;
    }
    TagConfig that = (TagConfig) o;
    return id.equals(that.getId()) && dimensions.equals(that.getChildren())
        && exclusionSets.equals(that.getTagIds());
  }

  public final int hashCode() {
    // Mixes the three hashes in the same order equals compares the fields, so equal configs hash
    // equally; int overflow wraps.
    return ((id.hashCode() ^ 1000003) * 1000003 ^ dimensions.hashCode()) * 1000003
        ^ exclusionSets.hashCode();
  }
}
