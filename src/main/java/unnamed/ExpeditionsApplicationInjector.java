/*
 * Adds no members to hks; ExpeditionsComponent implements it.
 */
package unnamed;

public interface ExpeditionsApplicationInjector
  extends hks
{}
