/*
 * Retrofit GET to an absolute URL given on each call, returning the raw response.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CallFallbackUrlService {
    @GET
    suspend fun callFallbackURL(@Url url: String): Response<String>
}
