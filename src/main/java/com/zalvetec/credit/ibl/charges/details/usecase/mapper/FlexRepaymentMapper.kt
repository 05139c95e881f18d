/*
 * Turns Apollo GraphQL query results for flexible credit into FlexRepaymentDetails view models for
 * three cases: the next scheduled repayment, an overdue balance and a past charge. Each public
 * entry point first picks one source object. It then builds the per-loan FlexLoanBreakdown rows
 * through a matching summary mapper, and fills the header with string resource ids, formatted
 * amounts and a formatted date. Every amount goes through CreditApolloGraphqlMapper: first map on
 * the canonical amount, then one of its formatting calls. Dates are parsed with DateTimeParser and
 * shown by DateTimeFormatter in the fixed day, short month and year style.
 */
package com.zalvetec.credit.ibl.charges.details.usecase.mapper

import com.zalvetec.credit.ibl.charges.details.model.FlexLoanBreakdown
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetails
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.apolloGateway.flex.CreditDueRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.CreditNextRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexChargeDetails
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.strings.R

/**
 * Holds no state besides the three injected collaborators, which are only read, so one instance
 * can serve any number of query results.
 */
class FlexRepaymentMapper(
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val graphqlMapper: CreditApolloGraphqlMapper,
) : CurrencyExt {
    /**
     * Only the first account is read. Schedules whose due date fails parseOrNull are dropped, and
     * the rest are sorted by parsed date in ascending order. The earliest one is returned, so
     * schedules due on 12 Mar and 5 Mar yield the 5 Mar one. Every remaining schedule is mapped
     * before firstOrNull picks one. Returns null when customer, credit or accounts are missing, or
     * when no schedule has a parseable date.
     */
    fun getUpcomingRepayment(data: CreditNextRepaymentDetailsQuery.Data): FlexRepaymentDetails? =
        data
            .customer
            ?.credit
            ?.accounts
            ?.firstOrNull()
            ?.repaymentSchedules
            ?.mapNotNull { schedule ->
                dateTimeParser
                    .parseOrNull(schedule.dueDate.toString())
                    ?.let { schedule to it }
            }?.sortedBy { (_, dueDate) -> dueDate }
            ?.map { (schedule, _) ->
                mapUpcomingRepayment(schedule, data.customer?.credit?.repaymentFundingSource)
            }?.firstOrNull()

    /**
     * Each account is mapped, but only the first result is returned. Returns null when customer,
     * credit or accounts are missing or the list is empty. The funding source is taken from the
     * credit object, not from the account.
     */
    fun getOverdueRepayment(data: CreditDueRepaymentDetailsQuery.Data): FlexRepaymentDetails? =
        data
            .customer
            ?.credit
            ?.accounts
            ?.map {
                mapOverdueRepayment(it, data.customer?.credit?.repaymentFundingSource)
            }?.firstOrNull()

    /**
     * Builds details for a past charge. Unlike the upcoming and overdue paths, it sets id from the
     * charge and derives subtitle, date label and state from its status.
     */
    fun mapCharge(flexChargeDetails: FlexChargeDetails): FlexRepaymentDetails {
        // The flag passed as isLast is true for every row except one equal to the final repayment,
        // and it becomes showDivider, so the last row gets no divider. Because != uses equals, any
        // earlier row equal to the last one also loses its divider.
        val repayments =
            flexChargeDetails.repayments.map { repaymentSummaryBreakdown ->
                mapRepaymentSummary(
                    repayment = repaymentSummaryBreakdown,
                    isLast = repaymentSummaryBreakdown != flexChargeDetails.repayments.lastOrNull(),
                )
            }
        return FlexRepaymentDetails(
            loanBreakdown = repayments,
            title = R.string.flex_repayment_details_title,
            subtitle = getPastRepaymentSubtitle(flexChargeDetails.status),
            amountTitle = R.string.flex_past_repayment_details_paid_amount_title,
            amount =
                graphqlMapper
                    .map(flexChargeDetails.amount?.canonicalAmount)
                    .let(graphqlMapper::getFormattedAmountWithDecimalString)
                    .orEmpty(),
            date =
                (flexChargeDetails.updatedAt ?: flexChargeDetails.createdAt)
                    ?.let {
                        // updatedAt takes precedence over createdAt; when both are null the date
                        // is an empty string.
                        dateTimeFormatter.formatOrEmpty(
                            dateTimeParser.parse(it.toString()),
                            DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
                        )
                    }.orEmpty(),
            dateLabel = getPastDateLabel(flexChargeDetails.status),
            lateFeeAmount = getLateFeeAmount(flexChargeDetails),
            state = flexChargeDetails.status.let(graphqlMapper::map),
            id = flexChargeDetails.id,
            accountId = null,
            repaymentCard =
                graphqlMapper.mapRepaymentCard(
                    flexChargeDetails.fundingSource.repaymentFundingSourceFields,
                ),
        )
    }

    /**
     * Chooses the subtitle resource per charge status; unspecified, unknown and null statuses get
     * no subtitle. The when is exhaustive over the enum, so adding a status value makes this stop
     * compiling until it is handled.
     */
    private fun getPastRepaymentSubtitle(status: CreditChargeStatus?): Int? =
        when (status) {
            CreditChargeStatus.CAPTURED -> R.string.flex_past_successful_repayment_details_subtitle
            CreditChargeStatus.PENDING -> R.string.flex_past_pending_repayment_details_subtitle
            CreditChargeStatus.DECLINED -> R.string.flex_past_failed_repayment_details_subtitle
            CreditChargeStatus.UNSPECIFIED,
            CreditChargeStatus.UNKNOWN__,
            null,
            -> null
        }

    private fun getPastDateLabel(status: CreditChargeStatus?): Int? =
        when (status) {
            CreditChargeStatus.CAPTURED -> R.string.flex_past_successful_repayment_details_due_date_title
            CreditChargeStatus.DECLINED -> R.string.flex_past_failed_repayment_details_due_date_title
            // Unlike the subtitle, PENDING yields null here even though it has a subtitle of its
            // own.
            CreditChargeStatus.PENDING,
            CreditChargeStatus.UNSPECIFIED,
            CreditChargeStatus.UNKNOWN__,
            null,
            -> null
        }

    /**
     * Formats the charge's late fee only when the mapped amount is above LATE_FEE_MINIMUM_VALUE,
     * so 0 gives null while 250 gives a formatted string. A missing fee or a null map result also
     * gives null.
     */
    private fun getLateFeeAmount(schedule: FlexChargeDetails): String? =
        graphqlMapper
            .map(
                schedule.lateRepaymentFee?.canonicalAmount,
            )?.let {
                if (it.amount > LATE_FEE_MINIMUM_VALUE) {
                    graphqlMapper.getFormattedAmountWithDecimalString(it)
                } else {
                    null
                }
            }

    /**
     * Builds the row for one repayment of a past charge. The total uses the decimal-string
     * formatter while interest and principal use getFormattedAmount. Any null formatting result
     * becomes an empty string.
     */
    private fun mapRepaymentSummary(
        repayment: FlexChargeDetails.Repayment,
        isLast: Boolean,
    ): FlexLoanBreakdown =
        FlexLoanBreakdown(
            totalAmount = graphqlMapper.map(repayment.total.canonicalAmount).let { graphqlMapper.getFormattedAmountWithDecimalString(it).orEmpty() },
            transactionTitle = repayment.loan.flexLoanTransactionBreakdown.title.orEmpty(),
            transactionCategory = CategoryIconUtil.getIconId(repayment.loan.flexLoanTransactionBreakdown.category),
            interestAmount =
                graphqlMapper.map(repayment.interest.canonicalAmount).let { graphqlMapper.getFormattedAmount(it).orEmpty() },
            principalAmount =
                graphqlMapper.map(repayment.principal.canonicalAmount).let { graphqlMapper.getFormattedAmount(it).orEmpty() },
            showDivider = isLast,
        )

    /**
     * Same row layout for a simulated upcoming repayment, reading totalAmount, interestAmount and
     * principalAmount. Of these, only totalAmount is accessed with a safe call.
     */
    private fun mapRepaymentSummary(
        repayment: CreditNextRepaymentDetailsQuery.SimulatedRepayment,
        isLast: Boolean,
    ): FlexLoanBreakdown =
        FlexLoanBreakdown(
            totalAmount = graphqlMapper.map(repayment.totalAmount?.canonicalAmount).let { graphqlMapper.getFormattedAmountWithDecimalString(it).orEmpty() },
            transactionTitle = repayment.loan.flexLoanTransactionBreakdown.title.orEmpty(),
            transactionCategory = CategoryIconUtil.getIconId(repayment.loan.flexLoanTransactionBreakdown.category),
            interestAmount =
                graphqlMapper.map(repayment.interestAmount.canonicalAmount).let { graphqlMapper.getFormattedAmount(it).orEmpty() },
            principalAmount =
                graphqlMapper.map(repayment.principalAmount.canonicalAmount).let { graphqlMapper.getFormattedAmount(it).orEmpty() },
            showDivider = isLast,
        )

    /**
     * The header uses fixed upcoming-repayment strings, and id, accountId and lateFeeAmount are
     * always null on this path.
     */
    private fun mapUpcomingRepayment(
        schedule: CreditNextRepaymentDetailsQuery.RepaymentSchedule,
        repaymentFundingSource: CreditNextRepaymentDetailsQuery.RepaymentFundingSource?,
    ): FlexRepaymentDetails {
        // A null simulatedRepayments gives an empty row list. The divider flag rereads
        // schedule.simulatedRepayments for its last element and compares by equals, as in
        // mapCharge.
        val repayments =
            schedule.simulatedRepayments?.let { simulatedRepayments ->
                simulatedRepayments.map { repaymentSummaryBreakdown ->
                    mapRepaymentSummary(
                        repayment = repaymentSummaryBreakdown,
                        isLast = repaymentSummaryBreakdown != schedule.simulatedRepayments?.lastOrNull(),
                    )
                }
            }.orEmpty()
        return FlexRepaymentDetails(
            loanBreakdown = repayments,
            title = R.string.flex_repayment_details_title,
            subtitle = R.string.flex_upcoming_repayment_details_subtitle,
            amountTitle = R.string.flex_upcoming_repayment_details_due_amount_title,
            amount =
                graphqlMapper
                    .map(schedule.totalAmount?.canonicalAmount)
                    .let(graphqlMapper::getFormattedAmountWithDecimalString)
                    .orEmpty(),
            date =
                dateTimeFormatter.formatOrEmpty(
                    dateTimeParser.parse(schedule.dueDate.toString()),
                    DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
                ),
            dateLabel = R.string.flex_upcoming_repayment_details_due_date_title,
            repaymentCard =
                graphqlMapper.mapRepaymentCard(
                    repaymentFundingSourceFields = repaymentFundingSource?.repaymentFundingSourceFields,
                ),
            id = null,
            accountId = null,
            lateFeeAmount = null,
        )
    }

    /**
     * Builds details for an account with money owed. The amount is the outstanding balance, and
     * lateFeeAmount is the fee already charged. potentialLateFeeAmount is the product's late
     * payment fee; it becomes an empty string when absent but, unlike lateFeeAmount, is not
     * filtered by value. This is the only path that sets accountId. Subtitle and date label are
     * null, and the date is the end of the repayment period.
     */
    private fun mapOverdueRepayment(
        account: CreditDueRepaymentDetailsQuery.Account,
        repaymentFundingSource: CreditDueRepaymentDetailsQuery.RepaymentFundingSource?,
    ): FlexRepaymentDetails {
        val repayments =
            account
                .chargeBreakdown
                .map { chargeBreakdown ->
                    mapOverdueRepaymentSummary(
                        repayment = chargeBreakdown,
                        isLast = chargeBreakdown != account.chargeBreakdown.lastOrNull(),
                    )
                }
        return FlexRepaymentDetails(
            loanBreakdown = repayments,
            title = R.string.flex_repayment_details_title,
            amountTitle = R.string.flex_upcoming_repayment_details_due_amount_title,
            amount =
                graphqlMapper.map(
                    account.outstandingAmount?.canonicalAmount,
                ).let(graphqlMapper::getFormattedAmountWithDecimalString)
                    .orEmpty(),
            lateFeeAmount = getFeeAmount(account.feeAmount),
            potentialLateFeeAmount =
                graphqlMapper.map(account.product?.latePaymentFee?.canonicalAmount).let {
                    graphqlMapper.getFormattedAmountWithDecimalString(it)
                }.orEmpty(),
            repaymentCard =
                graphqlMapper.mapRepaymentCard(
                    repaymentFundingSourceFields = repaymentFundingSource?.repaymentFundingSourceFields,
                ),
            id = null,
            accountId = account.id,
            date =
                dateTimeFormatter.formatOrEmpty(
                    dateTimeParser.parse("${account.repaymentPeriodEndsAt}"),
                    DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
                ),
            subtitle = null,
            dateLabel = null,
            overdueDescription = getOverdueSubtitle(account.overdueAmount),
        )
    }

    /**
     * Applies the same threshold rule as getLateFeeAmount to the account's fee: an amount of 0 or
     * below gives null.
     */
    private fun getFeeAmount(feeAmount: CreditDueRepaymentDetailsQuery.FeeAmount?): String? =
        graphqlMapper
            .map(feeAmount?.canonicalAmount)
            ?.let {
                if (it.amount > (LATE_FEE_MINIMUM_VALUE)) graphqlMapper.getFormattedAmountWithDecimalString(it) else null
            }

    /**
     * Picks the overdue description from the overdue total. A non-null amount other than
     * OVERDUE_MINIMUM_VALUE selects the credit score text, so 1200 does and so does a negative
     * amount. A missing total, a null map result or exactly 0 selects the fees text. Comparing
     * with a Long constant means amount is a Long here.
     */
    private fun getOverdueSubtitle(overdueAmount: CreditDueRepaymentDetailsQuery.OverdueAmount?): Int =
        graphqlMapper.map(overdueAmount?.totalAmount?.canonicalAmount).let {
            if (it != null && it.amount != (OVERDUE_MINIMUM_VALUE)) {
                R.string.flex_repayment_overdue_credit_score_description
            } else {
                R.string.flex_repayment_overdue_fees_description
            }
        }

    /**
     * Builds the row for an overdue charge. The title is passed through without orEmpty, unlike in
     * the other two row mappers.
     */
    private fun mapOverdueRepaymentSummary(
        repayment: CreditDueRepaymentDetailsQuery.ChargeBreakdown,
        isLast: Boolean,
    ): FlexLoanBreakdown =
        FlexLoanBreakdown(
            totalAmount = graphqlMapper.map(repayment.total.canonicalAmount).let { graphqlMapper.getFormattedAmountWithDecimalString(it).orEmpty() },
            transactionTitle = repayment.loan.flexLoanTransactionBreakdown.title,
            transactionCategory = CategoryIconUtil.getIconId(repayment.loan.flexLoanTransactionBreakdown.category),
            interestAmount =
                graphqlMapper.map(repayment.interest.canonicalAmount).let { graphqlMapper.getFormattedAmount(it).orEmpty() },
            principalAmount =
                graphqlMapper.map(repayment.principal.canonicalAmount).let { graphqlMapper.getFormattedAmount(it).orEmpty() },
            showDivider = isLast,
        )

    /**
     * Thresholds compared against mapped amounts. The late fee one is a strict lower bound; the
     * overdue one is the single value that switches the description to the fees text.
     */
    private companion object {
        const val LATE_FEE_MINIMUM_VALUE = 0
        const val OVERDUE_MINIMUM_VALUE = 0L
    }
}
