/*
 * Builds UI credit summaries from data-layer summaries, turning mapped amounts into BigDecimal
 * values and one chosen date into display text. The injected parser and formatter handle only that
 * date: the raw value is parsed, possibly to null, and then formatted in a fixed day-month style.
 * The list overload maps each element in turn and keeps the order.
 */
package com.zalvetec.credit.model.mapper

import com.zalvetec.credit.model.CreditAmountExt
import com.zalvetec.credit.model.CreditSummary
import com.zalvetec.data.credit.domain.model.CreditSummaryData
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil

class CreditSummaryMapper(
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
) : CreditAmountExt {

    fun map(data: CreditSummaryData): CreditSummary {
        val transactionId = data.transactionId
        val iconResId = CategoryIconUtil.getIconId(data.transactionCategory)
        val title = data.description.orEmpty()
        // The credit amount is mapped again for each field that needs it, and the currency comes
        // from the transaction amount, so the currency is null whenever that amount is null.
        val transactionAmount = data.creditAmount.map().transactionAmount?.toBigDecimal()
        val transactionCurrency = data.creditAmount.map().transactionAmount?.currency
        val interestAmount = data.creditAmount.map().interestAmount?.toBigDecimal()
        val outstandingAmount = data.outstandingAmount?.map()?.toBigDecimal()
        val paidOffAmount = data.paidOffAmount.map().toBigDecimal()
        val repaymentAmount = data.creditAmount.totalRepaymentAmount?.map()?.toBigDecimal()
        val startDate = data.startDate
        val totalTenureMonths = data.termMonths
        val repaidTenureMonths = data.paidRepayments
        // A completed credit puts its paid-off date in the same output field that otherwise holds
        // the next payment date, so the meaning of date depends on isComplete.
        val nextPaymentDate = dateTimeParser.parseOrNull(
            if (data.isComplete) data.paidOffDate else data.nextPaymentDate,
        )
        val nextPaymentDateText =
            dateTimeFormatter.formatOrEmpty(nextPaymentDate, DateTimeFormatter.FormatStyle.Fixed.DayMonthSpaceSeparator)
        val isPaidOff = data.isComplete

        return CreditSummary(
            transactionId = transactionId,
            transactionCategory = iconResId,
            description = title,
            transactionAmount = transactionAmount,
            interestAmount = interestAmount,
            outstandingAmount = outstandingAmount,
            totalRepaymentAmount = repaymentAmount,
            paidOffAmount = paidOffAmount,
            currency = transactionCurrency,
            termMonths = totalTenureMonths,
            paidRepayments = repaidTenureMonths,
            startDate = startDate,
            date = nextPaymentDateText,
            isComplete = isPaidOff,

        )
    }

    fun map(data: List<CreditSummaryData>): List<CreditSummary> {
        return data.map { map(it) }
    }
}
