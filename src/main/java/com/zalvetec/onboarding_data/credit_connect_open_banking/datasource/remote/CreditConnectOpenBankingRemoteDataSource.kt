/*
 * Confirms the open-banking onboarding step through Retrofit. The step is turned into its endpoint
 * URL and the journey type is sent as its API value. The reply is mapped into onboarding state and
 * wrapped in Success, while the failure and no-connectivity branches become ServerError and
 * NoInternet.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.CreditConnectOpenBankingDataSource
import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.remote.service.CreditConnectOpenBankingService
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.model.ConfirmConnectOpenBankingResponse

/**
 * Holds the Retrofit service that performs the request and the mapper that turns the returned
 * onboarding state JSON into the domain wrapper.
 */
class CreditConnectOpenBankingRemoteDataSource(
    private val service: CreditConnectOpenBankingService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditConnectOpenBankingDataSource {

    /**
     * retrofitApiCall takes four lambdas. call performs the request, success receives the
     * response, failure gets two values that are ignored, and noInternet takes no input. The same
     * journeyTypeData feeds both the journey argument and the mapper, so the request and the
     * mapping agree on one journey.
     */
    override suspend fun confirmConnectOpenBanking(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmConnectOpenBankingResponse = retrofitApiCall(
        call = {
            service.confirmConnectOpenBankingStep(
                url = step.toOnboardingEndpoint(),
                journey = journeyTypeData.apiValue
            )
        },
        success = { response ->
            val onboardingStateWrapper = onboardingStateJsonMapper.map(onboardingStateJson = response, journeyTypeData = journeyTypeData)
            ConfirmConnectOpenBankingResponse.Success(
                details = onboardingStateWrapper
            )
        },
        failure = { _, _ ->
            ConfirmConnectOpenBankingResponse.ServerError
        },
        noInternet = {
            ConfirmConnectOpenBankingResponse.NoInternet
        }
    )

}
