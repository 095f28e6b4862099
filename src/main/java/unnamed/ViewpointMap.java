/*
 * Source of viewpoints keyed by string, plus the set of those keys.
 */
package unnamed;

import java.util.Set;

public interface ViewpointMap {
  ede<String, Viewpoint> getViewpoints();
  Set<String> getKeys();
}
