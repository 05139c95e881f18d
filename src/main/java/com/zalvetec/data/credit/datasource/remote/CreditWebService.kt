/*
 * Retrofit interface for the credit endpoints. Every method takes its full URL through @Url rather
 * than a fixed path, and returns Response so the caller can read the HTTP status alongside the
 * body.
 */
package com.zalvetec.data.credit.datasource.remote

import com.zalvetec.data.credit.datasource.remote.model.CreditTermsSummaryJson
import com.zalvetec.data.credit.datasource.remote.model.MyCreditsJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal interface CreditWebService {
    @GET
    suspend fun getCreditTerms(@Url url: String): Response<CreditTermsSummaryJson>

    @GET
    suspend fun getMyCredits(@Url url: String): Response<MyCreditsJson>

    /**
     * Sends no body, and Unit means the reply body is never parsed.
     */
    @POST
    suspend fun sendEmailReceipt(@Url url: String): Response<Unit>
}
