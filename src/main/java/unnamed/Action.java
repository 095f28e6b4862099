/*
 * A no-argument callback; DEFAULT is a shared instance whose run does nothing.
 */
package unnamed;

public interface Action {
   Action DEFAULT = NoOpAction.INSTANCE;

   void run();
}
