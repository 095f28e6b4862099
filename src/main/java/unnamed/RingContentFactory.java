/*
 * Creates the listener holder that ObservableBinder attaches its listener to.
 */
package unnamed;

public interface RingContentFactory {
    ListenerHolder createHolder(Object obj);
}
