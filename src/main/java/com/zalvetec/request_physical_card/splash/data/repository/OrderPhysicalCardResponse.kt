/*
 * Result of a card order: an estimated delivery string on success, otherwise a server or
 * connectivity failure.
 */
package com.zalvetec.request_physical_card.splash.data.repository

sealed class OrderPhysicalCardResponse {
    data class Success(val estimatedDelivery: String) : OrderPhysicalCardResponse()
    object ServerError : OrderPhysicalCardResponse()
    object NoInternet : OrderPhysicalCardResponse()
}
