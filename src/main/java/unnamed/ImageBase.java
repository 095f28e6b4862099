/*
 * Empty abstract subclass of android.media.Image, adding no members.
 */
package unnamed;

import android.media.Image;

public abstract class ImageBase extends Image {
}
