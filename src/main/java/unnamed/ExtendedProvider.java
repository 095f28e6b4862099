/*
 * Adds no members of its own to ImageryProvider's three accessors.
 */
package unnamed;

public interface ExtendedProvider extends ImageryProvider {}
