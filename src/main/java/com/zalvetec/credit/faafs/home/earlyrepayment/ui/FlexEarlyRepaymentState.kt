package com.zalvetec.credit.faafs.home.earlyrepayment.ui

import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.presenter.ViewState

sealed class FlexEarlyRepaymentState : ViewState() {

    object Empty : FlexEarlyRepaymentState()

    object Loading : FlexEarlyRepaymentState()

    data class Loaded(
        val creditAccountId: String,
        val currentBalance: String,
        val payEarlyBalanceValue: String?,
        val payEarlyBalanceAmount: AmountData?,
        val repaymentCardState: RepaymentCardState,
        val payingAmount: AmountData? = payEarlyBalanceAmount,
        val inputState: InputState = InputState(""),
        val ctaState: CtaState = CtaState(isEnabled = true),
    ) : FlexEarlyRepaymentState()

    data class RepaymentCardState(val repaymentCard: FlexRepaymentCard?)

    /** [shouldUpdateInput] tells the screen to overwrite what the user typed with [value]. */
    data class InputState(val value: String, val shouldUpdateInput: Boolean = false)

    data class CtaState(val isEnabled: Boolean, val isLoading: Boolean = false)
}
