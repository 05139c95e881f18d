package com.zalvetec.loungeAccess.usecase

import com.zalvetec.domain.entity.subscription.Tier

/**
 * Sealed class to encapsulate the outcomes of the `getLoungeInformation` use case.
 *
 * The sealed class has three possible outcomes:
 * - `Success`: Indicates that the operation was successful and contains the retrieved lounge information.
 * - `ServerError`: Indicates a server error occurred.
 * - `NoInternet`: Indicates a network-related error occurred.
 */
sealed class GetLoungeInformationResult {
    /**
     * Fields mirror the repository response, except the minimum tier, which is already resolved to
     * a Tier.
     */
    data class Success(
        val airportLoungeEnabled: Boolean,
        val airportLoungeIsAvailable: Boolean,
        val airportLoungeMinimumTier: Tier,
        val title: String,
        val description: String,
        val steps: List<Pair<String, String>>
    ) : GetLoungeInformationResult()

    /**
     * Singletons with no payload; match them with is or ==.
     */
    object ServerError : GetLoungeInformationResult()

    object NoInternet : GetLoungeInformationResult()
}
