/*
 * Holds everything the retailer-picking screen draws: the load or error status, the search query,
 * the category filters, a paged list of retailers that each carry their own row selection, and the
 * retailers already chosen. Screen-wide selection is either enabled with a cap on how many may be
 * picked, or disabled with a minimum upgrade tier.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zalvetec.cashback.api.model.Category
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.presenter.ViewState
import androidx.paging.PagingData

data class RetailersState(
    @StringRes val title: Int,
    val status: Status,
    val query: String,
    val categories: List<CategoryWithSelection>,
    val retailersPagingData: PagingData<RetailerWithSelection>,
    val selectionState: SelectionState,
    val selectedRetailers: List<Retailer>
) : ViewState() {
    /**
     * Uses exact equality with the cap: with a cap of 3, three selected retailers give true. When
     * selection is disabled it always returns false.
     */
    fun hasReachedMaximumSelectedRetailers(): Boolean = when (val state = selectionState){
        is SelectionState.Enabled -> selectedRetailers.size == state.maximumRetailersSelection
        else -> false
    }

    sealed interface Status {
        data object Loading : Status

        /**
         * Each error names which operation a retry should repeat: the first load or a retailer
         * search.
         */
        sealed interface Error : Status {
            val retry: Retry

            data class Generic(override val retry: Retry) : Error
            data class NoInternet(override val retry: Retry) : Error

            @Keep
            sealed interface Retry {
                data object InitialLoad : Retry
                data object RetailerSearch : Retry
            }
        }

        data object Idle : Status
    }

    sealed interface SelectionState {
        data class Enabled(
            @StringRes val text: Int,
            val maximumRetailersSelection: Int
        ) : SelectionState
        data class Disabled(val minimumUpgradeTier: Int) : SelectionState
    }

    data class RetailerWithSelection(
        val retailer: Retailer,
        val selectionState: SelectionState
    ) {
        /**
         * Per-row selection, separate from the screen-wide SelectionState: a visible checkbox
         * reports whether it is checked and whether it can be tapped, or the control is hidden.
         */
        sealed interface SelectionState {
            data class Visible(val selected: Boolean, val enabled: Boolean) : SelectionState
            data object Hidden : SelectionState
        }
    }

    data class CategoryWithSelection(
        val selected: Boolean,
        val category: Category?
    )
}
