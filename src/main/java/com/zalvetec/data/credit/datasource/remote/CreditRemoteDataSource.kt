/*
 * Implements the credit data source over Retrofit. Each method builds a request URL and hands a
 * call lambda to retrofitApiCall, along with lambdas for success, failure and no internet that
 * turn the outcome into a response object. Success bodies pass through map() into domain data, and
 * failures are sorted by HTTP status code. The class keeps no state beyond the injected web
 * service, so its methods may be called in any order.
 */
package com.zalvetec.data.credit.datasource.remote

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.credit.datasource.CreditDataSource
import com.zalvetec.data.credit.datasource.remote.model.CreditAmountJson
import com.zalvetec.data.credit.datasource.remote.model.CreditSummaryJson
import com.zalvetec.data.credit.datasource.remote.model.CreditTermJson
import com.zalvetec.data.credit.datasource.remote.model.CreditTermsSummaryExt
import com.zalvetec.data.credit.datasource.remote.model.CreditTermsSummaryJson
import com.zalvetec.data.credit.datasource.remote.model.MyCreditsExt
import com.zalvetec.data.credit.datasource.remote.model.MyCreditsJson
import com.zalvetec.data.credit.domain.model.CreditAmountData
import com.zalvetec.data.credit.domain.model.CreditSummaryData
import com.zalvetec.data.credit.domain.model.CreditTermData
import com.zalvetec.data.credit.domain.model.CreditTermsSummaryData
import com.zalvetec.data.credit.domain.model.GetCreditTermsResponse
import com.zalvetec.data.credit.domain.model.GetMyCreditsResponse
import com.zalvetec.data.credit.domain.model.MyCreditsData
import com.zalvetec.data.credit.domain.model.SendEmailReceiptResponse
import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.domain.entity.common.AmountData

internal class CreditRemoteDataSource(
    private val creditWebService: CreditWebService,
) : CreditDataSource, CreditTermsSummaryExt, MyCreditsExt {

    override suspend fun getCreditTerms(): GetCreditTermsResponse {
        // For example, the path "credit-controller/terms" goes to UrlProvider.generateUrl, and the
        // resulting URL fills the @Url parameter.
        return retrofitApiCall(
            call = {
                val url = UrlProvider.generateUrl("$CURVE_CREDIT_PREFIX/terms")
                creditWebService.getCreditTerms(url = url)
            },
            success = { GetCreditTermsResponse.Success(creditTermsSummaryData = it.map()) },
            failure = { errorMessage, errorCode ->
                when (errorCode) {
                    // Only 403 and 500 get dedicated objects. Any other code, such as 404 with a
                    // null message, becomes ServerError with httpCode 404 and the message replaced
                    // by an empty string.
                    403 -> GetCreditTermsResponse.Forbidden
                    500 -> GetCreditTermsResponse.InternalError
                    else -> GetCreditTermsResponse.ServerError(httpCode = errorCode, message = errorMessage.orEmpty())
                }
            },
            noInternet = { GetCreditTermsResponse.NoInternet }
        )
    }

    override suspend fun getMyCredits(accountId: String): GetMyCreditsResponse {
        // This uses the same outcome mapping as getCreditTerms. The accountId is inserted verbatim
        // as the last path segment, so account abc yields credit-controller/ledger/abc.
        return retrofitApiCall(
            call = {
                val url = UrlProvider.generateUrl("$CURVE_CREDIT_PREFIX/ledger/$accountId")
                creditWebService.getMyCredits(url = url)
            },
            success = { GetMyCreditsResponse.Success(myCreditsData = it.map()) },
            failure = { errorMessage, errorCode ->
                when (errorCode) {
                    403 -> GetMyCreditsResponse.Forbidden
                    500 -> GetMyCreditsResponse.InternalError
                    else -> GetMyCreditsResponse.ServerError(httpCode = errorCode, message = errorMessage.orEmpty())
                }
            },
            noInternet = { GetMyCreditsResponse.NoInternet }
        )
    }

    override suspend fun sendEmailReceipt(transactionId: String): SendEmailReceiptResponse {
        // Unlike the credit calls, this URL comes from generateClientApiUrl and is built before
        // retrofitApiCall runs. Transaction t1 gives v1/transactions/t1/send-email-receipt.
        val url = UrlProvider.generateClientApiUrl("v1/transactions/$transactionId/$SEND_EMAIL_RECEIPT")

        // Success carries no data. The when has only an else branch, so every failure code and
        // message collapses to ServerError.
        return retrofitApiCall(
            call = { creditWebService.sendEmailReceipt(url = url) },
            success = { SendEmailReceiptResponse.Success },
            failure = { _, errorCode ->
                when (errorCode) {
                    else -> SendEmailReceiptResponse.ServerError
                }
            },
            noInternet = { SendEmailReceiptResponse.NoInternet }
        )
    }

    companion object {
        const val CURVE_CREDIT_PREFIX = "credit-controller"
        const val SEND_EMAIL_RECEIPT = "send-email-receipt"
    }
}
