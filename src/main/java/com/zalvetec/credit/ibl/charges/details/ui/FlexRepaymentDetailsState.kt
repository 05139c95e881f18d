/*
 * Derives display flags for the repayment details view from the loaded details and the purpose.
 * Each flag is computed once at construction, so copy builds fresh flags.
 */
package com.zalvetec.credit.ibl.charges.details.ui

import com.zalvetec.credit.ibl.charges.common.model.ChargeStatus
import com.zalvetec.credit.ibl.charges.common.model.isProcessed
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetails
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetailsPurpose
import com.zalvetec.presenter.ViewState

data class FlexRepaymentDetailsState(
    val details: FlexRepaymentDetails,
    val purpose: FlexRepaymentDetailsPurpose,
) : ViewState() {
    val showTitle = true
    val showCard = details.repaymentCard != null
    /**
     * Next repayments always show a date. Past ones show it only when state is non-null and
     * processed. OverdueRepayment and any other purpose show none.
     */
    val showDate =
        when (purpose) {
            is FlexRepaymentDetailsPurpose.NextRepayment -> true
            is FlexRepaymentDetailsPurpose.PastRepayment -> details.state?.isProcessed() == true
            else -> false
        }
    val showAmount = true
    /**
     * A null state is neither PENDING nor DECLINED, so the amount keeps its normal colour.
     */
    val amountGrey = details.state == ChargeStatus.PENDING || details.state == ChargeStatus.DECLINED
    val showBreakdown = details.state != ChargeStatus.DECLINED
    /**
     * DECLINED hides late fees just as it hides the breakdown. Otherwise a null or empty
     * lateFeeAmount hides them.
     */
    val showLateFees =
        details.state != ChargeStatus.DECLINED && !details.lateFeeAmount.isNullOrEmpty()
    val showOverdue = purpose is FlexRepaymentDetailsPurpose.OverdueRepayment
}
