/*
 * Outcome of loading funding sources: either a success with the flattened list, or one of two
 * failure cases that carry no data.
 */
package com.zalvetec.cardreissue.cardfees.usecase

sealed class GetFundingSourcesResult {

    data class Success(
        val fundingSources: List<FundingSource>,
    ) : GetFundingSourcesResult() {

        /**
         * imageUrl and lastFourDigits can be null, and the use case sets lastFourDigits only for
         * cards.
         */
        data class FundingSource(
            val id: String,
            val nickname: String,
            val isSelected: Boolean,
            val imageUrl: String?,
            val lastFourDigits: String?,
        )
    }

    object NoInternet : GetFundingSourcesResult()

    object ServerError : GetFundingSourcesResult()
}
