/*
 * Calls the provider-selector API through Retrofit and turns each outcome into the repository's
 * response types. Both methods build the endpoint from the onboarding step and pass the journey
 * type's apiValue. They then hand retrofitApiCall a call, a success mapper, a failure mapper that
 * pulls the server's error message out of the body, and a no-internet value. Fetching maps
 * provider JSON to AispProviderData here, while selecting passes the response to the shared
 * OnboardingStateJsonMapper. No state is kept between calls.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.AispProviderSelectorDataSource
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.model.GetAispProviderResponseJson
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.model.SelectAispProviderRequestJson
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.service.AispProviderSelectorService
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.AispProviderData
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.GetAispProviderSelectorResponse
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.SelectAispProviderSelectorResponse
import com.google.gson.GsonBuilder

internal class RemoteAispProviderSelectorDataSource(
    private val service: AispProviderSelectorService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : AispProviderSelectorDataSource {
    /**
     * A missing payload or a missing provider list yields Success with an empty list rather than
     * an error. For example, a payload holding two providers gives Success with two
     * AispProviderData in the same order. On failure, errorBody is parsed as ErrorJson. If parsing
     * throws or returns null, message falls back to empty and the HTTP code is still kept.
     */
    override suspend fun getProviders(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispProviderSelectorResponse = retrofitApiCall(
        call = { service.getProviders(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
        success = { response ->
            GetAispProviderSelectorResponse.Success(response.payload?.providers.orEmpty().map(::mapProvider))
        },
        failure = { errorBody, code ->
            GetAispProviderSelectorResponse.ServerError(
                code = code,
                message = runCatching { GsonBuilder().create().fromJson(errorBody, ErrorJson::class.java) }
                    .getOrNull()
                    ?.message
                    .orEmpty(),
            )
        },
        noInternet = {
            GetAispProviderSelectorResponse.NoInternet
        },
    )

    /**
     * Copies the four fields one to one, with no validation or defaults applied.
     */
    private fun mapProvider(provider: GetAispProviderResponseJson.AispProviderJson) = AispProviderData(
        providerId = provider.providerId,
        displayName = provider.displayName,
        country = provider.country,
        logoUrl = provider.logoUrl,
    )

    /**
     * On success, the whole response and journeyTypeData go to onboardingStateJsonMapper, so the
     * result carries a mapped onboarding state rather than provider data. Failure handling matches
     * getProviders, including the empty-message fallback when the error body can't be parsed.
     */
    override suspend fun selectProvider(
        providerId: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SelectAispProviderSelectorResponse = retrofitApiCall(
        call = {
            service.selectProvider(
                step.toOnboardingEndpoint(),
                journeyTypeData.apiValue,
                SelectAispProviderRequestJson(providerId),
            )
        },
        success = {
            SelectAispProviderSelectorResponse.Success(onboardingStateJsonMapper.map(it, journeyTypeData))
        },
        failure = { errorBody, code ->
            SelectAispProviderSelectorResponse.ServerError(
                code = code,
                message = runCatching { GsonBuilder().create().fromJson(errorBody, ErrorJson::class.java) }
                    .getOrNull()
                    ?.message
                    .orEmpty(),
            )
        },
        noInternet = {
            SelectAispProviderSelectorResponse.NoInternet
        },
    )
}
