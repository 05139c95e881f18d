/*
 * Turns GraphQL loan fragments into the FlexLoanDetails display model. Dates are parsed and
 * reformatted, amounts are converted or formatted as currency strings, and titles and messages are
 * chosen by status. The full-details overload does most of the work: it calls the private helpers
 * for permitted actions, the merged repayment timeline, the outstanding total and the updated-time
 * title. The LoanApplication overload fills fixed defaults for a loan that has only application
 * data. The class holds no mutable state, and the only running counter lives inside a single
 * repayment-mapping call.
 */
package com.zalvetec.credit.ibl.loandetails.usecase.mapper

import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetailsRepaymentItem
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanPermittedActions
import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.Currency
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.zalvetec.graphql.apolloGateway.type.LoanPermittedActions
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import java.util.Locale
import kotlin.math.roundToInt
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanDetails as FlexLoanDetailsFragment

/**
 * Every date goes through the same pair of calls: parseOrNull, then formatOrEmpty in a fixed
 * style. The injected GraphQL mapper supplies status mapping and the amount formatting used for
 * early repayment and repayment rows.
 */
class FlexLoanDetailsMapper(
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val creditApolloGraphqlMapper: CreditApolloGraphqlMapper,
) : CurrencyExt {
    /**
     * Builds the full detail model for a loan fragment. Fields the fragment leaves null fall back
     * to "" for strings, 0 for completion progress, or null for optional amounts and messages.
     */
    fun map(loan: FlexLoanDetailsFragment): FlexLoanDetails {
        return with(loan) {
            val createdAt = dateTimeParser.parseOrNull(loan.createdAt?.toString()).let { dateTime ->
                dateTimeFormatter.formatOrEmpty(dateTime, DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator)
            }
            val permittedActions = map(loan.permittedActions?.filterNotNull())
            // Only PENDING_CANCELLED gets a cancellation message resource, and every other status
            // yields null.
            val cancelledMessage = status.takeIf { it == LoanStatus.PENDING_CANCELLED }?.let { R.string.flex_loan_details_cancelled_message }
            // gracePeriodEndsAt is parsed only when the loan is LIVE and lists CANCEL_LOAN.
            // Otherwise the field is null rather than an empty string.
            val gracePeriodMessage = if (shouldShowGracePeriodMessage(loan)) {
                dateTimeFormatter.formatOrEmpty(
                    dateTimeParser.parseOrNull(loan.gracePeriodEndsAt.toString()),
                    DateTimeFormatter.FormatStyle.Fixed.DayMonthYearSlashSeparator,
                )
            } else {
                null
            }
            // Recorded repayments and future schedules are merged into one numbered timeline by
            // the private list overload.
            val repayments = map(loan.repayments, loan.repaymentSchedules)

            // transactionAmount goes through this class's own CanonicalAmount converter, while
            // earlyRepaymentAmount uses the injected mapper's. An empty title becomes "Loan". If
            // the schedule sum cannot be formed, the outstanding amount falls back to the
            // principal's currency and exponent, with exponent 2 when there is no principal.
            // completionProgress is rounded to the nearest Int, so 66.5 becomes 67.
            FlexLoanDetails(
                id = id,
                transactionTitle = title.takeIf { it.isNotEmpty() } ?: "Loan",
                transactionCategory = CategoryIconUtil.getIconId(category),
                transactionAmount = map(principalAmount?.canonicalAmount),
                termLength = termLength,
                interestRate = interestRate?.let { formatDoubleToPercentage(it) } ?: "",
                loanCreationTime = createdAt,
                loanUpdatedTime = dateTimeFormatter.formatOrEmpty(
                    dateTimeParser.parseOrNull(getLoanUpdatedTime(loan)),
                    DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
                ),
                showUpdatedTitle = getUpdatedTitleVisibility(loan),
                loanUpdatedTitle = getLoanUpdatedTitle(loan),
                permittedActions = permittedActions,
                cancelLoanMessage = cancelledMessage,
                gracePeriodEndsAt = gracePeriodMessage,
                repayments = repayments,
                status = creditApolloGraphqlMapper.mapLoanStatus(status),
                earlyRepaymentAmount = creditApolloGraphqlMapper.map(earlyRepaymentAmount?.total?.canonicalAmount),
                paidOffAmount = paidOffAmount?.canonicalAmount?.let { paidOff ->
                    CurrencyFormatUtil.formatCurrency(
                        CurrencySymbols.getDisplaySymbolOrCode(paidOff.currency),
                        paidOff.minorUnits.toLong(),
                        minorUnits = paidOff.exponent,
                    )
                }.orEmpty(),
                outstandingAmount = getOutstandingAmount(repaymentSchedules, principalAmount?.canonicalAmount?.currency ?: "", principalAmount?.canonicalAmount?.exponent ?: 2),
                completionProgress = completionProgress?.roundToInt() ?: 0,
            )
        }
    }

    /**
     * Maps an application that has no repayment data yet. Status is always PENDING, both lists are
     * empty, amounts other than the principal are empty strings or null, and the updated-title row
     * is hidden.
     */
    fun map(loan: LoanApplication): FlexLoanDetails = with(loan) {
        FlexLoanDetails(
            id = id,
            transactionTitle = title,
            transactionCategory = CategoryIconUtil.getIconId(category),
            transactionAmount = map(amount?.canonicalAmount),
            termLength = termLength,
            interestRate = interestRate?.let { formatDoubleToPercentage(it) }.orEmpty(),
            loanCreationTime = dateTimeFormatter.formatOrEmpty(
                dateTimeParser.parseOrNull(createdAt?.toString()),
                DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
            ),
            permittedActions = emptyList(),
            repayments = emptyList(),
            earlyRepaymentAmount = null,
            loanUpdatedTime = dateTimeFormatter.formatOrEmpty(
                dateTimeParser.parseOrNull(loan.updatedAt.toString()),
                DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
            ),
            showUpdatedTitle = false,
            loanUpdatedTitle = null,
            cancelLoanMessage = null,
            gracePeriodEndsAt = null,
            status = com.zalvetec.credit.ibl.common.model.LoanStatus.PENDING,
            paidOffAmount = "",
            outstandingAmount = "",
            completionProgress = 0,
        )
    }

    /**
     * Produces the repayment timeline: recorded repayments in date order first, then schedules in
     * the order given, with one Upcoming item flagged as next. Example: recorded CAPTURED,
     * DECLINED and UNKNOWN__, plus two schedules, give Completed, Failed, Upcoming(2), Upcoming(3)
     * and Upcoming(4), and Upcoming(2) is the one flagged.
     */
    private fun map(
        pastRepayments: List<FlexLoanDetailsFragment.Repayment>,
        upcomingRepayments: List<FlexLoanDetailsFragment.RepaymentSchedule>,
    ): List<FlexLoanDetailsRepaymentItem> {
        // The sort key is updatedAt when present, else createdAt. compareValues places entries
        // whose parsed time is null before all dated ones, and sortedWith is stable, so ties keep
        // the fragment's order.
        val orderedRepayments = pastRepayments.sortedWith { o1, o2 ->
            val t1 = dateTimeParser.parseOrNull((o1.updatedAt ?: o1.createdAt)?.toString())
            val t2 = dateTimeParser.parseOrNull((o2.updatedAt ?: o2.createdAt)?.toString())
            compareValues(t1, t2)
        }
        // Running position shared by captured, pending and scheduled repayments
        var scheduleIndex = 0
        val pastList = orderedRepayments.map { paidOffRepayment ->
            FlexLoanDetailsRepaymentItem(
                dueDate = dateTimeFormatter.formatOrEmpty(
                    dateTimeParser.parseOrNull((paidOffRepayment.updatedAt ?: paidOffRepayment.createdAt).toString()),
                    DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
                ),
                amount = creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(creditApolloGraphqlMapper.map(paidOffRepayment.total.canonicalAmount)).orEmpty(),
                status = when (paidOffRepayment.status) {
                    // A completed repayment still uses up a number even though Completed shows
                    // none, so later Upcoming indices count every paid instalment.
                    CreditRepaymentStatus.CAPTURED -> {
                        scheduleIndex++
                        FlexLoanDetailsRepaymentItem.Status.Completed
                    }
                    // Declined repayments leave the counter unchanged and carry no index.
                    CreditRepaymentStatus.DECLINED -> FlexLoanDetailsRepaymentItem.Status.Failed
                    else -> {
                        // Any status other than CAPTURED or DECLINED, including UNKNOWN__, is
                        // shown as upcoming with the next number.
                        scheduleIndex++
                        FlexLoanDetailsRepaymentItem.Status.Upcoming(scheduleIndex)
                    }
                },
            )
        }
        // Schedules are numbered with a pre-increment, continuing straight after the last number
        // used by the recorded repayments.
        val upcomingList = upcomingRepayments.map { repaymentSchedule ->
            FlexLoanDetailsRepaymentItem(
                dueDate = dateTimeFormatter.formatOrEmpty(
                    dateTimeParser.parseOrNull(repaymentSchedule.dueDate.toString()),
                    DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
                ),
                amount = creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(creditApolloGraphqlMapper.map(repaymentSchedule.totalAmount?.canonicalAmount)).orEmpty(),
                status = FlexLoanDetailsRepaymentItem.Status.Upcoming(
                    index = ++scheduleIndex,
                ),
            )
        }

        val combinedList = pastList + upcomingList
        // The first upcoming repayment gets highlighted
        val nextPayment = combinedList.firstOrNull { it.status is FlexLoanDetailsRepaymentItem.Status.Upcoming }
        val mappedList = combinedList.map { p ->
            if (p == nextPayment) {
                // The first-upcoming copy keeps the original index and only sets the flag.
                p.copy(status = FlexLoanDetailsRepaymentItem.Status.Upcoming(
                    index = (nextPayment?.status as FlexLoanDetailsRepaymentItem.Status.Upcoming).index,
                    isFirstUpcoming = true
                )
                )
            } else {
                p
            }
        }
        return mappedList
    }

    /**
     * A null action list gives an empty list, and null entries have already been filtered out by
     * the caller. The when is exhaustive over the enum, so a new GraphQL constant stops
     * compilation here until it is mapped.
     */
    private fun map(actions: List<LoanPermittedActions>?): List<FlexLoanPermittedActions> = actions?.map {
        when (it) {
            LoanPermittedActions.CANCEL_LOAN -> FlexLoanPermittedActions.CANCEL_LOAN
            LoanPermittedActions.PAY_OFF_LOAN_EARLY -> FlexLoanPermittedActions.PAY_OFF_LOAN_EARLY
            LoanPermittedActions.UNKNOWN__ -> FlexLoanPermittedActions.UNKNOWN
        }
    } ?: emptyList()

    /**
     * Converts a GraphQL amount to the domain Amount by widening minor units to Long and keeping
     * the exponent. For example, 1999 with exponent 2 stays 1999 minor units rather than becoming
     * a decimal.
     */
    fun map(amount: CanonicalAmount?): Amount? {
        return if (amount != null) {
            Amount(
                amount = amount.minorUnits.toLong(),
                currency = Currency(amount.currency),
                exponent = amount.exponent,
            )
        } else {
            null
        }
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so 12.5 becomes
     * "12.50%" and 7.0 becomes "7.00%".
     */
    private fun formatDoubleToPercentage(value: Double): String = String.format(Locale.ROOT, "%.2f%%", value)

    /**
     * Cancelled and completed loans use the loan's own updatedAt. Any other status uses the first
     * repayment as the fragment lists it, not in the timeline's date-sorted order, preferring its
     * updatedAt over createdAt.
     */
    private fun getLoanUpdatedTime(loan: FlexLoanDetailsFragment): String? =
        if (loan.status == LoanStatus.CANCELLED || loan.status == LoanStatus.COMPLETED) {
            loan.updatedAt?.toString()
        } else {
            loan.repayments.firstOrNull()?.let {
                it.updatedAt ?: it.createdAt
            }.toString()
        }

    /**
     * Every status yields a title resource even though the return type is nullable. Statuses other
     * than CANCELLED and COMPLETED get the completion-day title.
     */
    private fun getLoanUpdatedTitle(loan: FlexLoanDetailsFragment): Int? = when (loan.status) {
        LoanStatus.CANCELLED -> R.string.flex_loan_details_cancelled_at_title
        LoanStatus.COMPLETED -> R.string.flex_loan_details_completed_at_title
        else -> R.string.flex_loan_details_completion_day_title
    }

    /**
     * Adds up the total of every schedule with plus. An empty list, any null total, or any
     * currency or exponent mismatch makes the sum null, and a zero amount in the default currency
     * is formatted instead. Example: 1500 and 2500 in one currency at exponent 2 give 4000 minor
     * units passed to formatCurrency.
     */
    private fun getOutstandingAmount(
        repaymentsSchedule: List<FlexLoanDetailsFragment.RepaymentSchedule>,
        defaultCurrency: String,
        defaultExponent: Int,
    ): String =
        (
            repaymentsSchedule
                .map { it.totalAmount?.canonicalAmount }
                .reduceOrNull { acc, amount -> acc.plus(amount) }
                ?: CanonicalAmount(
                    minorUnits = 0,
                    exponent = defaultExponent,
                    currency = defaultCurrency,
                )
            ).let { total ->
            CurrencyFormatUtil.formatCurrency(
                CurrencySymbols.getDisplaySymbolOrCode(total.currency),
                total.minorUnits.toLong(),
                minorUnits = total.exponent,

            )
        }

    /**
     * Returns true when at least one repayment has a status other than UNKNOWN__ or DECLINED. A
     * loan with only declined or unrecognised repayments, or with none, hides the updated title.
     */
    private fun getUpdatedTitleVisibility(loan: FlexLoanDetailsFragment): Boolean =
        loan.repayments.any { it.status != CreditRepaymentStatus.UNKNOWN__ && it.status != CreditRepaymentStatus.DECLINED }

    /**
     * Addition that passes null along: once any step in a reduce returns null, every later step
     * stays null. Amounts are added only when both currency and exponent match, because minor
     * units at different exponents do not line up.
     */
    private fun CanonicalAmount?.plus(another: CanonicalAmount?): CanonicalAmount? =
        if (this == null ||
            another == null ||
            currency != another.currency ||
            exponent != another.exponent
        ) {
            null
        } else {
            CanonicalAmount(
                minorUnits = minorUnits + another.minorUnits,
                exponent = exponent,
                currency = currency,
            )
        }

    /** The grace period message is shown for live loans that can still be cancelled. */
    private fun shouldShowGracePeriodMessage(loan: FlexLoanDetailsFragment) =
        loan.status == LoanStatus.LIVE &&
            loan.permittedActions?.contains(LoanPermittedActions.CANCEL_LOAN) ?: false
}
