/*
 * The shipping-cost lookup ends as a priced success or as a no-internet or server-error case that
 * carries no data.
 */
package com.zalvetec.request_physical_card.splash.data.model

sealed class ShippingPriceResponse {
    data class Success(val amount: Int, val currency: String, val exponent: Int) :
        ShippingPriceResponse()

    object NoInternet : ShippingPriceResponse()
    object ServerError : ShippingPriceResponse()
}
