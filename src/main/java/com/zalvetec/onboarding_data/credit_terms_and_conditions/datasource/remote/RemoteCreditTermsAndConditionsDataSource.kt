/*
 * Fetches and confirms the credit terms and conditions step through a Retrofit service, turning
 * each outcome into the step's sealed response. Both methods build the endpoint from the current
 * step and send the journey type's API value, then hand four lambdas to retrofitApiCall: the
 * request, a success mapper, a two-argument error handler and a trailing no-connection handler.
 * The injected JSON mappers turn the raw body into domain values, and the journey type is passed
 * to the state mapper as well as to the request.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.CreditTermsAndConditionsDataSource
import com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.remote.service.CreditTermsAndConditionsService
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.ConfirmCreditTermsAndConditionsResponse
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model.GetCreditTermsAndConditionsResponse

class RemoteCreditTermsAndConditionsDataSource(
    private val service: CreditTermsAndConditionsService,
    private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditTermsAndConditionsDataSource {

    override suspend fun confirmCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditTermsAndConditionsResponse =
        retrofitApiCall(
            { service.confirmTermsAndConditions(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            { response: OnboardingStateJson ->
                ConfirmCreditTermsAndConditionsResponse.Success(
                    onboardingStateJsonMapper.map(response, journeyTypeData)
                )
            },
            { _, _ -> ConfirmCreditTermsAndConditionsResponse.ServerError },
        ) { ConfirmCreditTermsAndConditionsResponse.NoInternet }

    override suspend fun getCreditTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditTermsAndConditionsResponse =
        retrofitApiCall(
            { service.getTermsAndConditions(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            { response: GetCreditTermsAndConditionsResponseJson ->
                GetCreditTermsAndConditionsResponse.Success(
                    creditProductNameJsonMapper.map(response.payload?.productName)
                )
            },
            { _, _ -> GetCreditTermsAndConditionsResponse.ServerError },
        ) { GetCreditTermsAndConditionsResponse.NoInternet }

}
