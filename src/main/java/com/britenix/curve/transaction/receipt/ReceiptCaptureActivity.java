/*
 * Hosts a receipt screen that gets an image from the system content picker or from a prepared
 * camera capture, and hands it to a presenter resolved from Koin. The presenter drives the screen
 * through the ReceiptCaptureView callbacks, which open the picker, request camera permission or
 * start a ReceiptImageTask. That task reduces the image to a String in the background and passes
 * it back to the presenter. shareEnabled is shared state: the launch intent seeds it, the task's
 * result flips it, and onPrepareOptionsMenu reads it to show or hide the share item. capturedImage
 * must be set before a REQUEST_TAKE_PHOTO result arrives, and it is cleared once that result is
 * handled.
 */
package com.britenix.curve.transaction.receipt;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ToolbarBinding;
import app.currency.CameraPermissions;
import app.currency.FileNameUtils;
import app.receipt.ReceiptCaptureBindings;
import app.receipt.ReceiptCaptureView;

import com.zalvetec.core.logs.LOG;
import com.britenix.curve.common.LoginDetectActivity;
import com.britenix.curve.prd.R;

import java.io.File;
import java.lang.ref.WeakReference;

public class ReceiptCaptureActivity extends LoginDetectActivity implements ReceiptCaptureView {

    /**
     * The request codes only need to differ from one another, because onActivityResult and
     * onRequestPermissionsResult switch on them to route each result.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int PICK_IMAGE_REQUEST = 10;
    private static final int CAMERA_PERMISSION_REQUEST = 12;

    public ReceiptCaptureBindings presenter;
    public ToolbarBinding binding;

    /**
     * Holds the prepared camera capture from onReceiptSaved until the REQUEST_TAKE_PHOTO result,
     * and is null when no capture is pending.
     */
    public FileNameUtils.ReceiptType capturedImage;
    public boolean shareEnabled = false;

    /**
     * Supplies this activity as the only Koin parameter, so the presenter resolved in onCreate is
     * built against this view.
     */
    private ParametersHolder createComponent() {
        return ParametersHolderKt.parametersOf(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must exist before setReceiptInfo and setViewModel below use it.
        presenter = (ReceiptCaptureBindings) KoinJavaComponent.get(ReceiptCaptureBindings.class, null, this::createComponent);
        binding = (ToolbarBinding) DataBindingUtil.setContentView(this, R.layout.receipt_capture_activity);

        final Intent intent = getIntent();
        // The boolean "data" extra defaults to false, so a launch without it starts with sharing
        // hidden, and the presenter gets the same value.
        shareEnabled = intent.getBooleanExtra("data", false);
        presenter.setReceiptInfo(
                intent.getStringExtra("id"),
                intent.getStringExtra("title"),
                shareEnabled);

        binding.setViewModel(presenter);

        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.receipt_capture_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.menu_item_share:
                // No share intent is built here. The presenter loads the bitmap with a Handler
                // that is created on the UI thread and is therefore bound to the main looper.
                presenter.loadBitmapAsync(new Handler());
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_item_share);
        if (item != null) {
            item.setEnabled(shareEnabled);
            item.setVisible(shareEnabled);
            return true;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRetakeRequested() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(com.zalvetec.gbit.R.string.select_picture)), PICK_IMAGE_REQUEST);
    }

    @Override
    public void onReceiptSaved() {
        if (!CameraPermissions.hasCameraPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                CAMERA_PERMISSION_REQUEST);
        } else {
            capturedImage = FileNameUtils.createCaptureInfo(this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PICK_IMAGE_REQUEST:
                if (RESULT_OK == resultCode) {

                    // A RESULT_OK pick can still lack an Intent or a Uri, and both cases are
                    // logged and dropped. A picked image carries a null file name, which later
                    // steers ReceiptImageTask to the Uri extractor.
                    if (data == null) {
                        LOG.e("ReceiptCaptureActivity: Received null data Intent from PICK_IMAGE_REQUEST", null);
                        break;
                    }

                    Uri uri = data.getData();
                    if (uri == null) {
                        LOG.e("ReceiptCaptureActivity: Received null Uri from PICK_IMAGE_REQUEST", null);
                        break;
                    }

                    presenter.onImageSelected(new FileNameUtils.ReceiptType(uri, null));
                }

                break;

            case REQUEST_TAKE_PHOTO:
                if (RESULT_OK == resultCode) {
                    LOG.i("ReceiptCaptureActivity: Captured Image info is:" + capturedImage);
                    if (capturedImage == null) {
                        LOG.e("ReceiptCaptureActivity: REQUEST_TAKE_PHOTO mCapturedImageInfo null despite RESULT_OK", null);
                        break;
                    }

                    presenter.onImageSelected(capturedImage);
                } else if (capturedImage != null && capturedImage.uri != null) {
                    FileNameUtils.discardCapture(this, capturedImage.uri);
                }

                // Cleared after every REQUEST_TAKE_PHOTO outcome, so a later result cannot reuse a
                // stale capture.
                capturedImage = null;

                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST:
                // An empty grantResults array, as Android delivers for an interrupted request,
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onSaveClicked();
                } else {
                    LOG.w("ReceiptCaptureActivity: User defined CAMERA permission when asked");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiptCaptured(FileNameUtils.ReceiptType receiptType, String receiptId) {
        new ReceiptImageTask(presenter).execute(
            new FileNameUtils.ReceiptType(receiptType.uri, receiptType.fileName, receiptId));
    }

    public void enableShare() {
        shareEnabled = true;
        supportInvalidateOptionsMenu();
    }

    public void disableShare() {
        shareEnabled = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showReceiptFile(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.files_authority), file);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType(getContentResolver().getType(uri));
        startActivity(Intent.createChooser(share, getString(com.zalvetec.gbit.R.string.share_receipt)));
    }

    /**
     * This is an inner, non-static class, so onPostExecute can call the activity's enableShare and
     * disableShare. The presenter is held weakly and is skipped if it has been collected.
     */
    public class ReceiptImageTask extends AsyncTask<FileNameUtils.ReceiptType, Void, String> {

        public final WeakReference<ReceiptCaptureBindings> presenterRef;

        public ReceiptImageTask(ReceiptCaptureBindings presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public String doInBackground(FileNameUtils.ReceiptType... receiptRef) {
            // Only the first argument is used.
            FileNameUtils.ReceiptType receiptType = receiptRef[0];
            // A null argument yields null, which onPostExecute handles like a failed extraction.
            if (receiptType != null) {
                // Images picked from a content Uri have no file name; captured photos do
                return TextUtils.isEmpty(receiptType.fileName) ? FileNameUtils.extractTextFromUri(
                    getContext(), receiptType, 1048576L) : FileNameUtils.extractTextFromFile(
                    getContext(), receiptType, 1048576L);
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // A non-null result enables sharing even when the presenter is gone, and a null result
            // disables it.
            if (result != null) {
                ReceiptCaptureBindings presenter = presenterRef.get();
                if (presenter != null) {
                    presenter.onImagePicked(result);
                }

                enableShare();
            } else {
                disableShare();
            }

        }

    }
}
