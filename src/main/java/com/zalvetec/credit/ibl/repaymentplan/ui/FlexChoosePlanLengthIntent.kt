/*
 * Inputs to the plan-length screen: load and track a view with the isFaafs flag, select a plan,
 * continue, or go back.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan

sealed class FlexChoosePlanLengthIntent {
    data class Load(val isFaafs: Boolean) : FlexChoosePlanLengthIntent()
    data class OnPlanSelected(val plan: FlexPlan) : FlexChoosePlanLengthIntent()
    data class TrackScreenView(val isFaafs: Boolean = false) : FlexChoosePlanLengthIntent()
    object Continue : FlexChoosePlanLengthIntent()
    object GoBack : FlexChoosePlanLengthIntent()
}
