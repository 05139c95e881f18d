/*
 * Updates one field at a time on an existing transaction: its note, business flag, category or
 * receipt image. Each setter calls its build method, and every build method routes through
 * buildUpdateRequest, so all updates POST to v3/transactions/{id} with a single field. The request
 * runs synchronously on ApiClientProvider's client through Firebase's OkHttp wrapper and is parsed
 * by ApiResponseParser. Failures during execution or parsing are logged and returned as a
 * CurveAPIResponse holding the message. setReceiptImage also checks for a missing file before any
 * network call is made.
 */
package api;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.core.url.UrlProvider;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.britenix.curve.network.responses.CurveAPIResponse;

import java.io.File;

import app.currency.FileNameUtils;
import app.currency.ReceiptUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import network.ApiClientProvider;
import network.ApiResponseParser;

public class TransactionUpdateApiImpl implements TransactionUpdateApi {

    /**
     * getClient is called again for each request rather than having its result stored here.
     */
    public final ApiClientProvider client;

    public TransactionUpdateApiImpl(ApiClientProvider client) {
        this.client = client;
    }

    /**
     * Set the note for an existing transaction
     *
     * @param id   the identifier for the transaction
     * @param note the note
     */
    @Override
    public CurveAPIResponse setNote(String id, String note) {
        Request req;

        req = buildNoteRequest(id, note);

        try {
            Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
            return ApiResponseParser.parse(res);
        } catch (Throwable t) {
            LOG.w("TransactionUpdateAPIImpl: setNote failed: " + t.getLocalizedMessage());
            return new CurveAPIResponse(t.getLocalizedMessage());
        }
    }

    /**
     * Sets a receipt image for an existing transaction
     *
     * @param id               the transaction identifier
     * @param receiptImagePath the path to the receipt image
     */
    @Override
    public CurveAPIResponse setReceiptImage(String id, String receiptImagePath) {
        CurveAPIResponse resp;
        Request req;

        req = buildReceiptImageRequest(id, receiptImagePath);

        // buildReceiptImageRequest returns null only when the file does not exist. This branch
        // then answers with, for example, "File /tmp/r.jpg not found" and makes no network call.
        if (req == null) {
            resp = new CurveAPIResponse("File " + receiptImagePath + " not found");
        } else {
            try {
                Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
                resp = ApiResponseParser.parse(res);
            } catch (Throwable t) {
                LOG.w("TransactionUpdateAPIImpl: setReceiptImage failed: " + t.getLocalizedMessage());
                resp = new CurveAPIResponse(t.getLocalizedMessage());
            }
        }

        // Every path assigns resp exactly once, so this single return covers the missing-file,
        // success and failure cases.
        return resp;
    }

    /**
     * Sets the business or personal flag for an existing transaction
     *
     * @param id     the identifier for the transaction
     * @param status the new status for the transaction, true for business
     */
    @Override
    public CurveAPIResponse setBusiness(String id, boolean status) {
        Request req;

        req = buildBusinessRequest(id, status);

        try {
            Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
            return ApiResponseParser.parse(res);
        } catch (Throwable t) {
            LOG.w("TransactionUpdateAPIImpl: setBusiness failed: " + t.getLocalizedMessage());
            return new CurveAPIResponse(t.getLocalizedMessage());
        }
    }

    /**
     * Sets a new category for an existing transaction
     *
     * @param id       the identifier for the transaction
     * @param category the identifier for the new category
     */
    @Override
    public CurveAPIResponse setCategory(String id, int category) {
        Request req;

        req = buildCategoryRequest(id, category);

        try {
            Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
            return ApiResponseParser.parse(res);
        } catch (Throwable t) {
            LOG.w("TransactionUpdateAPIImpl: setCategory failed: " + t.getLocalizedMessage());
            return new CurveAPIResponse(t.getLocalizedMessage());
        }
    }

    /**
     * Shared by every build method. The id is appended to the v3 path, so id "abc" targets
     * v3/transactions/abc, and the given body is sent as a POST.
     */
    public final Request buildUpdateRequest(String id, RequestBody body) {
        HttpUrl url = HttpUrl.parse(UrlProvider.generateClientApiUrl("v3/transactions/" + id));

        return new Request.Builder().url(url).post(body).build();
    }


    public final Request buildBusinessRequest(String id, boolean status) {
        // The flag goes in the type field: true becomes "1" (business) and false becomes "0".
        RequestBody body = new FormBody.Builder()
                .add("type", status ? "1" : "0")
                .build();
        return buildUpdateRequest(id, body);
    }

    public final Request buildCategoryRequest(String id, int category) {
        // The category id is sent as its decimal string, so 12 becomes "12".
        RequestBody body = new FormBody.Builder()
                .add("category", String.valueOf(category))
                .build();
        return buildUpdateRequest(id, body);
    }

    public final Request buildNoteRequest(String id, String note) {
        // The note passes through ReceiptUtils.normalize before it is sent as the notes field.
        RequestBody body = new FormBody.Builder()
                .add("notes", ReceiptUtils.normalize(note))
                .build();
        return buildUpdateRequest(id, body);
    }

    public final Request buildReceiptImageRequest(String id, String receiptImagePath) {
        Request req;

        File imageFile = new File(receiptImagePath);
        // A missing file yields a null request rather than an exception, and setReceiptImage turns
        // that into an error response.
        if (!imageFile.exists()) {
            LOG.e("TransactionUpdateAPIImpl: Cannot upload non-existent receipt image", null);

            req = null;
        } else {
            String filename = FileNameUtils.getFileName(receiptImagePath);

            // The image is sent as multipart form data in a receipt_image part named after the
            // file and labelled image/jpeg. OkHttp reads the file when it writes the body, not at
            // this point.
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("receipt_image", filename, RequestBody.create(MediaType.parse("image/jpeg"), imageFile))
                    .build();
            req = buildUpdateRequest(id, body);
        }

        return req;
    }
}
