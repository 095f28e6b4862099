/*
 * Abstract accessors for a ring's drawable factory and content description.
 */
package unnamed;

public abstract class RingContentBase {
    public abstract String getContentDescription();

    public abstract DefaultRingDrawableFactory getRingDrawableFactory();
}
