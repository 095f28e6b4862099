/*
 * Abstract holder for a parsed deep link: tour id, pano index and AR flag.
 */
package unnamed;

public abstract class DeepLinkParams {

    public abstract String getTourId();

    public abstract int getPanoIndex();

    public abstract boolean isArMode();
}
