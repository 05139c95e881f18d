/*
 * Retrofit interface that POSTs a PIN request body to a caller-supplied full URL and returns the
 * raw Response.
 */
package com.zalvetec.request_physical_card.splash.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CurveCardPinService {
    @POST
    suspend fun updatePhysicalCardPin(
        @Url url: String,
        @Body cardPinRequest: UpdatePhysicalCardPinRequest
    ): Response<Any>
}
