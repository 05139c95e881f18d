/*
 * Outcome of fetching test card details: the details, a server error with a message, or no
 * internet.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class CardGeneratorResult {
    data class Success(val testCardDetails: TestCardDetails) : CardGeneratorResult()
    data class ServerError(val message: String) : CardGeneratorResult()
    object NoInternet : CardGeneratorResult()
}
