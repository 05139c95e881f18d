/*
 * Turns the US credit payment endpoints into two suspending calls, each run through
 * retrofitApiCall, whose outcome becomes that call's Success, ServerError or NoInternet response.
 * getUsCreditPaymentsData fetches the payment options for an onboarding step and converts the JSON
 * payload into domain objects with toPaymentsData. confirmPayment sends the chosen amount and
 * funding source, then maps the returned onboarding state through onboardingStateJsonMapper. Both
 * build the endpoint from the step and pass the journey's apiValue. Nothing is stored between
 * calls beyond the two injected collaborators.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.repository

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.UsCreditPaymentDataSource
import com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model.ConfirmPaymentRequestJson
import com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model.PaymentsInfoPayloadJson
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.Amount
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.FundingSource
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.PaymentAmount
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.PaymentAmountType
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.UsCreditPaymentsData
import com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.model.ConfirmUsCreditPaymentResponse
import com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.model.GetUsCreditPaymentsDataResponse

/**
 * Only the injected data source and state mapper are held, so calls made on one instance do not
 * affect each other.
 */
class UsCreditPaymentRepository(
    private val dataSource: UsCreditPaymentDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {

    /**
     * Payment amounts with a null type are dropped first, because the type is converted by name
     * through PaymentAmountType.valueOf, and that needs the string to match a constant name
     * exactly. Funding sources are all kept, and a null balance list stays null.
     */
    private fun PaymentsInfoPayloadJson.toPaymentsData() = UsCreditPaymentsData(
        paymentAmounts = paymentAmounts.filter { it.type != null }.map {
            // A missing JSON amount still yields an Amount, with all three fields null, rather
            // than a null amount.
            PaymentAmount(
                id = it.id,
                amount = com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.Amount(
                    minorUnits = it.amount?.minorUnits,
                    exponent = it.amount?.exponent,
                    currency = it.amount?.currency
                ),
                title = it.title,
                description = it.description,
                type = PaymentAmountType.valueOf(it.type.toString()),
                isSelected = it.isSelected,
            )
        },
        fundingSources = fundingSources.map { source ->
            FundingSource(
                id = source.id,
                imageUrl = source.imageUrl,
                name = source.name,
                defaultCurrency = source.defaultCurrency,
                currencies = source.currencies,
                balance = source.balance?.map { amount ->
                    com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.Amount(
                        minorUnits = amount.minorUnits,
                        exponent = amount.exponent,
                        currency = amount.currency,
                    )
                },
                firstSix = source.firstSix,
                lastFour = source.lastFour,
                expiry = source.expiry,
                isSelected = source.isSelected,
            )
        },
        repaymentTCUrl = repaymentTCUrl,
    )

    /**
     * Null amount fields are filled in before sending: the numeric fields become 0 and a null
     * currency becomes an empty string, so Amount(null, 2, "USD") is sent with minorUnits 0. Both
     * failure arguments are ignored, so every server failure becomes ServerError.
     */
    suspend fun confirmPayment(
        amount: Amount,
        fundingSourceId: String,
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmUsCreditPaymentResponse =
        retrofitApiCall(
            call = {
                val endpoint = step.toOnboardingEndpoint()
                val amountJson = AmountJson(
                    minorUnits = amount.minorUnits ?: 0,
                    exponent = amount.exponent ?: 0,
                    currency = amount.currency ?: "",
                )
                val request = ConfirmPaymentRequestJson(
                    amount = amountJson,
                    fundingSourceId = fundingSourceId,
                )
                dataSource.confirmPayment(endpoint, request, journey.apiValue)
            },
            success = { response ->
                ConfirmUsCreditPaymentResponse.Success(
                    onboardingState = onboardingStateJsonMapper.map(response, journey)
                )
            },
            failure = { _, _ -> ConfirmUsCreditPaymentResponse.ServerError },
            noInternet = { ConfirmUsCreditPaymentResponse.NoInternet },
        )

    /**
     * The payload is converted inside the success mapper, so the filtering and type conversion in
     * toPaymentsData run only on a successful response.
     */
    suspend fun getUsCreditPaymentsData(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetUsCreditPaymentsDataResponse =
        retrofitApiCall(
            call = {
                val endpoint = step.toOnboardingEndpoint()
                dataSource.getUsCreditPaymentData(endpoint, journey.apiValue)
            },
            success = { response ->
                GetUsCreditPaymentsDataResponse.Success(
                    paymentsData = response.payload.toPaymentsData()
                )
            },
            failure = { _, _ -> GetUsCreditPaymentsDataResponse.ServerError },
            noInternet = { GetUsCreditPaymentsDataResponse.NoInternet },
        )
}
