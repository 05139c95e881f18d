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
 * Reads the user's transactions from the client API, one page or one time window at a time.
 */
public class TransactionsApiImpl implements TransactionsApi {
    public final ApiClientProvider client;

    public TransactionsApiImpl(ApiClientProvider client) {
        this.client = client;
    }

    @Override
    public CurveAPIResponse getTransactions(Integer page, Integer perPage, String fromDate, String toDate) {
        Request req = buildTransactionsRequest(page, perPage, fromDate, toDate);

        // Any failure is logged and returned as an error response, never thrown to the caller.
        try {
            Response res = FirebasePerfOkHttpClient.execute(client.getClient().newCall(req));
            return ApiResponseParser.parse(res);
        } catch (Throwable t) {
            LOG.w("TransactionsApiImpl: getTransactions failed: " + t.getLocalizedMessage());
            return new CurveAPIResponse(t.getLocalizedMessage());
        }
    }

    /**
     * A GET of v2/transactions; each argument that is given becomes a query parameter, a null one is left out.
     */
    public final Request buildTransactionsRequest(Integer page, Integer perPage, String fromDate, String toDate) {
        HttpUrl.Builder url = HttpUrl.parse(UrlProvider.generateClientApiUrl("v2/transactions")).newBuilder();
        if (page != null) url.addQueryParameter("page", page.toString());
        if (perPage != null) url.addQueryParameter("per_page", perPage.toString());
        if (fromDate != null) url.addQueryParameter("from", fromDate);
        if (toDate != null) url.addQueryParameter("to", toDate);
        return new Request.Builder().url(url.build()).build();
    }
}
