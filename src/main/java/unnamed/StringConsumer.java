/*
 * Callback interface that receives a single String value through accept.
 */
package unnamed;

public interface StringConsumer {
    void accept(String value);
}
