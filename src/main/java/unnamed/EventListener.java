/*
 * Receives each SystemHealthMetric event through a single accept method.
 */
package unnamed;

public interface EventListener {
   void accept(SystemHealthMetric event);
}
