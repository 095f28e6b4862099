/*
 * A plain holder pairing a ValueHolder with an enabled flag, with no behavior of its own.
 */
package unnamed;

final class ToggleState {
  ValueHolder value;
  boolean enabled;
}
