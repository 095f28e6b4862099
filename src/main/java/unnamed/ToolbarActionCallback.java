/*
 * Receives the shared ToolbarMenuItems after a wrapped toolbar click has run.
 */
package unnamed;

interface ToolbarActionCallback {
  public abstract void onAction(ToolbarMenuItems menuItems);
}
