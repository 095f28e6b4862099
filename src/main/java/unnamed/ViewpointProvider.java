package unnamed;

import java.util.Set;

/**
 * Gives the explorers a send goes to, keyed by their description, and the keys of those counted as
 * viewing.
 */
public interface ViewpointProvider {
  ede getViewpoints();

  Set getKeys();
}
