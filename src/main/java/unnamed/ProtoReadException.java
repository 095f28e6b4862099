/*
 * Unchecked exception thrown by TourDownloadManager.getTourProtoOrThrow when a tour proto cannot
 * be read.
 */
package unnamed;

public final class ProtoReadException extends RuntimeException {

    public ProtoReadException(String message) {
        super(message);
    }
}
