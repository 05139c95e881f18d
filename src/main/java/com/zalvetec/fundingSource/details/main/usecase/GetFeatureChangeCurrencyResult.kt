/*
 * Outcome of reading whether changing the funding-card currency is enabled; Failure carries no
 * cause.
 */
package com.zalvetec.fundingSource.details.main.usecase

sealed class GetFeatureChangeCurrencyResult {
    data class Success(
        val changeFundingCardCurrencyEnabled: Boolean
    ) : GetFeatureChangeCurrencyResult()
    object Failure : GetFeatureChangeCurrencyResult()
}
