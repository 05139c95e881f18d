/*
 * Converts loan data records into display-ready Loan models, with map(LoanData) as the entry
 * point. It copies the merchant transaction's id, title and currency with empty-string fallbacks,
 * and maps amounts and the repayment funding source with map() extensions. It also turns the next
 * due date into a relative or formatted CreditPlanDate and translates status and action values.
 * Parsing, formatting and day counting are delegated to the three injected collaborators, so
 * results depend on the calculator's notion of today.
 */
package com.zalvetec.credit.model.mapper

import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.CreditAmountExt
import com.zalvetec.credit.model.CreditPlanDate
import com.zalvetec.credit.model.Currency
import com.zalvetec.credit.model.Loan
import com.zalvetec.credit.model.LoanAction
import com.zalvetec.credit.model.LoanInstalment
import com.zalvetec.credit.model.LoanInstalmentStatus
import com.zalvetec.credit.model.LoanStatus
import com.zalvetec.data.credit.loan.domain.model.LoanActionData
import com.zalvetec.data.credit.loan.domain.model.LoanData
import com.zalvetec.data.credit.loan.domain.model.LoanInstalmentData
import com.zalvetec.data.credit.loan.domain.model.LoanInstalmentStatusData
import com.zalvetec.data.credit.loan.domain.model.LoanStatusData
import com.zalvetec.domain.entity.common.DateTimeCalculator
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil

import kotlin.math.abs

class LoanMapper(
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val dateTimeCalculator: DateTimeCalculator,
) : CreditAmountExt,
    CreditCommonMapper {

    fun map(data: LoanData): Loan {
        // Instalments and permitted actions stay null when the source lists are null; they are not
        // replaced with empty lists.
        return Loan(
            id = data.id,
            transactionId = data.merchantTransaction?.id.orEmpty(),
            repaymentFundingSource = data.repaymentFundingSource?.map(),
            transactionTitle = data.merchantTransaction?.title.orEmpty(),
            transactionCategory = CategoryIconUtil.getIconId(data.merchantTransaction?.category),
            transactionCurrency = Currency(data.merchantTransaction?.amount?.currency?.value.orEmpty()),
            termMonths = data.termLength,
            totalRepaymentAmount = data.getTotalRepaymentAmount(),
            outstandingAmount = data.outstandingAmount.map(),
            paidOffAmount = data.paidOffAmount.map(),
            nextPaymentDueDate = formatNextPaymentDate
(data.nextPaymentDue),
            status = data.status.getLoanStatus(),
            instalments = data.instalments?.map { it.map() },
            permittedActions = data.permittedActions?.map { map(it) },
        )
    }

    // A completed loan reports the original purchase amount instead of the total.
    private fun LoanData.getTotalRepaymentAmount(): Amount? {
        // Any other status, including LIVE and VOIDED, uses totalAmount. A completed loan with no
        // merchant transaction amount yields null.
        return if (status == LoanStatusData.COMPLETED) {
            merchantTransaction?.amount?.map()
        } else {
            totalAmount.map()
        }
    }

    /**
     * The due date is parsed and then formatted with a fixed day, month and year style. This
     * differs from the day-month style used for the loan's next payment date.
     */
    private fun LoanInstalmentData.map(): LoanInstalment {
        return LoanInstalment(
            dueDate = dateTimeFormatter.formatOrEmpty(
                value = dateTimeParser.parse(dueDate),
                formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator,
            ),
            totalAmount = totalAmount.map(),
            status = status.getLoanInstalmentStatus(),
        )
    }

    /**
     * The when has no else branch, so adding a LoanActionData constant stops compilation until it
     * is mapped here.
     */
    fun map(action: LoanActionData): LoanAction {
        return when (action) {
            LoanActionData.PAY_OFF_LOAN_EARLY -> LoanAction.PAY_OFF_LOAN_EARLY
            LoanActionData.UNKNOWN -> LoanAction.UNKNOWN
        }
    }

    /**
     * The returned date text depends on the type. It is a day count for WITHIN_A_WEEK and OVERDUE,
     * and a formatted day and month for OTHER. When parseOrNull gives null, no date is produced.
     */
    private fun formatNextPaymentDate(date: String?): CreditPlanDate? {
        val parsedDate = dateTimeParser.parseOrNull(date) ?: return null
        val noOfDaysDiff = dateTimeCalculator.calculateNoOfDaysFromToday(parsedDate)
        return when {
            // Today counts as within a week. For example, a difference of 0 gives "0" and 7 gives
            // "7", both WITHIN_A_WEEK.
            noOfDaysDiff in 0..7 -> {
                CreditPlanDate(
                    date = noOfDaysDiff.toString(),
                    type = CreditPlanDate.Type.WITHIN_A_WEEK,
                )
            }

            // Every negative difference is overdue, and its sign is dropped for display. For
            // example, -2 becomes "2" with type OVERDUE.
            noOfDaysDiff in Int.MIN_VALUE..<0 -> {
                CreditPlanDate(
                    date = abs(noOfDaysDiff).toString(),
                    type = CreditPlanDate.Type.OVERDUE,
                )
            }

            else -> {
                // Differences of 8 days or more reach this branch and show the calendar date
                // instead of a count.
                CreditPlanDate(
                    date = dateTimeFormatter.formatOrEmpty(
                        value = parsedDate,
                        formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayMonthSpaceSeparator,
                    ),
                    type = CreditPlanDate.Type.OTHER,
                )
            }
        }
    }

    /**
     * Unlike map(action), this when has an else branch, so any unlisted status silently becomes
     * UNKNOWN.
     */
    private fun LoanStatusData.getLoanStatus(): LoanStatus {
        return when (this) {
            LoanStatusData.VOIDED -> LoanStatus.VOIDED
            LoanStatusData.PENDING -> LoanStatus.PENDING
            LoanStatusData.COMPLETED -> LoanStatus.COMPLETED
            LoanStatusData.LIVE -> LoanStatus.LIVE
            else -> LoanStatus.UNKNOWN
        }
    }

    /**
     * Any instalment status not listed here, including constants added later, maps to UNKNOWN.
     */
    private fun LoanInstalmentStatusData.getLoanInstalmentStatus(): LoanInstalmentStatus {
        return when (this) {
            LoanInstalmentStatusData.VOIDED -> LoanInstalmentStatus.VOIDED
            LoanInstalmentStatusData.SUSPENDED -> LoanInstalmentStatus.SUSPENDED
            LoanInstalmentStatusData.COMPLETED -> LoanInstalmentStatus.COMPLETED
            LoanInstalmentStatusData.OVERDUE -> LoanInstalmentStatus.OVERDUE
            LoanInstalmentStatusData.LIVE -> LoanInstalmentStatus.LIVE
            else -> LoanInstalmentStatus.UNKNOWN
        }
    }
}
