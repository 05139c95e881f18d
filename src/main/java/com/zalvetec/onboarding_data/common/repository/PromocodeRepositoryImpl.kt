/*
 * Implements the promo code calls over PromocodeRestService. Each method builds its client API URL
 * with UrlProvider and turns the result into a sealed response. sendPromocode handles the Retrofit
 * response and IOException itself, while verifyPromocode passes one lambda per outcome to
 * retrofitApiCall.
 */
package com.zalvetec.onboarding_data.common.repository

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.service.PromocodeRestService

import java.io.IOException

internal class PromocodeRepositoryImpl(
    private val promocodeWebService: PromocodeRestService,
) : PromocodeRepository {
    override suspend fun sendPromocode(promocode: String): SendPromocodeResponse {
        val url = UrlProvider.generateClientApiUrl("v2/user")

        // A non-2xx response maps to ServerError, and only an IOException, such as a lost
        // connection, maps to NoInternet. Other exceptions propagate to the caller.
        return try {
            promocodeWebService.updateUserPromoCode(url, promocode).run {
                if (isSuccessful) {
                    SendPromocodeResponse.Success
                } else {
                    SendPromocodeResponse.ServerError
                }
            }
        } catch (ex: IOException) {
            SendPromocodeResponse.NoInternet
        }
    }

    override suspend fun verifyPromocode(promocode: String): VerifyPromocodeResponse {
        val url = UrlProvider.generateClientApiUrl("user/referral-check")

        // retrofitApiCall picks which lambda runs. A successful body with valid false gives
        // Invalid, not an error.
        return retrofitApiCall(
            call = {
                promocodeWebService.validatePromoCode(url, promocode)
            },
            success = { response ->
                if (response.valid) {
                    VerifyPromocodeResponse.Valid
                } else {
                    VerifyPromocodeResponse.Invalid
                }
            },
            failure = { _, _ ->
                VerifyPromocodeResponse.ServerError
            },
            noInternet = {
                VerifyPromocodeResponse.NoInternet
            }
        )
    }
}
