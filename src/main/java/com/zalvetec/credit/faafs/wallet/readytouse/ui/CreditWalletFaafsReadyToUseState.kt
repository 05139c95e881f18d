/*
 * Screen states as a sealed UIState: Loading, Error or Loaded, so a `when` can cover all three.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.ui

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState
import androidx.paging.PagingData
import com.zalvetec.credit.faafs.model.CreditFaafsLoan

sealed class CreditWalletFaafsReadyToUseState : UIState() {

    data object Loading : CreditWalletFaafsReadyToUseState()

    data class Error(
        @StringRes val title: Int,
        @StringRes val description: Int,
    ) : CreditWalletFaafsReadyToUseState()

    /**
     * Balances are already strings, defaultTerm may be null, and the loans come as PagingData.
     */
    data class Loaded(
        val hasLoans: Boolean,
        val hasRepaidLoans: Boolean,
        val defaultTerm: Int?,
        val currentBalance: String,
        val maxCreditAvailable: String,
        val pagingData: PagingData<CreditFaafsLoan>
    ) : CreditWalletFaafsReadyToUseState()
}
