/*
 * Sends onboarding updates for the user to the client API through UserWebService. Four methods
 * build their URL with UrlProvider and wrap the service call in webApiCall, then map its success
 * value. The shipping update uses retrofitApiCall instead, which turns each outcome into a
 * UserResponse case. The class keeps no state beyond the service, and its methods need no call
 * order.
 */
package com.zalvetec.data.repository.onboarding.user

import app.result2.Result
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.data.datasource.retrofit.user.UserWebService
import com.zalvetec.data.datasource.retrofit.user.model.PromoCodeJson
import com.zalvetec.data.datasource.retrofit.webApiCall
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.domain.entity.user.UserResponse

internal class OnboardingUserRepositoryImpl constructor(
    private val userWebService: UserWebService
) : OnboardingUserRepository {


    /**
     * A success is reduced to true and the response body is dropped, so callers learn only that
     * the call went through.
     */
    override suspend fun updateHomeAddress(address: Address): Result<Boolean> {
        val url = UrlProvider.generateClientApiUrl("v2/user")
        return webApiCall {
            // The address's line1 is sent as address_line_1. The other fields pass through under
            // matching names.
            userWebService.updateHomeAddress(
                url = url,
                homeAddress = address.houseNumber,
                homeAddress1 = address.line1,
                homeAddress2 = address.line2,
                homeAddressPostcode = address.postcode,
                homeAddressCity = address.city,
                homeAddressCountry = address.country
            )
        }.mapCatching { true }
    }


    /**
     * Maps the three outcomes: success becomes Success, a server failure becomes ServerError with
     * its code and message, and no connectivity becomes NoInternet. A null message becomes an
     * empty string.
     */
    override suspend fun updateShippingAddress(address: Address): UserResponse {
        return retrofitApiCall(
            call = {
                userWebService.updateShippingAddress(
                    url = UrlProvider.generateClientApiUrl("v2/user"),
                    shippingAddress = address.houseNumber,
                    shippingAddress1 = address.line1,
                    shippingAddress2 = address.line2,
                    shippingPostcode = address.postcode,
                    shippingCity = address.city,
                    shippingAddressCountry = address.country,
                )
            },
            success = { UserResponse.Success },
            failure = { message, code -> UserResponse.ServerError(code, message ?: "") },
            noInternet = { UserResponse.NoInternet }
        )
    }

    /**
     * Posts to the same v2/user endpoint as the home address update, sending only the product type
     * field.
     */
    override suspend fun updateUserProductType(productType: String): Result<Boolean> {
        val url = UrlProvider.generateClientApiUrl("v2/user")
        return webApiCall {
            userWebService.updateUserProductType(
                url = url,
                productType = productType
            )
        }.mapCatching { true }
    }

    /**
     * Stores the promo code on the user without checking it first; validatePromoCode is the
     * separate check.
     */
    override suspend fun updateUserPromoCode(promoCode: String): Result<Boolean> {
        val url = UrlProvider.generateClientApiUrl("v2/user")
        return webApiCall {
            userWebService.updateUserPromoCode(
                url = url,
                promoCode = promoCode
            )
        }.mapCatching { true }
    }

    /**
     * Unlike the update methods, this returns the server's verdict: the valid flag of the
     * PromoCodeJson body. A successful request can therefore still hold false.
     */
    override suspend fun validatePromoCode(promoCode: String): Result<Boolean> {
        val url = UrlProvider.generateClientApiUrl("user/referral-check")
        return webApiCall<PromoCodeJson> {
            userWebService.validatePromoCode(
                url = url,
                promoCode = promoCode
            )
        }.mapCatching { it.valid }
    }
}
