package com.zalvetec.credit.ibl.mycredit.model

import com.zalvetec.credit.ibl.common.model.CurveFlexLoanListItem
import com.zalvetec.credit.model.Amount

/**
 * Models that represents all the Flex information required for the My Credit information card
 */

data class MyCurveFlexInformation(
    val flexInformationCard: FlexInformationCard,
    val balanceInfo: FlexBalanceInformation,
    val loans: List<CurveFlexLoanListItem>,
    val upcomingRepaymentSummary: UpcomingRepaymentSummary?,
    val hasAtLeastOneLoan: Boolean?,
    val outstandingAmount: Amount?,
    val isUserBlocked: Boolean,
    val isUserInBreathingSpace: Boolean,
    val isAccountExpired:Boolean,
)
