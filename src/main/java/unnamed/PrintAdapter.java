package unnamed;

import com.google.vr.expeditions.R;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class PrintAdapter extends PrintDocumentAdapter {
    final PrintRequest printState;
    /** The content as the first write read it; each write copies it from the start. */
    private byte[] document;

    public PrintAdapter(PrintRequest printRequest) {
        this.printState = printRequest;
    }

    @Override // android.print.PrintDocumentAdapter
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // Content type 0 is a document and -1 means an unknown page count. false reports that the
        // layout never changes.
        layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(this.printState.title).setContentType(0).setPageCount(-1).build(), false);
    }

    @Override // android.print.PrintDocumentAdapter
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        // Page ranges are ignored and the whole document is written off the main thread. The
        // content stream is read once, so a preview's write and the print's write both get it all.
        try {
            if (this.document == null) {
                this.document = StreamUtils.readFully(this.printState.content);
            }
        } catch (IOException e) {
            writeResultCallback.onWriteFailed(this.printState.activity.getText(R.string.print_failed));
            return;
        } finally {
            DeviceUtils.closeQuietly(this.printState.content);
        }
        new PdfWriteTask(new ByteArrayInputStream(this.document), parcelFileDescriptor, cancellationSignal, writeResultCallback, this.printState.activity.getText(R.string.print_failed)).execute(new Void[0]);
    }
}
