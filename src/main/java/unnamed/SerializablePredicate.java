package unnamed;

import java.io.Serializable;

/**
 * Serializable predicate over account entries.
 */
interface SerializablePredicate extends Serializable
{
  /**
   * Implementations must stay serializable, so any state a lambda captures must be Serializable
   * too.
   */
  boolean test(AccountEntry input);
}
