/*
 * Screen states for the balance details view: Loaded holds the fetched details, Error holds two
 * Int values, and Loading carries no data.
 */
package com.zalvetec.curve_credit_balance_details.ui.balances

import com.zalvetec.data.curve_credit_data.domain.model.CurveCreditBalanceDetails

import io.uniflow.core.flow.data.UIState

sealed class CurveCreditBalanceDetailsState : UIState() {
    data class Loaded(val balanceDetails: CurveCreditBalanceDetails) : CurveCreditBalanceDetailsState()
    data class Error(val title: Int, val message: Int) : CurveCreditBalanceDetailsState()
    object Loading : CurveCreditBalanceDetailsState()
}
