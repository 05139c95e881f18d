/*
 * Outcomes of sending a promo code: accepted, rejected by the server, or no connection.
 */
package com.zalvetec.onboarding_data.common.repository

sealed class SendPromocodeResponse {
    object Success : SendPromocodeResponse()
    object ServerError : SendPromocodeResponse()
    object NoInternet : SendPromocodeResponse()
}
