/*
 * The outcome of fetching the shipping address. A Success may carry a null address, which the view
 * model shows as empty text.
 */
package com.zalvetec.credit.debittocredit.confirmation.usecase

import com.zalvetec.credit.debittocredit.intro.model.Address

sealed class ShippingAddressResult {
    data class Success(
        val address: Address?
    ) : ShippingAddressResult()

    object ServerError : ShippingAddressResult()

    object NoInternet : ShippingAddressResult()
}
