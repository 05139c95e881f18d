/*
 * Retrofit service that posts an email request body to a URL given by the caller, and returns a
 * Response that keeps both status and body.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface EmailCheckWebService {

    @POST
    suspend fun checkEmailExists(
        @Url url: String,
        @Body emailBody: EmailCheckRequestJson
    ) : Response<EmailCheckResponseJson>
}
