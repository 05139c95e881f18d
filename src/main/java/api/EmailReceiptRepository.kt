package api

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zalvetec.core.url.UrlProvider
import network.ApiResponseParser
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import secondaryclient.SecondaryClientWrapper
import util.result.ApiResult

/**
 * E-mails the user the receipt of one transaction (token: the transaction's id): a POST to
 * v2/transactions/{id}/receipt/email. The result carries the HTTP status and, on a failure, its message.
 */
class EmailReceiptRepository(private val client: SecondaryClientWrapper) : UserByTokenApi {

    override fun fetchByToken(token: String): ApiResult {
        val request = Request.Builder().url(UrlProvider.generateClientApiUrl("v2/transactions/$token/receipt/email"))
            .post(ByteArray(0).toRequestBody())
            .build()
        val response = ApiResponseParser.parse(FirebasePerfOkHttpClient.execute(client.client.newCall(request)))
        return ApiResult(response.code, if (response.success) null else response.description(), null)
    }
}
