/*
 * Retrofit service that fetches user details from whatever full URL each caller passes through
 * @Url.
 */
package com.zalvetec.data.sample.datasource

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface UserDetailsWebService {
    @GET
    suspend fun getUser(@Url url: String): Response<UseDetailsJson>
}
