package com.zalvetec.credit.ibl.myloans.page.usecase.mapper

import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.domain.entity.common.DateTimeFormatter

class CurveFlexMyLoansMapper(private val dateTimeFormatter: DateTimeFormatter) : CurrencyExt {

    /**
     * Copies loan fields one to one. A missing total interest goes through orEmpty instead of
     * failing. The raw transaction time is kept next to its formatted createdAtFormatted.

     */
    fun mapLoan(loan: CreditFaafsLoan): CurveFlexLoan.ListItem {
        return CurveFlexLoan.ListItem(
            loanId = loan.loanId,
            transactionTitle = loan.transactionTitle,
            transactionIcon = loan.transactionIcon,
            principalAmount = loan.principalAmount,
            totalInterestAmount = loan.totalInterestAmount.orEmpty(),
            repaidAmount = loan.paidOffAmount,
            completionProgress = loan.completionProgress,
            status = loan.status,
            createdAt = loan.transactionTime.toLocalDateTime(),
            createdAtFormatted = dateTimeFormatter.formatOrEmpty(loan.transactionTime, DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayShortMonthYear),
            termLength = loan.termLength
        )
    }
}
