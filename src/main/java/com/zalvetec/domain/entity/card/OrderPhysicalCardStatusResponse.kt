/*
 * Outcome of checking whether a physical card was ordered; the Boolean exists only in Success.
 */
package com.zalvetec.domain.entity.card

sealed class OrderPhysicalCardStatusResponse {
    data class Success(
        val physicalCardOrdered: Boolean
    ) : OrderPhysicalCardStatusResponse()

    object ServerError : OrderPhysicalCardStatusResponse()

    object NoInternet : OrderPhysicalCardStatusResponse()
}
