package api

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zalvetec.core.url.UrlProvider
import io.reactivex.Observable
import network.ApiResponseParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import secondaryclient.SecondaryClientWrapper

/**
 * E-mails the user the receipts (CSV) of the given transactions: a POST of their ids to v2/transactions/receipts/email;
 * emits whether the server took the request.
 */
class TransactionsEmailRepository(private val client: SecondaryClientWrapper) : UsersByIdsApi {

    override fun fetchByIds(ids: List<*>): Observable<Boolean> = Observable.fromCallable {
        val body = JSONObject().put("transaction_ids", JSONArray(ids)).toString()
        val request = Request.Builder().url(UrlProvider.generateClientApiUrl("v2/transactions/receipts/email"))
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        ApiResponseParser.parse(FirebasePerfOkHttpClient.execute(client.client.newCall(request))).success
    }
}
