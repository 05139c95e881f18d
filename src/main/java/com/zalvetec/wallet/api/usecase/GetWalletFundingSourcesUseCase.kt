/*
 * Declares a suspending query for wallet funding sources, shaped by an Input that says whether to
 * use the cache and which Include filters to apply.
 */
package com.zalvetec.wallet.api.usecase

import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse

interface GetWalletFundingSourcesUseCase {
    suspend operator fun invoke(input: Input): GetWalletFundingSourcesResponse

    /**
     * include is a Set, so each data object filter appears at most once, while FromIds or Card can
     * appear more than once if their values differ.
     */
    data class Input(val fromCache: Boolean, val include: Set<Include>) {
        sealed interface Include {
            data object Rewards : Include
            data class FromIds(val ids: List<String>) : Include
            data object PayPal : Include
            data object Flex : Include
            /**
             * includeCreditCards defaults to false, so callers must opt in to credit cards
             * explicitly.
             */
            data class Card(
                val onlyVerified: Boolean,
                val onlyNonExpired: Boolean,
                val includeCreditCards: Boolean = false
            ) : Include
        }
    }
}
