/*
 * Carries a result code, id and bundle to native code. When run, it passes them to
 * InputClient.nativeOnResult along with the owner's handle and callback id, so the native call
 * happens on whichever thread runs it.
 */
package unnamed;

import android.os.Bundle;

import com.google.vr.internal.lullaby.keyboard.InputClient;

public final class NativeResultRunnable implements Runnable {
    final NativeResultTarget owner;
    final int resultCode;
    final int resultId;
    final Bundle resultData;

    public NativeResultRunnable(NativeResultTarget owner, int resultCode, int resultId, Bundle resultData) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.resultId = resultId;
        this.resultData = resultData;
    }

    @Override
    public final void run() {
        NativeResultTarget owner = this.owner;
        InputClient.nativeOnResult(owner.handle, owner.callbackId, this.resultCode, this.resultId, this.resultData);
    }
}
