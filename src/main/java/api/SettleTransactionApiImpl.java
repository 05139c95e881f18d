/*
 * Settles a transaction for a card with a form-encoded POST and turns the reply into a
 * CurveAPIResponse. settleTransaction builds the request, runs it synchronously on the client from
 * ApiClientProvider through Firebase's OkHttp wrapper, and hands the response to
 * ApiResponseParser.
 */
package api;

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
 * Marks a transaction as settled for the given card.
 */
public class SettleTransactionApiImpl implements SettleTransactionApi {
    public final ApiClientProvider client;

    public SettleTransactionApiImpl(ApiClientProvider client) {
        this.client = client;
    }

    @Override
    public CurveAPIResponse settleTransaction(String id, String cardId) {
        Request req = buildSettleRequest(id, cardId);

        // Only execution and parsing are inside the try. Failures there are logged and returned as
        // a response carrying the error message, but errors raised while building the request
        // still reach the caller.
        try {
            Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
            return ApiResponseParser.parse(res);
        } catch (Throwable t) {
            LOG.w("TransactionSettleAPIImpl: settle failed: " + t.getLocalizedMessage());
            return new CurveAPIResponse(t.getLocalizedMessage());
        }
    }

    public final Request buildSettleRequest(String id, String cardId) {
        FormBody body = new FormBody.Builder()
                .add("card_id", cardId)
                .build();

        // The id is joined into the path, so id "42" targets v2/transactions/42/settle under the
        // client API base.
        HttpUrl url = HttpUrl.parse(UrlProvider.generateClientApiUrl("v2/transactions/" + id + "/settle"));
        return new Request.Builder().url(url).post(body).build();
    }
}
