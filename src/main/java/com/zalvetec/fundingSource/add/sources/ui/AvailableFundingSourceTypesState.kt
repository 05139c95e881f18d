/*
 * Holds the types list and load status that the fragment renders, with Status choosing which views
 * are shown.
 */
package com.zalvetec.fundingSource.add.sources.ui

import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.presenter.ViewState

data class AvailableFundingSourceTypesState(
    val types: List<FundingSourceType>,
    val status: Status
) : ViewState() {
    sealed class Status {
        object Idle : Status()
        object Loading : Status()
        object Error : Status()
    }
}
