/*
 * Implements the financial-status contract over HTTP through the injected service. Each call is
 * wrapped in retrofitApiCall, whose success, failure and noInternet lambdas each produce one case
 * of the matching response model. Both calls build the URL from the onboarding step and pass the
 * journey type's apiValue. Confirming maps the returned body into onboarding state, while reading
 * maps the payload into CreditFinancialStatusInfoData and falls back to NotFound when the answer
 * is absent.
 */
package com.zalvetec.onboarding_data.credit_financial_status.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_financial_status.datasource.CreditFinancialStatusDataSource
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model.GetCreditFinancialStatusResponseJson
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model.UpdateCreditFinancialStatusErrorResponseJson
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model.UpdateCreditFinancialStatusRequestJson
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.service.CreditFinancialStatusService
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatus
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatusResponse
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.CreditFinancialStatusInfoData
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.GetCreditFinancialStatusResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

internal class CreditFinancialStatusRemoteDataSource(
    private val service: CreditFinancialStatusService,
    private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditFinancialStatusDataSource {

    /**
     * The request body carries only the decreasedIncomeOrIncreasedExpenses flag. On success, the
     * response JSON is mapped into onboarding state for this journey type.
     */
    override suspend fun confirmFinancialStatus(
        confirmCreditFinancialStatus: ConfirmCreditFinancialStatus,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditFinancialStatusResponse = retrofitApiCall(call = {
        service.updateFinancialStatus(
            url = step.toOnboardingEndpoint(),
            journeyTypeData.apiValue,
            UpdateCreditFinancialStatusRequestJson(
                decreasedIncomeOrIncreasedExpense =
                confirmCreditFinancialStatus.decreasedIncomeOrIncreasedExpenses,
            )
        )
    }, success = { json ->
        ConfirmCreditFinancialStatusResponse.Success(onboardingStateJsonMapper.map(json, journeyTypeData))
    }, failure = { responseBodyString, statusCode ->
        val errorResponse: UpdateCreditFinancialStatusErrorResponseJson? = try {
            // The failure body is parsed leniently. If Gson cannot parse it, the error object is
            // null and ServerError carries a null message instead of the call failing.
            GsonBuilder().create().fromJson(
                responseBodyString,
                UpdateCreditFinancialStatusErrorResponseJson::class.java
            )
        } catch (e: JsonParseException) {
            // JsonSyntaxException is a subclass of JsonParseException, so malformed JSON also ends
            // up here.
            null
        }
        ConfirmCreditFinancialStatusResponse.ServerError(errorResponse?.message)
    }, noInternet = {
        ConfirmCreditFinancialStatusResponse.NoInternet
    })

    /**
     * The product name is mapped before the payload is checked, so Success and NotFound both carry
     * it. When the payload is null, the mapper receives null.
     */
    override suspend fun getFinancialStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditFinancialStatusResponse = retrofitApiCall(call = {
        service.getFinancialStatus(
            url = step.toOnboardingEndpoint(),
            journeyTypeData.apiValue
        )
    }, success = { response ->

        val payload = response.payload

        val creditProduct = creditProductNameJsonMapper.map(
            response.payload?.productName
        )

        if (payload != null && payload.hasNecessaryFields()) {
            // For example, a payload with decreasedIncomeOrIncreasedExpenses = false passes
            // hasNecessaryFields and yields Success with false. The == true comparison turns the
            // nullable Boolean into a plain one.
            GetCreditFinancialStatusResponse.Success(
                data = CreditFinancialStatusInfoData(
                    payload.decreasedIncomeOrIncreasedExpenses == true,
                    creditProductName = creditProduct
                )
            )
        } else {
            // This branch is reached when there is no payload or when the payload's flag is null.
            GetCreditFinancialStatusResponse.NotFound(creditProductName = creditProduct)
        }
    }, failure = { responseBodyString, statusCode ->
        GetCreditFinancialStatusResponse.ServerError
    }, noInternet = {
        GetCreditFinancialStatusResponse.NoInternet
    })

    /**
     * Only the flag decides whether the payload is complete. A missing productName does not send
     * the result to NotFound.
     */
    private fun GetCreditFinancialStatusResponseJson.CreditFinancialStatusInfoDataJson.hasNecessaryFields() =
        decreasedIncomeOrIncreasedExpenses != null
}
