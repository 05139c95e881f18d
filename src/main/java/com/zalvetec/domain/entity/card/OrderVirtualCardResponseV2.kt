/*
 * Like OrderVirtualCardResponse, except Success is a data class reporting an ordered flag and an
 * OrderVirtualCardStatus.
 */
package com.zalvetec.domain.entity.card

sealed class OrderVirtualCardResponseV2 {

    data class Success(
        val ordered: Boolean,
        val status: OrderVirtualCardStatus
    ) : OrderVirtualCardResponseV2()

    data class ServerError(
        val state: OrderVirtualCardErrorState
    ) : OrderVirtualCardResponseV2()

    object NoInternet : OrderVirtualCardResponseV2()

    object FailedToGetUserId : OrderVirtualCardResponseV2()

}
