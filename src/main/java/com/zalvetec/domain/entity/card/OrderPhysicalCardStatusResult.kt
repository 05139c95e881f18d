/*
 * Mirrors OrderPhysicalCardStatusResponse case for case, so mapping between them is one-to-one.
 */
package com.zalvetec.domain.entity.card

sealed class OrderPhysicalCardStatusResult {
    data class Success(
        val physicalCardOrdered: Boolean
    ) : OrderPhysicalCardStatusResult()

    object ServerError : OrderPhysicalCardStatusResult()

    object NoInternet : OrderPhysicalCardStatusResult()
}
