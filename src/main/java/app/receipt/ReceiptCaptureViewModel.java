/*
 * Backs a receipt capture screen with observable binding state. The receipt id sets a local and an
 * authenticated image URL. Selecting an image sets the processing flag and picking one clears it.
 * Save and retake evict both URLs from the image cache before telling the view. loadBitmapAsync
 * runs loadImageBitmap on a new thread, which tries the local URL and then the authenticated one,
 * writes any bitmap found to a file and posts that file back through the given handler.
 */
package app.receipt;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.zalvetec.common.ui.imageloader.ImageLoader;
import com.zalvetec.core.logs.LOG;
import com.britenix.curve.content.UserSessionStore;

import java.io.File;

import app.currency.FileNameUtils;
import app.currency.ReceiptUtils;
import app.currency.ViewBindings;

public class ReceiptCaptureViewModel extends BaseObservable implements ReceiptCaptureBindings
{
    public String title;
    public String receiptId;
    public String imageUrl;
    public String authUrl;
    public boolean processing;

    public final ReceiptCaptureView view;
    public final UserSessionStore navigator;
    public final ImageLoader imageLoader;

    public ReceiptCaptureViewModel(ReceiptCaptureView view, UserSessionStore navigator, ImageLoader imageLoader)
    {
        this.view = view;
        this.navigator = navigator;
        this.imageLoader = imageLoader;
    }

    /**
     * Notifies binding listeners only when the value actually changes.
     */
    private void setProcessing(boolean processing)
    {
        if (this.processing != processing) {
            this.processing = processing;
            notifyPropertyChanged(69);
        }
    }

    @Override
    public boolean isProcessing()
    {
        return processing;
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public ViewBindings.ClientImageRequest getImageRequest()
    {
        // A new request is built on every call from the current URLs, so it reflects the latest
        // updateImageUrls or setImageUrl.
        return new ViewBindings.ClientImageRequest(imageUrl, authUrl, -1);
    }

    public final void clearImageCache()
    {
        imageLoader.clearCache(imageUrl);
        imageLoader.clearCache(authUrl);
    }

    public final void notifyReceiptFile(File file)
    {
        // A missing or null file is only logged; the view is not called.
        if (file != null && file.exists()) {
            view.showReceiptFile(file);
        } else {
            LOG.e("ReceiptCaptureActivityViewModel: Transaction receipt file not found", null);
        }
    }

    /*
     * Load bitmap from cached image URLs or the authenticated url of the receipt id.
     * If the bitmap is available, save it to a file and pass the file to the view.
     */
    public final void loadImageBitmap(Handler handler)
    {
        // Both URLs are recomputed from receiptId first, with the authenticated one included.
        updateImageUrls(true);
        Bitmap bitmap;
        bitmap = imageLoader.getBitmap(imageUrl);
        // The authenticated fetch is tried only when the local lookup returns null; if both are
        // null nothing is posted and the view is never told.
        if (bitmap == null) {
            bitmap = imageLoader.getAuthenticatedBitmap(authUrl);
        }
        if (bitmap != null) {
            // The file name is the last path segment up to its first dot, so a URL ending in
            // receipt_12.jpg gives receipt_12.
            String filename = Uri.parse(imageUrl).getLastPathSegment().split("\\.")[0];
            final File file = FileNameUtils.saveBitmap(view.getContext(), bitmap, filename, 1024 * 1024);
            // Runs on a background thread, so the view is reached only through the caller's
            // handler.
            handler.post(() -> notifyReceiptFile(file));
        }
    }

    public final void setImageUrl(String path)
    {
        // Fires both property notifications only when ReceiptUtils.areEqual reports a different
        // path.
        if (!ReceiptUtils.areEqual(imageUrl, path)) {
            imageUrl = path;
            notifyPropertyChanged(47);
            notifyPropertyChanged(49);
        }
    }

    public boolean hasImage()
    {
        return !TextUtils.isEmpty(imageUrl);
    }

    public final void updateImageUrls(boolean getAuth)
    {
        imageUrl = FileNameUtils.getLocalImageUrl(view.getContext(), receiptId);
        // With getAuth false the authenticated URL becomes an empty string.
        authUrl = getAuth ? FileNameUtils.getAuthenticatedUrl(receiptId) : "";
    }

    public void setReceiptInfo(String id, String title, boolean localOnly)
    {
        receiptId = id;
        this.title = title;
        updateImageUrls(true);
    }

    public void onImagePicked(String fileUri)
    {
        setProcessing(false);
        String path = "file://" + fileUri;
        imageUrl = null;
        setImageUrl(path);
        navigator.selectCurrency(fileUri);
    }

    public void onImageSelected(FileNameUtils.ReceiptType who)
    {
        // Processing stays true until onImagePicked clears it.
        setProcessing(true);
        view.onReceiptCaptured(who, receiptId);
    }

    public void onRetakeClicked()
    {
        clearImageCache();
        view.onRetakeRequested();
    }
    public void onSaveClicked()
    {
        clearImageCache();
        view.onReceiptSaved();
    }

    @Override
    public void loadBitmapAsync(Handler handler)
    {
        final Handler uiHandler = handler;
        final Runnable asyncRunner = () -> loadImageBitmap(uiHandler);
        // Each call starts its own thread; nothing cancels or joins it.
        final Thread thread = new Thread(asyncRunner);
        thread.start();
    }
}
