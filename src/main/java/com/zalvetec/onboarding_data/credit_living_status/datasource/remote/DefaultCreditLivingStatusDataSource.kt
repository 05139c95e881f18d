/*
 * Implements the living-status data source over a Retrofit service, passing each request through
 * retrofitApiCall and turning its outcome into a response object. Both calls derive the endpoint
 * from the onboarding step and send the journey type's apiValue. The injected mappers convert
 * between domain and JSON shapes in both directions. Every failure becomes ServerError with no
 * detail kept, and a connectivity problem becomes NoInternet.
 */
package com.zalvetec.onboarding_data.credit_living_status.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_living_status.datasource.CreditLivingStatusDataSource
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.mapper.CreditLivingStatusMapper
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.model.ConfirmCreditLivingStatusRequestJson
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.service.CreditLivingStatusService
import com.zalvetec.onboarding_data.credit_living_status.repository.model.ConfirmCreditLivingStatusResponse
import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus
import com.zalvetec.onboarding_data.credit_living_status.repository.model.GetCreditLivingStatusResponse

/**
 * Holds no mutable state beyond its injected collaborators, so one instance can serve both calls
 * in any order.
 */
class DefaultCreditLivingStatusDataSource(
    private val service: CreditLivingStatusService,
    private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
    private val creditLivingStatusMapper: CreditLivingStatusMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditLivingStatusDataSource {
    /**
     * Maps the domain status to its JSON form before sending. On success it gives the server reply
     * and the same journeyTypeData to onboardingStateJsonMapper to build the Success value. Both
     * failure arguments are ignored.
     */
    override suspend fun confirmLivingStatus(
        selectedLivingStatus: CreditLivingStatus,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditLivingStatusResponse = retrofitApiCall(
        call = {
            service.updateLivingStatus(
                step.toOnboardingEndpoint(),
                journeyTypeData.apiValue,
                ConfirmCreditLivingStatusRequestJson(creditLivingStatusMapper.map(selectedLivingStatus)),
            )
        },
        success = { ConfirmCreditLivingStatusResponse.Success(onboardingStateJsonMapper.map(it, journeyTypeData)) },
        failure = { _, _ -> ConfirmCreditLivingStatusResponse.ServerError },
        noInternet = { ConfirmCreditLivingStatusResponse.NoInternet },
    )

    /**
     * Tolerates a missing payload. If the payload is null, the status and product-name mappers
     * receive null and orEmpty turns the type list into an empty list, so Success is still
     * returned rather than an error. Each listed type is mapped one by one.
     */
    override suspend fun getLivingStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditLivingStatusResponse = retrofitApiCall(
        call = { service.getLivingStatus(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
        success = {
            GetCreditLivingStatusResponse.Success(
                creditLivingStatusMapper.map(it.payload?.selectedLivingStatus),
                it.payload?.livingStatusTypes?.map { type -> creditLivingStatusMapper.map(type) }.orEmpty(),
                creditProductNameJsonMapper.map(it.payload?.productName),
            )
        },
        failure = { _, _ -> GetCreditLivingStatusResponse.ServerError },
        noInternet = { GetCreditLivingStatusResponse.NoInternet },
    )
}
