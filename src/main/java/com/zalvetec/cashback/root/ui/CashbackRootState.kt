/*
 * Screen states for the cashback root: Loading while status is fetched, Loaded once navigation is
 * sent, or Error holding string resources.
 */
package com.zalvetec.cashback.root.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState

sealed class CashbackRootState : ViewState() {

    data object Loading : CashbackRootState()

    data object Loaded : CashbackRootState()

    data class Error(
        @StringRes val title: Int,
        @StringRes val description: Int,
    ) : CashbackRootState()

}
