/*
 * Outcome of ordering a physical card: a delivery day and month, or one of two failure kinds.
 */
package com.zalvetec.request_physical_card.splash.domain.model

sealed class OrderPhysicalCardResult {
    data class Success(val deliveryDay: Int, val deliveryMonth: Int) : OrderPhysicalCardResult()
    object ServerError : OrderPhysicalCardResult()
    object NoInternet : OrderPhysicalCardResult()
}
