/*
 * Converts the GraphQL credit query result into a CreditFaafsSummary, building the account view
 * from the first credit account returned. Raw loans are split by status into current and past
 * lists, and each is turned into a CreditFaafsLoan with formatted amounts and a parsed creation
 * time. Loan applications are mapped into the same loan type and merged into the current list.
 * Amount formatting and status and action translation are handed to the injected graphqlMapper,
 * and dates go through the injected parser and formatter. The mapper holds no state between calls.
 */
package com.zalvetec.credit.faafs.mapper

import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.faafs.model.CreditFaafsSummary
import com.zalvetec.credit.faafs.model.LoanType
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsDataQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.LoanApplicationType
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.LoanType as GqlLoanType

import org.threeten.bp.ZonedDateTime

import org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME

class CreditFaafsMapper(
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val graphqlMapper: CreditApolloGraphqlMapper,
) : CurrencyExt {

    fun map(data: GetCreditFaafsDataQuery.Data): CreditFaafsSummary {
        // A null anywhere in the chain gives false; the value is passed on as hasLoans.
        val isEligible = data.customer?.credit?.hasLoans ?: false
        val hasRepaidLoans = data.customer?.credit?.hasRepaidLoans ?: false
        val userActions = data.customer?.credit?.requiredActions?.map { action ->
            graphqlMapper.mapUserActions(action)
        } ?: emptyList()

        // Only the first account is used. A null or empty accounts list leaves account null in the
        // summary, while the flags and required actions are still filled.
        val account = data.customer?.credit?.accounts?.firstOrNull()?.let { it ->

            val loans = it.loansConnection?.loansConnection?.data
            val loanApplications = it.loanApplications?.mapNotNull { it?.loanApplication }

            // Current loans are the LIVE, PENDING and ACCEPTED loans plus every loan application.
            // They are sorted together by transactionTime when the Account is built.
            val currentLoans = (filterCurrentLoans(loans).map { mapLoan(it) }) +
                    map(loanApplications)

            val pastLoans = filterPastLoans(loans).map { mapLoan(it) }

            // The current balance is derived as granted minus available. For example, 100000
            // granted minus 35000 available, in the same currency and exponent, gives 65000 minor
            // units. If either amount is missing or they differ in currency or exponent, minus
            // returns null and that null is what gets mapped.
            val outstandingAmount =
                graphqlMapper.map(
                    minus(
                        it.maxCreditGranted?.canonicalAmount,
                        it.maxCreditAvailable?.canonicalAmount
                    )
                )

            val availableCreditFormattedAmount =
                graphqlMapper.getFormattedAmountWithDecimalString(
                    graphqlMapper.map(it.maxCreditAvailable?.canonicalAmount)
                ).orEmpty()

            val creditLimitFormattedAmount =
                graphqlMapper.getFormattedAmountWithDecimalString(
                    graphqlMapper.map(it.maxCreditGranted?.canonicalAmount)
                ).orEmpty()

            // Only the first schedule in the list is used. No sorting by due date happens here,
            // and an empty list leaves repaymentSchedule null.
            val nextRepaymentSchedule =
                it.repaymentSchedules.firstOrNull()?.let { schedule ->
                    val totalAmount = graphqlMapper.map(
                        schedule.totalAmount?.canonicalAmount
                    )
                    CreditFaafsSummary.RepaymentSchedule(
                        dueDate = dateTimeFormatter.formatOrNull(
                            dateTimeParser.parse(schedule.dueDate.toString()),
                            DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayShortMonthYear
                        ),
                        totalAmount = graphqlMapper.getFormattedAmountWithDecimalString(totalAmount)
                            .orEmpty()
                    )
                }

            val accountStatus = it.status?.name

            val overdueAmount = graphqlMapper.map(
                it.overdueAmount?.totalAmount?.canonicalAmount
            )

            val dueAmount = graphqlMapper.map(
                it.dueAmount?.totalAmount?.canonicalAmount
            )

            val creditUtilisation = it.creditUtilisation

            CreditFaafsSummary.Account(
                id = it.id,
                status = accountStatus,
                defaultTerm = it.defaultTerm?.termLength,
                currentBalance = outstandingAmount,
                maxCreditAvailable = availableCreditFormattedAmount,
                maxCreditGranted = creditLimitFormattedAmount,
                repaymentSchedule = nextRepaymentSchedule,
                permittedActions = graphqlMapper.mapPermittedActions(
                    it.permittedActions?.filterNotNull()
                ) ?: emptyList(),
                currentLoans = currentLoans
                    .sortedByDescending {
                        it.transactionTime
                    },
                pastLoans = pastLoans,
                overdueAmount = overdueAmount,
                dueAmount = dueAmount,
                creditUtilisation = creditUtilisation ?: 0.0,
                annotation = it.accountAnnotation,
            )
        }

        return CreditFaafsSummary(
            hasLoans = isEligible,
            hasRepaidLoans = hasRepaidLoans,
            account = account,
            requiredActions = userActions
        )
    }

    /**
     * Both toLoanType overloads map their GraphQL enum onto the same LoanType. Both null and the
     * generated UNKNOWN__ fallback become UNKNOWN. The when covers every enum value, so any new
     * generated value stops it compiling until a branch is added.
     */
    private fun LoanApplicationType?.toLoanType(): LoanType {
        return when (this) {
            LoanApplicationType.FLEX_CARD -> LoanType.FLEX_CARD
            LoanApplicationType.SNPL -> LoanType.SNPL
            null -> LoanType.UNKNOWN
            LoanApplicationType.UNKNOWN__ -> LoanType.UNKNOWN
        }
    }

    private fun GqlLoanType?.toLoanType(): LoanType {
        return when (this) {
            GqlLoanType.FLEX_CARD -> LoanType.FLEX_CARD
            GqlLoanType.SNPL -> LoanType.SNPL
            GqlLoanType.UNKNOWN__ -> LoanType.UNKNOWN
            null -> LoanType.UNKNOWN
        }
    }

    fun map(
        loansConnection: LoansConnection?,
    ): List<CreditFaafsLoan> {
        // A null connection or null data gives an empty list, not null.
        return loansConnection?.data?.map { mapLoan(it) }.orEmpty()
    }

    fun map(
        loanApplicationList: List<LoanApplication>?,
    ): List<CreditFaafsLoan> {
        // Every entry becomes a loan flagged isLoanApplication. A null list gives an empty list.
        return loanApplicationList?.map { mapLoanApplication(it) }.orEmpty()
    }

    private fun filterCurrentLoans(
        loans: List<LoansConnection.Data>?,
    ): List<LoansConnection.Data> {
        // A status in neither this set nor the set in filterPastLoans leaves the loan out of both
        // lists, so it is not shown at all.
        return loans?.filter {
            it.status in listOf(LoanStatus.LIVE, LoanStatus.PENDING, LoanStatus.ACCEPTED)
        }.orEmpty()
    }

    private fun filterPastLoans(
        loans: List<LoansConnection.Data>?,
    ): List<LoansConnection.Data> {
        return loans?.filter {
            it.status in listOf(
                LoanStatus.COMPLETED,
                LoanStatus.CANCELLED,
                LoanStatus.PENDING_CANCELLED,
                LoanStatus.PENDING_WRITTEN_DOWN,
                LoanStatus.WRITTEN_DOWN
            )
        }.orEmpty()
    }

    /**
     * Uses getFormattedAmount, not the decimal-string variant used for the account amounts. A null
     * amount or a null formatting result becomes an empty string.
     */
    private fun formatAmount(canonicalAmount: CanonicalAmount?): String {
        return graphqlMapper.getFormattedAmount(
            graphqlMapper.map(canonicalAmount)
        ).orEmpty()
    }

    private fun mapLoan(
        loan: LoansConnection.Data,
    ): CreditFaafsLoan {
        return CreditFaafsLoan(
            loanId = loan.id,
            transactionTitle = loan.title.ifEmpty { "Loan" },
            transactionIcon = CategoryIconUtil.getIconId(loan.category),
            paidOffAmount = formatAmount(loan.paidOffAmount?.canonicalAmount),
            principalAmount = formatAmount(loan.principalAmount?.canonicalAmount),
            outstandingAmount = formatAmount(loan.outstandingAmount?.canonicalAmount),
            totalInterestAmount = formatAmount(
                loan.interestAmount?.canonicalAmount
            ),

            completionProgress = loan.completionProgress ?: 0.0,
            status = graphqlMapper.mapLoanStatus(loan.status),
            isLoanApplication = false,
            transactionTime = parseTimestamp("${loan.createdAt}"),
            termLength = loan.termLength ?: 0,
            type = loan.type.toLoanType(),
        )
    }

    private fun mapLoanApplication(
        loanApplication: LoanApplication,
    ): CreditFaafsLoan {
        // Applications carry no repayment data, so the paid-off, outstanding and interest amounts
        // are null and progress is 0.0. The status is always the domain PENDING.
        return CreditFaafsLoan(
            loanId = loanApplication.id,
            transactionTitle = loanApplication.title,
            transactionIcon = CategoryIconUtil.getIconId(loanApplication.category),
            paidOffAmount = null,
            principalAmount = formatAmount(loanApplication.amount?.canonicalAmount),
            outstandingAmount = null,
            totalInterestAmount = null,
            completionProgress = 0.0,
            status = com.zalvetec.credit.ibl.common.model.LoanStatus.PENDING,
            isLoanApplication = true,
            transactionTime = parseTimestamp("${loanApplication.createdAt}"),
            termLength = loanApplication.termLength ?: 0,
            type = loanApplication.type.toLoanType(),

            )
    }

    // Only subtracts amounts that share currency and exponent; otherwise null.
    private fun minus(
        amount1: CanonicalAmount?,
        amount2: CanonicalAmount?,
    ): CanonicalAmount? {
        // When both amounts are null the currency and exponent checks pass, so the null check
        // below is what returns null. When only one amount is null its null currency differs from
        // the other's, unless that currency is also null.
        if (amount1?.currency != amount2?.currency || amount1?.exponent != amount2?.exponent) {
            return null
        }
        if (amount1 == null || amount2 == null) {
            return null
        }
        // No clamping is done. If available exceeds granted, the result is negative; for example,
        // 250 minus 1000 gives -750 minor units.
        return CanonicalAmount(
            amount1.minorUnits - amount2.minorUnits,
            amount1.exponent, amount1.currency
        )
    }

    /**
     * The input must carry an explicit offset, because the ISO_OFFSET_DATE_TIME pattern is passed
     * in.
     */
    private fun parseTimestamp(timestamp: String): ZonedDateTime =
        dateTimeParser.parse(timestamp, ISO_OFFSET_DATE_TIME)
}
