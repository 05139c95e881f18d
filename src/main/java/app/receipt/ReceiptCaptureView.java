package app.receipt;

import com.britenix.curve.common.ErrorView2;

import java.io.File;

import app.currency.FileNameUtils;

public interface ReceiptCaptureView extends ErrorView2 {
    /**
     * Receives the chosen receipt type together with the current receipt id.
     */
    void onReceiptCaptured(FileNameUtils.ReceiptType type, String id);

    void onReceiptSaved();

    void onRetakeRequested();

    void showReceiptFile(File file);

}
