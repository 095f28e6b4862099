package unnamed;

import java.util.ArrayList;

/**
 * Simple interface for matching two lists.
 */
interface ListMatcher {
    /**
     * Returns whether the two lists match under the implementing rule.
     */
    public boolean matches(ArrayList list1, ArrayList list2);
}
