/*
 * Turns a MyCurveCreditQuery response into a GetCurveFlexInformationResult for the customer's
 * credit overview. The public map returns ServerError unless credit and a first account exist,
 * then hands both to the private map. That builds MyCurveFlexInformation from the first account:
 * one status card chosen by priority, the balance ring data, up to three loan rows and the next
 * repayment. Amounts are converted and formatted through the injected CreditApolloGraphqlMapper,
 * and dates through the parser and formatter. No mutable state is held, but the breathing-space
 * check reads the current clock, so the same data can map differently later.
 */
package com.zalvetec.credit.ibl.mycredit.model.mapper

import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.model.CurveFlexLoanListItem
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.model.PermittedActions
import com.zalvetec.credit.ibl.mycredit.model.FlexBalanceInformation
import com.zalvetec.credit.ibl.mycredit.model.FlexInformationCard
import com.zalvetec.credit.ibl.mycredit.model.MyCurveFlexInformation
import com.zalvetec.credit.ibl.mycredit.model.UpcomingRepaymentSummary
import com.zalvetec.credit.ibl.mycredit.usecase.GetCurveFlexInformationResult
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.apolloGateway.flex.MyCurveCreditQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccountExpirationStatus
import com.zalvetec.graphql.apolloGateway.type.CreditBalanceType
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerStatus
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import org.threeten.bp.ZonedDateTime

class CurveFlexInformationMapper internal constructor(
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val mapper: CreditApolloGraphqlMapper
) : CurrencyExt {

    /**
     * Loan statuses counted as active by filterMostRecent; once any loan has one of these, loans
     * with other statuses are dropped from the list.
     */
    private val activeStatuses = listOf(LoanStatus.LIVE, LoanStatus.ACCEPTED, LoanStatus.PENDING)

    fun map(
        it: MyCurveCreditQuery.Data,
        flexUserState: FlexUserState
    ): GetCurveFlexInformationResult {
        // Only the first account is read, and any further accounts are ignored; an empty account
        // list gives null here just as a missing one does.
        val credit = it.customer?.credit
        val account = credit?.accounts?.firstOrNull()

        return when {
            credit == null -> GetCurveFlexInformationResult.ServerError
            account == null -> GetCurveFlexInformationResult.ServerError
            else -> GetCurveFlexInformationResult.Success(
                map(credit, account, flexUserState)
            )
        }
    }

    /**
     * Loans are sorted newest first by parsed createdAt, and compareValues with the arguments
     * swapped puts loans whose date is missing or unparseable last. The blocked flag and the
     * breathing-space flag are each computed once and passed to both the card and the result, so
     * the two always agree.
     */
    private fun map(
        customer: MyCurveCreditQuery.Credit,
        account: MyCurveCreditQuery.Account,
        flexUserState: FlexUserState
    ) =
        account.loans.orEmpty()
            .filterMostRecent()
            .let { filteredLoans ->
                val isUserBlocked = mapper.map(customer.status).isBlocked
                // Evaluated once so the card choice and the returned flag use the same reading of
                // the current time.
                val userInBreathingSpace = isUserInBreathingSpace(customer)
                // repaymentSchedules.firstOrNull() is taken as the upcoming repayment, so an empty
                // schedule list gives a null summary.
                MyCurveFlexInformation(
                    flexInformationCard = account.getCardType(
                        flexUserState = flexUserState,
                        isUserInBreathingSpace = userInBreathingSpace,
                        isUserBlocked = isUserBlocked
                    ),
                    balanceInfo = mapBalanceInformation(account),
                    loans = filteredLoans.map { loan ->
                        loan.mapLoan(
                            isLastItem = loan == filteredLoans.lastOrNull(),
                            isFirstItem = loan == filteredLoans.firstOrNull()
                        )
                    },
                    upcomingRepaymentSummary = account.repaymentSchedules.firstOrNull()
                        .mapUpcomingRepayment(),
                    hasAtLeastOneLoan = customer.hasLoans,
                    outstandingAmount = mapper.map(account.outstandingAmount?.canonicalAmount),
                    isUserBlocked = isUserBlocked,
                    isUserInBreathingSpace = userInBreathingSpace,
                    isAccountExpired = account.accountExpiration?.status == CreditAccountExpirationStatus.EXPIRED
                )
            }

    /**
     * Used when the server doesn't return the paid-off amount of a loan:
     * formats a zero amount in the currency of [fallbackAmount].
     */
    private fun fallbackRepaidAmount(fallbackAmount: CanonicalAmount?): String? =
        mapper.map(fallbackAmount)?.let {
            // Formats FALLBACK_AMOUNT_MINOR_UNITS with the symbol and exponent of the given
            // amount's currency, so a loan with nothing repaid still shows a zero in the
            // principal's currency; the result is null if the amount can't be mapped.
            CurrencyFormatUtil.formatCurrency(
                amount = FALLBACK_AMOUNT_MINOR_UNITS,
                symbol = it.currency.getSymbol().orEmpty(),
                minorUnits = it.exponent

            )
        }

    // If any loan is active, only the active loans are kept.
    // The loans are then ordered by the most recent one and limited to NUMBER_OF_MOST_RECENT_LOANS.
    private fun List<MyCurveCreditQuery.Loan>.filterMostRecent() =
        this.let { allLoans ->
            if (allLoans.any { it.status in activeStatuses }) {
                // If we have any active, filter the loans to hold only 'active' ones.
                allLoans.filter { it.status in activeStatuses }
            } else {
                // If we don't have any active loans, we receive the full list of loans.
                allLoans
            }
        }.sortedWith { lhs, rhs ->
            compareValues(
                dateTimeParser.parseOrNull(rhs.createdAt?.toString()),
                dateTimeParser.parseOrNull(lhs.createdAt?.toString())
            )
        }
            .take(NUMBER_OF_MOST_RECENT_LOANS)

    /**
     * Chooses exactly one card, and the order of the when branches is the priority: breathing
     * space, overdue, due, blocked, under review, rejected, otherwise None. Overdue and due only
     * count when PAY_NOW is permitted and the mapped amount is above MINIMUM_AMOUNT. Example:
     * overdue 0 and due 25 with PAY_NOW gives Due; the same amounts without PAY_NOW fall through
     * to the later branches.
     */
    private fun MyCurveCreditQuery.Account.getCardType(
        isUserInBreathingSpace: Boolean,
        isUserBlocked: Boolean,
        flexUserState: FlexUserState
    ): FlexInformationCard {
        // Shadows the account's own permittedActions; when this is null, both PAY_NOW checks below
        // are false.
        val permittedActions = mapper.mapPermittedActions(permittedActions)
        val isOverdueToShow = overdueAmount?.totalAmount?.canonicalAmount
            .let { mapper.map(it) }
            .let {
                permittedActions?.contains(PermittedActions.PAY_NOW) == true &&
                        it != null &&
                        it.amount > MINIMUM_AMOUNT
            }
        val isDueToShow = dueAmount?.totalAmount?.canonicalAmount
            .let { mapper.map(it) }
            .let {
                permittedActions?.contains(PermittedActions.PAY_NOW) == true &&
                        it != null &&
                        it.amount > MINIMUM_AMOUNT
            }
        val isUserRejected = flexUserState is FlexUserState.Rejected
        val isUserUnderReview = flexUserState is FlexUserState.UnderReview

        return when {
            isUserInBreathingSpace -> FlexInformationCard(
                info = FlexInformationCard.Info.BreathingSpace,
                isClickable = true,
                isWarning = false,
            )
            isOverdueToShow -> FlexInformationCard(
                info = FlexInformationCard.Info.Overdue,
                isClickable = true,
                isWarning = true,
            )
            isDueToShow -> FlexInformationCard(
                info = FlexInformationCard.Info.Due,
                isClickable = true,
                isWarning = true,
            )
            // The blocked card leaves isClickable unset, so it takes the FlexInformationCard
            // default, unlike the other warning cards.
            isUserBlocked -> FlexInformationCard(
                info = FlexInformationCard.Info.Blocked,
                isWarning = true,
            )
            isUserUnderReview -> FlexInformationCard(
                info = FlexInformationCard.Info.UnderReview,
                isClickable = true,
            )
            isUserRejected -> FlexInformationCard(
                info = FlexInformationCard.Info.Declined,
                isClickable = true,
                isWarning = true,
            )
            else -> FlexInformationCard(
                info = FlexInformationCard.Info.None,
            )
        }
    }

    /**
     * True only when the customer status is FORBEARANCE and at least one flag is BREATHING_SPACE
     * with an expiry that parses and is strictly after now. A missing or past expiry does not
     * count, so the state ends on its own once the flag expires.
     */
    private fun isUserInBreathingSpace(customer: MyCurveCreditQuery.Credit): Boolean {
        if (customer.status == CreditCustomerStatus.FORBEARANCE) {
            return customer.flags.any { flag ->
                val expiresAt = dateTimeParser.parseOrNull(flag.expiresAt?.toString())
                // compares the expiry with the current time
                flag.type == CreditFlagType.BREATHING_SPACE && expiresAt != null && expiresAt.isAfter(ZonedDateTime.now())
            }
        }
        return false
    }

    /**
     * The balance type picks the variant: a null or unrecognised type gives Unknown, non-revolving
     * shows only the available credit, and revolving also needs the granted limit, the minimum
     * transaction amount and the utilisation.
     */
    private fun mapBalanceInformation(
        account: MyCurveCreditQuery.Account
    ): FlexBalanceInformation {

        val maxCreditAvailable = mapper.map(account.maxCreditAvailable?.canonicalAmount)
        val minTransactionAmount =
            mapper.map(account.product?.minTransactionAmount?.canonicalAmount)
        val maxCreditGranted = mapper.map(account.maxCreditGranted?.canonicalAmount)
        val creditUtilisation = account.creditUtilisation

        return when (account.product?.balanceType) {
            null -> FlexBalanceInformation.Unknown
            // An amount that can't be mapped or formatted shows as an empty title rather than
            // failing.
            CreditBalanceType.NON_REVOLVING -> FlexBalanceInformation.NonRevolvingBalance(
                title = mapper.getFormattedAmount(amount = maxCreditAvailable).orEmpty(),
                topCaption = com.zalvetec.strings.R.string.my_credit_ring_caption_credit_available
            )
            CreditBalanceType.REVOLVING -> {
                // All four values are required; if any is missing, a placeholder revolving balance
                // with empty texts, default colours and null utilisation is returned.
                if (maxCreditAvailable != null
                    && minTransactionAmount != null
                    && maxCreditGranted != null
                    && creditUtilisation != null
                ) {
                    FlexBalanceInformation.RevolvingBalance(
                        title = mapper.getFormattedAmount(amount = maxCreditAvailable)
                            .orEmpty(),
                        subtitle = mapper.getFormattedAmount(amount = maxCreditGranted)
                            .orEmpty(),
                        topCaption = com.zalvetec.strings.R.string.my_credit_ring_caption_credit_available,
                        progressColors = when {
                            // Utilisation is read as a percentage: 0 up to below 90 is green, 90
                            // to 100 inclusive is amber, and negative values or values over 100
                            // get the default colours. The ring value is the unused share, e.g. 30
                            // gives (100 - 30) / 100 = 0.7. isMinimumCap is true when available
                            // credit is at or below the minimum transaction, e.g. 5 against 10.
                            creditUtilisation >= 0.0 && creditUtilisation < 90.0 -> R.array.ring_green
                            creditUtilisation in 90.0..100.0 -> R.array.ring_amber
                            else -> R.array.default_ring_colors
                        },
                        isMinimumCap = maxCreditAvailable.amount <= minTransactionAmount.amount,
                        creditUtilisation = (100.0 - creditUtilisation) / 100
                    )
                } else {
                    FlexBalanceInformation.RevolvingBalance(
                        title = "",
                        subtitle = "",
                        topCaption = com.zalvetec.strings.R.string.my_credit_ring_caption_credit_available,
                        progressColors = R.array.default_ring_colors,
                        isMinimumCap = false,
                        creditUtilisation = null
                    )
                }
            }
            // Enum value for a type the client doesn't know, treated like a missing type.
            CreditBalanceType.UNKNOWN__ -> FlexBalanceInformation.Unknown
        }
    }

    /**
     * Builds one loan row. When paidOffAmount is missing, repaidAmount falls back to a formatted
     * zero in the principal's currency, and stays null only if the principal is missing too. A
     * missing completionProgress becomes 0.0, an unparseable createdAt becomes an empty string,
     * and the last row gets no divider.
     */
    private fun MyCurveCreditQuery.Loan.mapLoan(
        isLastItem: Boolean,
        isFirstItem: Boolean
    ): CurveFlexLoanListItem {
        return CurveFlexLoanListItem(
            loanId = id,
            transactionTitle = title.orEmpty(),
            transactionIcon = CategoryIconUtil.getIconId(category),
            principalAmount = mapper.getFormattedAmountWithDecimalString(mapper.map(principalAmount?.canonicalAmount)).orEmpty(),
            totalInterestAmount = mapper.getFormattedAmountWithDecimalString(mapper.map(interestAmount?.canonicalAmount)).orEmpty(),
            repaidAmount = mapper.getFormattedAmountWithDecimalString(mapper.map(paidOffAmount?.canonicalAmount))
                ?: fallbackRepaidAmount(principalAmount?.canonicalAmount),
            status = mapper.mapLoanStatus(status),
            completionProgress = completionProgress ?: 0.0,
            showDivider = !isLastItem,
            createdAt = dateTimeParser.parseOrNull(createdAt?.toString())?.let {
                dateTimeFormatter.format(
                    it,
                    DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator
                )
            }.orEmpty(),
            isLastItem = isLastItem,
            isFirstItem = isFirstItem
        )
    }

    /**
     * A null schedule gives a null summary; a missing total amount becomes an empty string, and
     * formatOrEmpty covers a due date that fails to parse.
     */
    private fun MyCurveCreditQuery.RepaymentSchedule?.mapUpcomingRepayment(): UpcomingRepaymentSummary? {
        return this?.let { instalment ->
            UpcomingRepaymentSummary(
                totalAmount = mapper.getFormattedAmountWithDecimalString(mapper.map(instalment.totalAmount?.canonicalAmount))
                    .orEmpty(),
                date = dateTimeFormatter.formatOrEmpty(
                    dateTimeParser.parseOrNull(instalment.dueDate?.toString()),
                    DateTimeFormatter.FormatStyle.Fixed.DayShortMonthYearSpaceSeparator
                ),
            )
        }
    }

    companion object {
        /**
         * Upper bound on loan rows, applied after filtering and sorting.
         */
        private const val NUMBER_OF_MOST_RECENT_LOANS = 3
        /**
         * Overdue and due amounts must be strictly greater than this, so a zero amount shows no
         * payment card.
         */
        private const val MINIMUM_AMOUNT = 0
        /**
         * Zero amount in minor units, formatted as the repaid amount when the server gives none.
         */
        private const val FALLBACK_AMOUNT_MINOR_UNITS: Long = 0
    }
}
