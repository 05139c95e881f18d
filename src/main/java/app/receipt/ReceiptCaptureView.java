/*
 * Declares what a receipt capture screen is told: a capture, a save, a retake request, and a
 * receipt file to show.
 */
package app.receipt;

import com.britenix.curve.common.ActivityErrorView;

import java.io.File;

import app.currency.FileNameUtils;

public interface ReceiptCaptureView extends ActivityErrorView {
    void onReceiptCaptured(FileNameUtils.ReceiptType type, String id);

    void onReceiptSaved();

    void onRetakeRequested();

    void showReceiptFile(File file);

}
