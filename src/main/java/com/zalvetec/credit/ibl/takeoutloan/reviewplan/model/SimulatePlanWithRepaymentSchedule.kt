/*
 * Pairs a simulated plan with its dated repayment schedule and with the account, funding source,
 * agreement type and country it belongs to. Money stays as Amount values and due dates as
 * LocalDate, unlike the display-ready string rows of CreditIblReviewPlanRepaymentScheduleItem.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.model

import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.MerchantTransaction
import com.zalvetec.credit.model.RepaymentFundingSource
import org.threeten.bp.LocalDate

data class SimulatePlanWithRepaymentSchedule(
    val creditAccountId: String,
    val termsConditionsID: String?,
    val totalAmount: Amount,
    val apr: Double,
    val interestRate: Double,
    val interestAmount: Amount,
    val merchantTransaction: MerchantTransaction,
    val repaymentFundingSource: RepaymentFundingSource,
    val repaymentSchedule: List<ScheduleItem>,
    val productAgreementType: ProductAgreementType,
    val productCountry: CreditProductCountry
) {

    data class ScheduleItem(
        val dueDate: LocalDate,
        val totalAmount: Amount
    )
}
