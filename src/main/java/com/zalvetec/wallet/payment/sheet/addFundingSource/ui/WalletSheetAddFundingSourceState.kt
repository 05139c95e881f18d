/*
 * Immutable view state holding the user's market and whether the new add-funding-source flow is
 * shown.
 */
package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import com.zalvetec.presenter.ViewState
import com.zalvetec.user.api.model.Market

data class WalletSheetAddFundingSourceState(
    val market: Market,
    val showNewAddFundingSource: Boolean
) : ViewState()
