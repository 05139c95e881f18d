/*
 * Retrofit service that POSTs to a full URL given per call and types the response body as a
 * String.
 */
package com.zalvetec.onboarding_data.verify_funding_source.datasource

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GetThreeDsPageService {

    @POST
    suspend fun getThreeDsPage(
        @Url url: String,
        @Body request: ThreeDsEnrollRequestJson,
    ): Response<String>

    @POST
    suspend fun getThreeDsPage(
        @Url url: String,
    ): Response<String>

}
