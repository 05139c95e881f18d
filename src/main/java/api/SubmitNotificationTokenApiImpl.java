/*
 * Registers the device's notification token with a form-encoded POST to v2/user/device-token and
 * returns the parsed reply. submitNotificationToken builds the request and runs it synchronously
 * on ApiClientProvider's client through Firebase's OkHttp wrapper. It turns any Throwable from
 * execution or parsing into a CurveAPIResponse carrying the message.
 */
package api;

import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.core.url.UrlProvider;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.britenix.curve.network.responses.CurveAPIResponse;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import network.ApiClientProvider;
import network.ApiResponseParser;

/**
 * Submits the device's notification token to the API.
 */
public class SubmitNotificationTokenApiImpl implements SubmitNotificationTokenApi {
    /**
     * Set as the OkHttp tag on every request this class builds, so these calls can be picked out
     * by tag.
     */
    public static final Object TAG = "SubmitNotificationTokenAPIImpl";

    public final ApiClientProvider client;

    public SubmitNotificationTokenApiImpl(ApiClientProvider client) {
        this.client = client;
    }

    @Override
    public CurveAPIResponse submitNotificationToken(String gcmRegistrationToken, String androidAdvertisingId, String deviceType) {
        Request req = buildNotificationTokenRequest(gcmRegistrationToken, androidAdvertisingId, deviceType);

        try {
            Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
            return ApiResponseParser.parse(res);
        } catch (Throwable t) {
            LOG.w("SubmitNotificationTokenAPIImpl: submitNotificationToken failed: " + t.getLocalizedMessage());
            return new CurveAPIResponse(t.getLocalizedMessage());
        }
    }

    public final Request buildNotificationTokenRequest(String token, String advertisingId, String deviceType) {
        HttpUrl url = HttpUrl.parse(UrlProvider.generateClientApiUrl("v2/user/device-token"));

        // The token and device type are always sent, as the fields token and device_platform.
        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("token", token)
                .add("device_platform", deviceType);

        // The advertising id is optional. When it is null or empty the field is left out, so the
        // form holds only token and device_platform.
        if (!TextUtils.isEmpty(advertisingId)) {
            formBuilder.add("android_advertising_id", advertisingId);
        }

        return new Request.Builder().url(url).post(formBuilder.build()).tag(TAG).build();
    }

}
