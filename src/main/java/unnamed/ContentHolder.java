/*
 * Holds one Content reference, fixed when constructed and publicly readable.
 */
package unnamed;

public final class ContentHolder {
    public final Content content;

    public ContentHolder(Content content) {
        this.content = content;
    }
}
