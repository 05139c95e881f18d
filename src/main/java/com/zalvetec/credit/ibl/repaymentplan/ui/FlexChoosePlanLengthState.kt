/*
 * Screen state is either Empty or Loaded with the plan list, the credit account ID and flags, and
 * Loaded keeps one loading flag for the screen and another inside CtaState beside its enabled
 * flag.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan
import com.zalvetec.presenter.ViewState

sealed class FlexChoosePlanLengthState : ViewState() {

    data class Loaded(
        val availablePlans: List<FlexPlan>,
        val creditAccountId: String,
        val isFaafs: Boolean = false,
        val isLoading: Boolean = false,
        val ctaState: CtaState
    ) : FlexChoosePlanLengthState() {
        data class CtaState(
            val isLoading: Boolean,
            val isEnabled: Boolean,
        )
    }

    object Empty : FlexChoosePlanLengthState()
}
