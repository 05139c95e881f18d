/*
 * Defines the observable data-binding contract for a receipt capture screen. It has getters for
 * the image request, title, processing and image state, and handlers for save, retake, picked and
 * selected images. It also starts an asynchronous bitmap load.
 */
package app.receipt;

import android.os.Handler;

import androidx.databinding.Observable;

import app.currency.FileNameUtils;
import app.currency.ViewBindings;

public interface ReceiptCaptureBindings extends Observable {
    ViewBindings.ClientImageRequest getImageRequest();

    void onSaveClicked();
    void onRetakeClicked();
    void onImagePicked(String path);

    void onImageSelected(FileNameUtils.ReceiptType imageSelector);
    void setReceiptInfo(String receiptId, String title, boolean localOnly);

    // Loads the receipt bitmap on a background thread
    void loadBitmapAsync(Handler handler);

    String getTitle();
    boolean isProcessing();
    boolean hasImage();
}
