/*
 * Outcomes of checking a promo code: valid, invalid, server failure, or no connection, as mapped
 * by verifyPromocode.
 */
package com.zalvetec.onboarding_data.common.repository

sealed class VerifyPromocodeResponse {
    object Valid : VerifyPromocodeResponse()
    object Invalid : VerifyPromocodeResponse()
    object ServerError : VerifyPromocodeResponse()
    object NoInternet : VerifyPromocodeResponse()
}
