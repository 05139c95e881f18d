/*
 * Result of loading funding sources: either Success, carrying the grouped section lists, a button
 * title and a US-market flag, or one of two failure objects.
 */
package com.zalvetec.subscribe.usecase.fundingSourceSelection

import com.zalvetec.subscribe.model.SectionFundingSourceTypes

sealed class GetFundingSourcesResults {
    data class Success(
        val sections: List<List<SectionFundingSourceTypes>>,
        val buttonTitle: String,
        val isUserMarket: Boolean
    ) : GetFundingSourcesResults()

    object ServerError : GetFundingSourcesResults()
    object NoInternet : GetFundingSourcesResults()
}
