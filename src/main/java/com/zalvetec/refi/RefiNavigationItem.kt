/*
 * Sealed set of flow destinations; each case is @Serializable so it can be encoded with its
 * arguments, and TargetCard and Review carry strings and transaction id lists.
 */
package com.zalvetec.refi

import kotlinx.serialization.Serializable

sealed class RefiNavigationItem {
    @Serializable
    data object Intro : RefiNavigationItem()

    @Serializable
    data class TargetCard(
        val transferAmount: String,
        val transactionIds: List<String>,
    ) : RefiNavigationItem()

    @Serializable
    data class Review(
        val targetFundingSourceId: String,
        val transactionIds: List<String>,
    ) : RefiNavigationItem()

    @Serializable
    data object Amount : RefiNavigationItem()
}
