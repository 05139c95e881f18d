/*
 * Defines three view states: loading, loaded with a paging stream of past transactions, or an
 * error. An error holds string resource ids for its title and description.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState
import androidx.paging.PagingData
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction

sealed class FaafsRepaidTransactionsState : ViewState() {
    object Loading : FaafsRepaidTransactionsState()
    data class Loaded(val pagingData: PagingData<CreditFaafsPastTransaction>) : FaafsRepaidTransactionsState() {
        /**
         * Every Loaded state equals every other Loaded state, whatever paging data each one holds.
         */
        override fun equals(other: Any?): Boolean = other is Loaded
        override fun hashCode(): Int = pagingData.hashCode()
    }

    data class Error(@StringRes val title: Int, @StringRes val description: Int) : FaafsRepaidTransactionsState()
}
