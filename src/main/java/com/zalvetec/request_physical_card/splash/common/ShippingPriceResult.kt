/*
 * Models the outcomes of a price fetch: Success carries the price, currency, card type and image,
 * name, address and ids, while NoInternet and ServerError carry nothing, so callers branch with
 * when.
 */
package com.zalvetec.request_physical_card.splash.common

import com.zalvetec.domain.entity.common.Address
import java.math.BigDecimal

sealed class ShippingPriceResult {
    data class Success(
        val userId: Long,
        val price: BigDecimal,
        val currency: String,
        val cardType: CardType,
        val cardImage: String,
        val firstName: String,
        val lastName: String,
        val globalID: Int,
        val address: Address
    ) : ShippingPriceResult()

    object NoInternet : ShippingPriceResult()
    object ServerError : ShippingPriceResult()
}
