/*
 * Defines the three states the breakdown screen renders: loading, loaded amounts with an e-money
 * flag, and an error carrying Int title and message values.
 */
package com.zalvetec.balanceBreakdown.ui

import com.zalvetec.domain.entity.common.AmountData
import io.uniflow.core.flow.data.UIState

sealed class CurveCashBalanceBreakdownState : UIState() {
    object Loading : CurveCashBalanceBreakdownState()
    data class Loaded(val rewardsPointBalance: AmountData, val rewardsMoneyBalance: AmountData, val eMoneyBalance: AmountData, val totalBalance: AmountData, val pointConversionAmount: AmountData, val eMoneyEnabled: Boolean) :
        CurveCashBalanceBreakdownState()
    data class Error(val title: Int, val message: Int) : CurveCashBalanceBreakdownState()
}
