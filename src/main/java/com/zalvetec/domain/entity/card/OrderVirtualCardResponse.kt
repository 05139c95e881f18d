/*
 * Outcomes of ordering a virtual card; ServerError says whether the user was ineligible or it
 * failed otherwise.
 */
package com.zalvetec.domain.entity.card

sealed class OrderVirtualCardResponse {

    object Success : OrderVirtualCardResponse()

    data class ServerError(val state: OrderVirtualCardErrorState) : OrderVirtualCardResponse()

    object NoInternet : OrderVirtualCardResponse()

    object FailedToGetUserId : OrderVirtualCardResponse()

}
