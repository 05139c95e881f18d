/*
 * Fetches the current user's details with a request to v2/user under the client API base and
 * parses the reply into a CurveAPIResponse. getUserInfo runs the request synchronously on
 * ApiClientProvider's client through Firebase's OkHttp wrapper. Any Throwable from execution or
 * parsing is logged and returned as a response carrying its message.
 */
package api;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.core.url.UrlProvider;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.britenix.curve.network.responses.CurveAPIResponse;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import network.ApiClientProvider;
import network.ApiResponseParser;

/**
 * Provides an implementation for obtaining user details.
 */
public class UserInfoApiImpl implements UserInfoApi {
    public final ApiClientProvider client;

    public UserInfoApiImpl(ApiClientProvider client) {
        this.client = client;
    }

    /**
     * Perform user info request to obtain information about the current user
     */
    @Override
    public CurveAPIResponse getUserInfo() {
        Request req = buildUserInfoRequest();

        try {
            Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
            return ApiResponseParser.parse(res);
        } catch (Throwable t) {
            LOG.w("UserGetInformationAPIImpl: getUserInfo failed: " + t.getLocalizedMessage());
            return new CurveAPIResponse(t.getLocalizedMessage());
        }
    }

    public final Request buildUserInfoRequest() {
        HttpUrl url = HttpUrl.parse(UrlProvider.generateClientApiUrl("v2/user"));

        // No method or body is set, so OkHttp's builder sends this as a GET.
        return new Request.Builder().url(url).build();
    }
}
