/*
 * Supplies a Tour2 configuration through its one getter.
 */
package unnamed;

public interface TourProvider {
    Tour2 getConfig();
}
