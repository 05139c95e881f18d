/*
 * Turns the credit-account GraphQL responses into domain models. Each public suspend method gives
 * GraphQLApiCall.apiCall four lambdas: the service call, a mapper for the returned data, and
 * factories for the ServerError and NoInternet results. The balance-details mapper reads the
 * optional directCredit node. It picks balances, the credit limit and the APR out of typed lists
 * by string key, parses statement dates into Calendars and converts the payment-method types.
 * Apart from the injected service, no state is kept between calls.
 */
package com.zalvetec.data.curve_credit_data.datasource

import com.zalvetec.data.curve_credit_data.datasource.service.CurveCreditGraphQLService
import com.zalvetec.data.curve_credit_data.domain.model.AutomaticPayment
import com.zalvetec.data.curve_credit_data.domain.model.BalanceDetails
import com.zalvetec.data.curve_credit_data.domain.model.CurveCreditBalanceDetails
import com.zalvetec.data.curve_credit_data.domain.model.GetCurveCreditBalanceDetailsResponse
import com.zalvetec.data.curve_credit_data.domain.model.PaymentMethod
import com.zalvetec.data.curve_credit_data.domain.model.SetPaymentMethodResponse
import com.zalvetec.data.curve_credit_data.domain.model.Statement
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.card.Expiry
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.apolloGateway.DirectCreditQuery
import com.zalvetec.graphql.apolloGateway.SetPaymentMethodRequestMutation
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.pow

/**
 * Holds only the service. Every mapping helper below works only on the response object it is
 * given.
 */
internal class CurveCreditGraphQLDataSource(
    private val service: CurveCreditGraphQLService
) : CurveCreditDataSource {

    // region mapping functions

    private fun DirectCreditQuery.SelectedPaymentMethod.toModel(): PaymentMethod =
        PaymentMethod(
            name = this.name,

            fundingSourceId = this.fundingSourceID,

            imageUrl = this.imageURL,

            lastFour = this.lastFour,

            expiry = Expiry(
                month = this.expiry.month,
                year = this.expiry.year
            ),
        )

    /**
     * This copies the SelectedPaymentMethod mapping field for field. It needs its own extension
     * because each generated GraphQL class is a distinct receiver type.
     */
    private fun DirectCreditQuery.PaymentMethod.toModel(): PaymentMethod =
        PaymentMethod(
            name = this.name,

            fundingSourceId = this.fundingSourceID,

            imageUrl = this.imageURL,

            lastFour = this.lastFour,

            expiry = Expiry(
                month = this.expiry.month,
                year = this.expiry.year
            ),
        )

    /**
     * This copies the same mapping for the mutation's payment-method type, which setPaymentMethod
     * uses.
     */
    private fun SetPaymentMethodRequestMutation.PaymentMethod.toModel(): PaymentMethod =
        PaymentMethod(
            name = this.name,

            fundingSourceId = this.fundingSourceID,

            imageUrl = this.imageURL,

            lastFour = this.lastFour,

            expiry = Expiry(
                month = this.expiry.month,
                year = this.expiry.year
            ),
        )

    /**
     * A missing subtitle becomes an empty string, so the model's subtitle is never null. The title
     * and enabled flag pass through unchanged.
     */
    private fun DirectCreditQuery.AutomaticPayment.toModel(): AutomaticPayment =
        AutomaticPayment(
            title = this.title,

            subtitle = this.subtitle.orEmpty(),

            enabled = this.enabled,
        )

    private fun getBalance(
        directCredit: DirectCreditQuery.DirectCredit?,
        key: String
    ): AmountData? {

        // The result is null when directCredit, its balances list, a matching entry or that
        // entry's amount is absent. If two entries share a type, the first one wins. minorUnits is
        // widened to Long.
        return directCredit?.balances?.firstOrNull { it.type == key }?.amount?.let {
            AmountData(
                minorUnits = it.minorUnits.toLong(),
                currency = CurrencyData(it.currency),
                exponent = it.exponent
            )
        }
    }

    /**
     * Each field is looked up on its own, so any key missing from the response leaves only that
     * field null. A null directCredit makes every field null.
     */
    private fun getBalanceDetails(directCredit: DirectCreditQuery.DirectCredit?) =
        BalanceDetails(
            currentBalance = getBalance(directCredit, CURRENT_BALANCE),

            availableBalance = getBalance(directCredit, AVAILABLE_BALANCE),

            previousBalance = getBalance(directCredit, PREVIOUS_BALANCE),

            newSpendingBalance = getBalance(directCredit, NEW_SPENDING_BALANCE),

            paymentAndCreditBalance = getBalance(directCredit, STATEMENT_CREDITS_BALANCE),

            interestBalance = getBalance(directCredit, INTEREST_CHARGES_AND_FEES_BALANCE),

            currentStatementBalance = getBalance(directCredit, STATEMENT_CURRENT_BALANCE),

            minimumPayment = getBalance(directCredit, MIN_REMAINING_DUE_BALANCE),
        )

    private fun getCalendar(isoDate: String): Calendar {
        val calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat(ISO8601_DATE_FORMAT)
        // The pattern's S counts milliseconds, so a fraction such as .123456 would be read as
        // 123456 ms and move the time by about two minutes. The regex keeps only the first three
        // digits, which gives 123 ms. The input must still match the pattern with a fraction and a
        // trailing Z, or parse throws ParseException.
        val date = formatter.parse(isoDate.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
        calendar.time = date
        return calendar
    }

    /**
     * This works the same way as getBalance but reads the limits list, so an absent node, list or
     * key gives null.
     */
    private fun getLimit(
        directCredit: DirectCreditQuery.DirectCredit?,
        key: String
    ): AmountData? {

        return directCredit?.limits?.firstOrNull { it.type == key }?.amount?.let {
            AmountData(
                minorUnits = it.minorUnits.toLong(),
                currency = CurrencyData(it.currency),
                exponent = it.exponent
            )
        }
    }

    /**
     * Takes a non-null DirectCredit, so the caller wraps it in let and gets a null rate when there
     * is no credit data.
     */
    private fun getRate(
        directCredit: DirectCreditQuery.DirectCredit,
        key: String
    ): Float? = directCredit.rates?.firstOrNull { it.type == key }?.rate?.let {
        // The rate is scaled by its exponent. For example, minorUnits 2499 with exponent 2 gives
        // 2499 / 100 = 24.99f.
        it.minorUnits.toFloat().div(10f.pow(it.exponent))
    }

    // No credit data yields an empty list; missing statements yield null
    private fun getStatements(
        directCredit: DirectCreditQuery.DirectCredit?
    ): List<Statement>? = if (directCredit == null) emptyList() else directCredit.statements?.map {
        // Both dates go through getCalendar. A date it cannot parse throws from inside the success
        // mapper rather than skipping the statement.
        Statement(
            name = it.name,

            validFrom = getCalendar(it.validFrom),

            validTo = getCalendar(it.validTo),

            url = it.url,

            amount = AmountData(
                minorUnits = it.amount.minorUnits.toLong(),
                currency = CurrencyData(it.amount.currency),
                exponent = it.amount.exponent
            )
        )
    }

    // endregion

    override suspend fun getCurveCreditBalanceDetails(): GetCurveCreditBalanceDetailsResponse =
        GraphQLApiCall.apiCall(
            { service.getCurveCreditBalanceDetails() },
            { data ->

                GetCurveCreditBalanceDetailsResponse.Success(
                    curveCreditBalanceDetails = CurveCreditBalanceDetails(
                        balances = getBalanceDetails(data.directCredit),

                        creditLimit = getLimit(data.directCredit, CREDIT_LIMITS),

                        creditRate = data.directCredit?.let { getRate(it, APR) },

                        statements = getStatements(data.directCredit),

                        selectedPaymentMethod = data.directCredit?.selectedPaymentMethod?.toModel(),

                        paymentMethods = data.directCredit?.paymentMethods?.map { it.toModel() },

                        automaticPayment = data.directCredit?.automaticPayment?.toModel()
                    )
                )
            },
            { GetCurveCreditBalanceDetailsResponse.ServerError },
            { GetCurveCreditBalanceDetailsResponse.NoInternet }
        )

    /**
     * The new selection is the first returned method whose isSelected is true, and a null
     * isSelected counts as unselected. If no method is marked, the result is Success with a null
     * selectedPaymentMethod.
     */
    override suspend fun setPaymentMethod(fundingSourceId: String): SetPaymentMethodResponse =
        GraphQLApiCall.apiCall(
            { service.setPaymentMethod(fundingSourceId) },
            { data ->

                SetPaymentMethodResponse.Success(
                    selectedPaymentMethod = data.setDirectCreditPaymentMethod.paymentMethods?.find { it.isSelected == true }?.toModel()
                )
            },
            { SetPaymentMethodResponse.ServerError },
            { SetPaymentMethodResponse.NoInternet }
        )
}

/**
 * These strings are compared exactly with each balance entry's type. A value that the server does
 * not send makes the matching BalanceDetails field null without raising an error.
 */
private const val CURRENT_BALANCE = "currentBalance"
private const val AVAILABLE_BALANCE = "availableBalance"
private const val PREVIOUS_BALANCE = "previousBalance"
private const val NEW_SPENDING_BALANCE = "newSpending"
private const val STATEMENT_CREDITS_BALANCE = "statementCredits"
private const val INTEREST_CHARGES_AND_FEES_BALANCE = "interestCharges"
private const val STATEMENT_CURRENT_BALANCE = "statementCurrentBalance"
private const val MIN_REMAINING_DUE_BALANCE = "minimumRemainingDue"

/**
 * This is the type key that getLimit looks up in the limits list.
 */
private const val CREDIT_LIMITS = "creditLimit"

/**
 * This is the type key that getRate looks up in the rates list.
 */
private const val APR = "apr"

/**
 * Z is quoted, so it is matched as a literal character. The nine S letters read the three-digit
 * fraction left by the trimming in getCalendar.
 */
private const val ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'"
