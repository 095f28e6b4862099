/*
 * Action whose run does nothing, exposed as one shared instance.
 */
package unnamed;

final class NoOpAction implements Action {
   static final Action INSTANCE = new NoOpAction();

   private NoOpAction() {}

   @Override
   public final void run() {
   }
}
