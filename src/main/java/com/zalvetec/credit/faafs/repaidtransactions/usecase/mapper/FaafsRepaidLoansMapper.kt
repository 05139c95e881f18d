/*
 * Converts GraphQL loan and charge query results into display-ready
 * CreditFaafsPastTransaction.ListItem rows. mapPastLoans and mapPastCharges are the entry points.
 * For each row, raw amounts pass through mapper.map and are formatted by
 * creditApolloGraphqlMapper, and the timestamp is parsed and then reformatted in one shared date
 * style. Loan rows carry a loan status with isRepayment false, and charge rows a charge status
 * with isRepayment true. No state is kept between calls.
 */
package com.zalvetec.credit.faafs.repaidtransactions.usecase.mapper

import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransactionStatus
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsChargesQuery
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsRepaidLoansQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.LoanStatus

/**
 * Both CreditApolloGraphqlMapper parameters are used: mapper converts canonical amounts, and
 * creditApolloGraphqlMapper turns the results into strings.
 */
class FaafsRepaidLoansMapper(
    private val mapper: CreditApolloGraphqlMapper,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val creditApolloGraphqlMapper: CreditApolloGraphqlMapper
) : CurrencyExt {

    // Zero amount in the given currency, used when no repaid amount is available.
    private fun fallbackRepaidAmount(fallbackAmount: Amount?): String? {
        // A null fallbackAmount returns null, which leaves repaidAmount null. A currency without a
        // symbol is formatted with an empty symbol.
        return fallbackAmount?.let {
            CurrencyFormatUtil.formatCurrency(
                symbol = it.currency.getSymbol() ?: "",
                amount = 0,
                minorUnits = it.exponent

            )
        }
    }

    /**
     * Only CAPTURED, PENDING and DECLINED get a specific status. Null, UNSPECIFIED, the client's
     * unknown value and any other constant all fall to UNKNOWN.
     */
    private fun mapChargeStatus(status: CreditChargeStatus?): CreditFaafsPastTransactionStatus =
        when (status) {
            CreditChargeStatus.CAPTURED  -> CreditFaafsPastTransactionStatus.COMPLETED
            CreditChargeStatus.PENDING   -> CreditFaafsPastTransactionStatus.PENDING
            CreditChargeStatus.DECLINED  -> CreditFaafsPastTransactionStatus.FAILED
            CreditChargeStatus.UNSPECIFIED,
            CreditChargeStatus.`UNKNOWN__`, null -> CreditFaafsPastTransactionStatus.UNKNOWN
            else                         -> CreditFaafsPastTransactionStatus.UNKNOWN
        }

    /**
     * Null and unlisted states reach else and become UNKNOWN.
     */
    private fun mapLoanStatus(status: LoanStatus?): CreditFaafsPastTransactionStatus =
        when (status) {
            LoanStatus.CANCELLED                                     -> CreditFaafsPastTransactionStatus.CANCELLED
            LoanStatus.SUSPENDED, LoanStatus.VOIDED,
            LoanStatus.WRITTEN_DOWN                                  -> CreditFaafsPastTransactionStatus.FAILED
            // LIVE counts as PENDING together with every pending-* state.
            LoanStatus.PENDING,
            LoanStatus.PENDING_CANCELLED,
            LoanStatus.PENDING_WRITTEN_DOWN, LoanStatus.LIVE         -> CreditFaafsPastTransactionStatus.PENDING
            LoanStatus.ACCEPTED,
            LoanStatus.COMPLETED                                     -> CreditFaafsPastTransactionStatus.COMPLETED
            else                                                     -> CreditFaafsPastTransactionStatus.UNKNOWN
        }

    /**
     * Builds one loan row, with isRepayment fixed to false.
     */
    private fun mapPastLoan(loan: LoansConnection.Data): CreditFaafsPastTransaction.ListItem {
        // A missing amount object passes null into mapper.map.
        val totalPrincipalMoneyData = mapper.map(loan.principalAmount?.canonicalAmount)
        val totalInterest           = mapper.map(loan.interestAmount?.canonicalAmount)
        val totalRepaid             = mapper.map(loan.paidOffAmount?.canonicalAmount)

        return CreditFaafsPastTransaction.ListItem(
            loanId                  = loan.id,
            status                  = mapLoanStatus(loan.status),
            transactionTitle        = loan.title.ifEmpty { null } ?: "Loan",
            transactionIcon         = CategoryIconUtil.getIconId(loan.category),
            principalAmount         = creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(totalPrincipalMoneyData) ?: "",
            totalInterestAmount     = creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(totalInterest) ?: "",
            repaidAmount            = (creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(totalRepaid)) ?: fallbackRepaidAmount(totalPrincipalMoneyData),
            createdAtFormatted      = dateTimeFormatter.formatOrEmpty(
                dateTimeParser.parseOrNull(loan.createdAt.toString()),
                DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator
            ),
            createdAt               = loan.createdAt.toString(),
            isRepayment             = false
        )
    }

    /**
     * Returns null when any link from customer to the charges list is null, but an empty list when
     * charges exist and none pass the filter. Only the first account is read.
     */
    fun mapPastCharges(data: GetCreditFaafsChargesQuery.Data): List<CreditFaafsPastTransaction.ListItem>? {
        val charges = data.customer
            ?.credit
            ?.accounts
            ?.firstOrNull()
            ?.charges ?: return null

        // The filter keeps only three statuses, so these rows only ever get COMPLETED, PENDING or
        // FAILED.
        return charges
            .filter {
                it.status in listOf(
                    CreditChargeStatus.CAPTURED,
                    CreditChargeStatus.PENDING,
                    CreditChargeStatus.DECLINED,
                )
            }
            .map { charge ->
                val monetaryDataAmount =     mapper.map(charge.amount?.canonicalAmount)

                CreditFaafsPastTransaction.ListItem(
                    loanId = charge.id,
                    transactionTitle = "",
                    transactionIcon = R.drawable.ic_outline_refresh_24,
                    principalAmount =  creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(monetaryDataAmount) ?: "",
                    totalInterestAmount = creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(monetaryDataAmount) ?: "",
                    status            = mapChargeStatus(charge.status),
                    createdAtFormatted = dateTimeFormatter.formatOrEmpty(
                        dateTimeParser.parseOrNull(charge.createdAt.toString()),
                        DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator
                    ),
                    createdAt         = charge.createdAt.toString(),
                    isRepayment       = true,
                    repaidAmount      = creditApolloGraphqlMapper.getFormattedAmountWithDecimalString(monetaryDataAmount) ?: "",
                )
            }
    }

    /**
     * A null connection or null data yields an empty list, unlike mapPastCharges, which returns
     * null. Source order is preserved.
     */
    fun mapPastLoans(loansConnection: GetCreditFaafsRepaidLoansQuery.LoansConnection?): List<CreditFaafsPastTransaction.ListItem> {
        return loansConnection?.loansConnection?.data?.map { mapPastLoan(it) } ?: emptyList()
    }
}
