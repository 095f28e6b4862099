/*
 * A count limit shared by tag nodes; TagNavigator keeps the number of selections that carry it
 * below minCount.
 */
package unnamed;

public final class Requirement {
    final int minCount;

    public Requirement(int minCount) {
        this.minCount = minCount;
    }
}
