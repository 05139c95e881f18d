/*
 * Result of getting test card details: the details on success, an Int title and message for server
 * or parsing errors, or no connection.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class TestCardDetailResult {
    data class Success(val testCardDetails: TestCardDetails) : TestCardDetailResult()
    data class ServerError(val title: Int, val message: Int) : TestCardDetailResult()
    data class ParsingError(val title: Int, val message: Int) : TestCardDetailResult()
    object NoInternet : TestCardDetailResult()
}
