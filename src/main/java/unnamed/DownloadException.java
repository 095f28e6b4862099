/*
 * Checked exception that carries an integer error code together with its underlying cause.
 */
package unnamed;

public final class DownloadException extends Exception {
    public final int errorCode;

    public DownloadException(int i, Throwable cause) {
        super(cause);
        this.errorCode = i;
    }
}
