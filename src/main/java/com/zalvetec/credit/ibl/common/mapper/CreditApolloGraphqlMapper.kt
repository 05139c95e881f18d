package com.zalvetec.credit.ibl.common.mapper

import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.charges.common.model.ChargeStatus
import com.zalvetec.credit.ibl.charges.common.model.ChargeType
import com.zalvetec.credit.ibl.common.model.CreditCustomerStatus
import com.zalvetec.credit.ibl.common.model.CreditProductName
import com.zalvetec.credit.ibl.common.model.CurveFlexUserActions
import com.zalvetec.credit.ibl.common.model.Expiry
import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.zalvetec.credit.ibl.common.model.PermittedActions
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.CreditProductCountry
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.ProductAgreementType
import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.CreditAccountStatus
import com.zalvetec.credit.model.Currency
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditChargeType
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import java.util.Locale
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus as ApolloCreditAccountStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerStatus as ApolloCreditCustomerStatus
import com.zalvetec.graphql.apolloGateway.type.LoanStatus as ApolloLoanStatus

/**
 * Common mapper to handle repetitive mapping from graphql response types to our domain model
 */
class CreditApolloGraphqlMapper : CurrencyExt {
    fun mapTermsAndConditions(termsAndConditions: TermsAndConditionsDocuments): List<CurveFlexTermsAndConditionsDocument> {
        // Documents are ordered by their server-supplied order field. sortedBy is stable, so
        // entries sharing an order keep the order in which they arrived.
        return termsAndConditions.documents.map { document ->
            CurveFlexTermsAndConditionsDocument(
                index = document.order,
                name = document.name,
                htmlLink = document.htmlLink,
                pdfLink = document.pdfLink,
            )
        }.sortedBy { it.index }
    }

    fun mapUserActions(actions: CreditCustomerRequiredActions): CurveFlexUserActions =
        when (actions) {
            CreditCustomerRequiredActions.PERFORM_HARD_SEARCH -> CurveFlexUserActions.PERFORM_HARD_SEARCH
            CreditCustomerRequiredActions.SHOW_TERMS_AND_CONDITIONS_AGREEMENT -> CurveFlexUserActions.SHOW_TERMS_AND_CONDITIONS_AGREEMENT
            CreditCustomerRequiredActions.SET_REPAYMENT_FUNDING_SOURCE -> CurveFlexUserActions.SET_REPAYMENT_FUNDING_SOURCE
            CreditCustomerRequiredActions.SET_REPAYMENT_DAY -> CurveFlexUserActions.SET_REPAYMENT_DAY
            CreditCustomerRequiredActions.REAPPLY -> CurveFlexUserActions.REAPPLY
            // Apollo's UNKNOWN__ and any other unmatched value both fall back to UNKNOWN, so a new
            // server enum never makes this mapping throw.
            CreditCustomerRequiredActions.UNKNOWN__ -> CurveFlexUserActions.UNKNOWN
            else -> CurveFlexUserActions.UNKNOWN
        }

    companion object {
        /**
         * These raw product names are matched exactly and case-sensitively by
         * getCreditProductName. Any other spelling maps to UNKNOWN.
         */
        private const val CURVE_FLEX_UK_V1 = "CURVE-FLEX-V1"
        private const val CURVE_FLEX_EUR_LT_V1 = "CURVE-FLEX-EUR-LT-V1"
        private const val CURVE_FLEX_FAAFS_GBP_V1 = "CURVE-FLEX-FAAFS-GBP-V1"
        private const val CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1 = "CURVE-FLEX-FAAFS-CREDIT-BIN-GBP-V1"
    }

    /**
     *  Returns value in minor units
     */
    fun map(canonicalAmount: CanonicalAmount?): Amount? {
        return if (canonicalAmount == null) {
            null
        } else {
            // The minor units and the exponent are carried over unchanged, with no scaling here.
            // For example, 1050 with exponent 2 stands for 10.50.
            Amount(canonicalAmount.minorUnits, Currency(canonicalAmount.currency), canonicalAmount.exponent)
        }
    }

    fun map(status: ApolloCreditCustomerStatus?): CreditCustomerStatus {
        return when (status) {
            ApolloCreditCustomerStatus.BLOCKED -> CreditCustomerStatus.BLOCKED
            ApolloCreditCustomerStatus.CLOSED -> CreditCustomerStatus.CLOSED
            ApolloCreditCustomerStatus.DEFAULTED -> CreditCustomerStatus.DEFAULTED
            ApolloCreditCustomerStatus.SUSPENDED -> CreditCustomerStatus.SUSPENDED
            ApolloCreditCustomerStatus.FORBEARANCE -> CreditCustomerStatus.FORBEARANCE
            ApolloCreditCustomerStatus.LIVE -> CreditCustomerStatus.LIVE
            ApolloCreditCustomerStatus.OVERDUE -> CreditCustomerStatus.OVERDUE
            ApolloCreditCustomerStatus.UNKNOWN__ -> CreditCustomerStatus.UNKNOWN
            null -> CreditCustomerStatus.UNKNOWN
        }
    }

    /**
     * Unlike the other status mappers, this one takes a non-null value. Callers must resolve null
     * themselves.
     */
    fun map(status: CreditProductAgreementType): ProductAgreementType {
        return when (status) {
            CreditProductAgreementType.FIXED_SUM -> ProductAgreementType.FIXED_SUM
            CreditProductAgreementType.FIXED_SUM_RUNNING_ACCOUNT -> ProductAgreementType.FIXED_SUM_RUNNING_ACCOUNT
            CreditProductAgreementType.RUNNING_ACCOUNT -> ProductAgreementType.RUNNING_ACCOUNT
            CreditProductAgreementType.UNKNOWN__ -> ProductAgreementType.UNKNOWN
        }
    }

    fun map(status: CreditChargeStatus?): ChargeStatus {
        return when (status) {
            CreditChargeStatus.CAPTURED -> ChargeStatus.CAPTURED
            CreditChargeStatus.DECLINED -> ChargeStatus.DECLINED
            CreditChargeStatus.PENDING -> ChargeStatus.PENDING
            // UNSPECIFIED is kept distinct from UNKNOWN. Only null and Apollo's UNKNOWN__ become
            // UNKNOWN.
            CreditChargeStatus.UNSPECIFIED -> ChargeStatus.UNSPECIFIED
            null -> ChargeStatus.UNKNOWN
            CreditChargeStatus.UNKNOWN__ -> ChargeStatus.UNKNOWN
        }
    }

    fun map(type: CreditChargeType?): ChargeType {
        return when (type) {
            CreditChargeType.CANCELLATION_REPAYMENT -> ChargeType.CANCELLATION_REPAYMENT
            CreditChargeType.EARLY_REPAYMENT -> ChargeType.EARLY_REPAYMENT
            CreditChargeType.MONTHLY_REPAYMENT -> ChargeType.MONTHLY_REPAYMENT
            CreditChargeType.UNSPECIFIED -> ChargeType.UNSPECIFIED
            CreditChargeType.UNKNOWN__ -> ChargeType.UNKNOWN
            null -> ChargeType.UNKNOWN
        }
    }

    /**
     * Null and any status not listed here, including UNKNOWN__, map to UNKNOWN.
     */
    fun map(accountStatus: ApolloCreditAccountStatus?): CreditAccountStatus {
        return when (accountStatus) {
            ApolloCreditAccountStatus.BLOCKED -> CreditAccountStatus.BLOCKED
            ApolloCreditAccountStatus.CLOSED -> CreditAccountStatus.CLOSED
            ApolloCreditAccountStatus.DEFAULTED -> CreditAccountStatus.DEFAULTED
            ApolloCreditAccountStatus.EXPIRED -> CreditAccountStatus.EXPIRED
            ApolloCreditAccountStatus.FORBEARANCE -> CreditAccountStatus.FORBEARANCE
            ApolloCreditAccountStatus.LIVE -> CreditAccountStatus.LIVE
            ApolloCreditAccountStatus.OVERDUE -> CreditAccountStatus.OVERDUE
            ApolloCreditAccountStatus.SUSPENDED -> CreditAccountStatus.SUSPENDED
            else -> CreditAccountStatus.UNKNOWN
        }
    }

    fun formatDoubleToPercentage(value: Double): String {
        // Locale.ROOT keeps the decimal separator a dot on every device locale, and %% emits a
        // literal percent sign, so 12.5 becomes "12.50%" and 3.456 becomes "3.46%".
        return String.format(Locale.ROOT, "%.2f%%", value)
    }

    fun getCreditProductName(raw: String?): CreditProductName {
        return when (raw) {
            CURVE_FLEX_UK_V1 -> CreditProductName.CURVE_FLEX_UK_V1
            CURVE_FLEX_EUR_LT_V1 -> CreditProductName.CURVE_FLEX_EUR_LT_V1
            CURVE_FLEX_FAAFS_GBP_V1 -> CreditProductName.CURVE_FLEX_FAAFS_GBP_V1
            CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1 -> CreditProductName.CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1
            null -> CreditProductName.UNKNOWN
            else -> {
                // Only non-null names that match no constant are logged, so new products on the
                // server show up in logs. A null name maps to UNKNOWN silently.
                LOG.w("Curve Flex: unknown {$raw} product name")
                CreditProductName.UNKNOWN
            }
        }
    }

    fun getFormattedAmount(amount: Amount?): String? {
        // When no symbol is found for the currency, an empty symbol is used, so the amount is
        // still formatted instead of returning null. Only a null amount gives null.
        return amount?.let { CurrencyFormatUtil.formatCurrency(getSymbol(it.currency) ?: "", it.amount) }
    }

    /**
     * The currency exponent fixes the number of decimals shown. An exponent of 2 always prints two
     * decimals, even when they are zero.
     */
    fun getFormattedAmountWithDecimalString(amount: Amount?): String? {
        return amount?.let {
            CurrencyFormatUtil.formatCurrency(
                symbol = getSymbol(it.currency) ?: "",
                amount = it.amount,
                fixedDecimalCount = it.exponent,
            )
        }
    }

    /**
     * Null and UNKNOWN__ both map to UNKNOWN. Every other Apollo status has a same-named domain
     * value.
     */
    fun mapLoanStatus(loanStatus: ApolloLoanStatus?): LoanStatus {
        return when (loanStatus) {
            ApolloLoanStatus.COMPLETED -> LoanStatus.COMPLETED
            ApolloLoanStatus.LIVE -> LoanStatus.LIVE
            ApolloLoanStatus.PENDING -> LoanStatus.PENDING
            ApolloLoanStatus.SUSPENDED -> LoanStatus.SUSPENDED
            ApolloLoanStatus.VOIDED -> LoanStatus.VOIDED
            ApolloLoanStatus.UNKNOWN__ -> LoanStatus.UNKNOWN
            null -> LoanStatus.UNKNOWN
            ApolloLoanStatus.ACCEPTED -> LoanStatus.ACCEPTED
            ApolloLoanStatus.CANCELLED -> LoanStatus.CANCELLED
            ApolloLoanStatus.PENDING_CANCELLED -> LoanStatus.PENDING_CANCELLED
            ApolloLoanStatus.PENDING_WRITTEN_DOWN -> LoanStatus.PENDING_WRITTEN_DOWN
            ApolloLoanStatus.WRITTEN_DOWN -> LoanStatus.WRITTEN_DOWN
        }
    }

    private fun mapPermittedAction(action: AccountPermittedActions?): PermittedActions {
        return when (action) {
            AccountPermittedActions.EARLY_PAY_NOW -> PermittedActions.EARLY_PAY_NOW
            AccountPermittedActions.PAY_NOW -> PermittedActions.PAY_NOW
            AccountPermittedActions.TOP_UP -> PermittedActions.TOP_UP
            AccountPermittedActions.UNKNOWN__ -> PermittedActions.UNKNOWN
            null -> PermittedActions.UNKNOWN
        }
    }

    /**
     * A null list stays null rather than becoming empty. Unrecognised actions become UNKNOWN
     * entries instead of being dropped, so the list keeps its size, order and duplicates.
     */
    fun mapPermittedActions(actions: List<AccountPermittedActions>?): List<PermittedActions>? {
        return actions?.map { mapPermittedAction(it) }
    }

    fun mapProductCountry(countryCode: String?): CreditProductCountry {
        return CreditProductCountry.fromCountryCode(countryCode)
    }

    /**
     * A missing nickname becomes an empty string. Last digits and expiry stay null when the card
     * details, or the expiry within them, are absent.
     */
    fun mapRepaymentCard(repaymentFundingSourceFields: RepaymentFundingSourceFields?): FlexRepaymentCard? {
        return repaymentFundingSourceFields?.let {
            FlexRepaymentCard(
                id = it.id,
                image = it.imageUrl,
                nickname = it.nickname ?: "",
                last4Digits = it.details?.lastFour,
                expiry = it.details?.expiry?.let { expiry -> Expiry(month = expiry.month, year = expiry.year) },
            )
        }
    }

    /**
     * These overrides delegate unchanged to the CurrencyExt defaults. getSymbol may return null,
     * which the formatters above replace with an empty string.
     */
    override fun getSymbol(currency: Currency): String? = super.getSymbol(currency)

    override fun map(currency: Currency): CurrencyData = super.map(currency)

    override fun map(data: CurrencyData): Currency = super.map(data)
}
