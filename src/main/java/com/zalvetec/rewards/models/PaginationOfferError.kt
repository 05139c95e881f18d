/*
 * A Throwable data class that carries two plain Int values, title and description.
 */
package com.zalvetec.rewards.models

data class PaginationOfferError(
    val title: Int,
    val description: Int,
) : Throwable()
