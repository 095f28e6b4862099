package unnamed;

import com.google.vr.expeditions.R;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

public final class PrintAdapter extends PrintDocumentAdapter {
    final PrintRequest printState;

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
        // Page ranges are ignored and the whole stream is written off the main thread. The task
        // closes the stream, so only the first write gets the content.
        new PdfWriteTask(this.printState.content, parcelFileDescriptor, cancellationSignal, writeResultCallback, this.printState.activity.getText(R.string.print_failed)).execute(new Void[0]);
    }
}
