/*
 * Turns the next-repayment query response into a GetFaafsUpcomingRepaymentResult. A missing credit
 * section, a null accounts list or an empty one yields ServerError. Otherwise each repayment
 * schedule of the first account becomes a schedule with a formatted due date, a formatted due
 * amount and per-loan breakdown lines, and the funding source becomes the repayment card. Date
 * parsing and formatting, and amount formatting, are left to the injected collaborators.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.usecase

import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepaymentSchedule
import com.zalvetec.credit.faafs.upcomingrepayment.model.GetFaafsUpcomingRepaymentResult
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.apolloGateway.flex.CreditFaafsNextRepaymentDetailsQuery

class FaafsUpcomingRepaymentMapper(
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val mapper: CreditApolloGraphqlMapper
) {
    /**
     * Only the first account is read, so schedules on any further accounts are dropped; an empty
     * accounts list is treated the same as a null one.
     */
    fun map(data: CreditFaafsNextRepaymentDetailsQuery.Data): GetFaafsUpcomingRepaymentResult {
        val creditData = data.customer?.credit
        if (creditData == null) {
            return GetFaafsUpcomingRepaymentResult.ServerError
        }

        val customerAccounts = creditData.accounts
        if (customerAccounts == null) {
            return GetFaafsUpcomingRepaymentResult.ServerError
        }
        val account = customerAccounts.firstOrNull() ?: return GetFaafsUpcomingRepaymentResult.ServerError

        // Schedules map one-to-one and keep the order in which the response lists them.
        val repayments = account.repaymentSchedules.map { repayment ->
            val dueDate = dateTimeFormatter.formatOrEmpty(
                value = dateTimeParser.parse(repayment.dueDate.toString()),
                formatStyle = DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayShortMonthYear
            )
            // A null result from amount formatting becomes an empty string, so a schedule is still
            // built when no total can be shown.
            val repaymentAmount = mapper.getFormattedAmountWithDecimalString(
                mapper.map(repayment.totalAmount?.canonicalAmount)
            ).orEmpty()

            // A null simulated-repayment list gives an empty breakdown rather than an error.
            val breakdownItems = (repayment.simulatedRepayments ?: emptyList()).map { simulatedRepayment ->
                val simulatedRepaymentLoan = simulatedRepayment.loan
                val breakdown = simulatedRepaymentLoan.flexLoanTransactionBreakdown

                // Only the total amount is read null-safely here; interest and principal amounts
                // are read directly from each simulated repayment.
                FaafsUpcomingRepaymentSchedule.BreakdownItem(
                    title = breakdown.title,
                    category = CategoryIconUtil.getIconId(breakdown.category),
                    totalAmount = mapper.getFormattedAmountWithDecimalString(
                        mapper.map(simulatedRepayment.totalAmount?.canonicalAmount)
                    ).orEmpty(),
                    interestAmount = mapper.getFormattedAmountWithDecimalString(
                        mapper.map(simulatedRepayment.interestAmount.canonicalAmount)
                    ).orEmpty(),
                    principalAmount = mapper.getFormattedAmountWithDecimalString(
                        mapper.map(simulatedRepayment.principalAmount.canonicalAmount)
                    ).orEmpty()
                )
            }

            FaafsUpcomingRepaymentSchedule(
                dueDate = dueDate,
                dueAmount = repaymentAmount,
                breakdown = breakdownItems

            )
        }



        // The funding source may be absent, in which case null is passed on and mapRepaymentCard
        // decides the card value.
        val repaymentCard = mapper.mapRepaymentCard(creditData.repaymentFundingSource?.repaymentFundingSourceFields)

        return GetFaafsUpcomingRepaymentResult.Success(repayments, repaymentCard)
    }

}
