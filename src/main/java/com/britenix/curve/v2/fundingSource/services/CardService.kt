/*
 * Retrofit interface for the two card endpoints; callers pass the full URL through @Url.
 */
package com.britenix.curve.v2.fundingSource.services

import androidx.annotation.Keep
import com.britenix.curve.v2.fundingSource.model.StripeCardDetailsModel
import com.britenix.curve.v2.fundingSource.model.StripeTokenModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Single

@Keep
interface CardService {
    @POST
    fun generateTokenForCard(
        @Url url: String,
        @Body stripeCardDetailsModel: StripeCardDetailsModel
    ): Single<StripeTokenModel>

    /**
     * Returns the raw Response so the caller can inspect the status code; no request body is sent.
     */
    @POST
    fun removeCard(@Url url: String): Single<Response<ResponseBody>>
}
