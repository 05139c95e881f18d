/*
 * Wraps the remote service for the consent step of the onboarding journey. Both calls build the
 * request from the step's endpoint and the journey's API value, then run it through
 * retrofitApiCall. Its success, failure and noInternet lambdas turn the result into a Success,
 * ServerError or NoInternet response. getDetails also checks the payload before it counts as a
 * success. consent passes the whole body to the shared onboarding state mapper.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.AispConsentDataSource
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.model.SaveAispConsentRequestJson
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.service.AispConsentService
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.GetAispConsentDetailsResponse
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.SaveAispConsentResponse
import com.google.gson.GsonBuilder

/**
 * Put in front of each warning logged here, so the log lines from this data source can be found
 * together.
 */
private const val AISP_TAG = "AISP:"

class RemoteAispConsentDataSource(
    internal val service: AispConsentService,
    private val mapper: RemoteAispConsentMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : AispConsentDataSource {

    /**
     * Success needs both a provider and a non-blank auth URI. The provider is checked first, so a
     * payload with neither field logs and returns only the provider message.
     */
    override suspend fun getDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispConsentDetailsResponse = retrofitApiCall(
        call = {
            service.getDetails(
                url = step.toOnboardingEndpoint(),
                journey = journeyTypeData.apiValue,
            )
        },
        success = { response ->
            val provider = response.payload?.provider
            val authUri = response.payload?.authUri
            when {
                provider == null -> {
                    val message = "Aisp Provider not passed from the BE"
                    LOG.w("$AISP_TAG $message")
                    // The code is fixed at 0 because this response came through the success path,
                    // so no error code from the call is available.
                    GetAispConsentDetailsResponse.ServerError(code = 0, message = message)
                }

                // isNullOrBlank rejects null, "" and whitespace-only values such as " ". It also
                // smart-casts authUri to a non-null String for the Success branch below.
                authUri.isNullOrBlank() -> {
                    val message = "Auth URI not passed from the BE"
                    LOG.w("$AISP_TAG $message")
                    GetAispConsentDetailsResponse.ServerError(code = 0, message = message)
                }

                else -> GetAispConsentDetailsResponse.Success(
                    mapper.mapProvider(provider),
                    authUri,
                )
            }
        },
        failure = { error, code ->
            val response = runCatching {
                // If the error body is not valid ErrorJson, runCatching yields null. The caller
                // then gets a ServerError with the HTTP code from the failure lambda and an empty
                // message.
                GsonBuilder().create().fromJson(error, ErrorJson::class.java)
            }.getOrNull()
            GetAispConsentDetailsResponse.ServerError(code, response?.message.orEmpty())
        },
        noInternet = { GetAispConsentDetailsResponse.NoInternet },
    )

    /**
     * Sends the code and state from the redirect in the request body. The payload is not checked
     * here: any success body is mapped together with the journey data.
     */
    override suspend fun consent(
        code: String,
        state: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SaveAispConsentResponse = retrofitApiCall(
        call = {
            service.consent(
                url = step.toOnboardingEndpoint(),
                journey = journeyTypeData.apiValue,
                request = SaveAispConsentRequestJson(
                    code = code,
                    state = state,
                ),
            )
        },
        success = { response ->
            val mappedResponse = onboardingStateJsonMapper.map(response, journeyTypeData)
            SaveAispConsentResponse.Success(mappedResponse)
        },
        failure = { error, code ->
            val response = runCatching {
                // Parsed the same way as in getDetails. A parse failure still produces a
                // ServerError with an empty message, not an exception.
                GsonBuilder().create().fromJson(error, ErrorJson::class.java)
            }.getOrNull()
            SaveAispConsentResponse.ServerError(code, response?.message.orEmpty())
        },
        noInternet = { SaveAispConsentResponse.NoInternet },
    )
}
