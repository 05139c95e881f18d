/*
 * Models the outcome of looking up available funding source types: either a list on success, or
 * one of two errors, no internet or server failure.
 */
package com.zalvetec.data.userFeatures.domain.usecase

import com.zalvetec.data.userFeatures.domain.FundingSourceType

sealed class GetAvailableFundingSourceTypesResult {
    data class Success(val availableFundingSources: List<FundingSourceType>) : GetAvailableFundingSourceTypesResult()
    sealed class Error : GetAvailableFundingSourceTypesResult() {
        object NoInternet : Error()
        object ServerError : Error()
    }
}
