/*
 * Plain mutable holder for two key, flag and callback triples; it has no behavior.
 */
package unnamed;

final class CallbackPair {
    public TourEntry firstKey;
    public boolean firstFlag;
    public EntryCallback firstValue;
    public TourEntry secondKey;
    public boolean secondFlag;
    public EntryCallback secondValue;

    public CallbackPair() {
    }
}
