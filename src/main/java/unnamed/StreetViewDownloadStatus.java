/*
 * Pairs a StreetViewDownloader with a native download handle and reads that download's status on
 * demand. getDownloadStatus queries nativeGetStatus with the downloader's nativePointer and this
 * handle, then maps the native code to the Java code.
 */
package unnamed;

import com.google.vr.expeditions.jni.streetview.StreetViewDownloader;

public final class StreetViewDownloadStatus {
    public final StreetViewDownloader downloader;
    public final long handle;

    public StreetViewDownloadStatus(StreetViewDownloader streetviewdownloader, long l) {
        downloader = streetviewdownloader;
        handle = l;
    }

    public final int getDownloadStatus() {
        StreetViewDownloader streetviewdownloader = downloader;
        int i = streetviewdownloader.defaultStatus;
        // Native status codes are shifted by one; anything unknown maps to 1.
        switch (StreetViewDownloader.nativeGetStatus(streetviewdownloader.nativePointer, handle) ) {
            // Native 0, 6 or any negative value lands here. For example, native 3 returns 4, but
            // native 0 and native 7 both return 1.
            default:
                return 1;

            case 1:
                return 2;

            case 2:
                return 3;

            case 3:
                return 4;

            case 4:
                return 5;

            case 5:
                return 6;
        }
    }
}
