/*
 * Sends a state change for one onboarding step to the remote service and turns the outcome into
 * ChangeOnboardingStateUseCase.Result. The optional request is mapped twice: once into a body that
 * becomes a Gson JsonObject, and once into query values. Both go out with the step's endpoint and
 * the journey's apiValue. retrofitApiCall then picks one of three handlers. A success body is
 * mapped into an OnboardingState, an error body is parsed into ErrorJson and mapped to a
 * step-specific error where possible, and a lack of connection becomes NoInternet.
 */
package com.zalvetec.onboarding_data.common.usecase

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateErrorMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestBodyMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestQueryMapper
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.datasource.remote.service.OnboardingService
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.google.gson.Gson
import com.google.gson.JsonObject

class ChangeOnboardingStateUseCaseImpl(
    private val onboardingService: OnboardingService,
    private val onboardingStateMapper: OnboardingStateJsonMapper,
    private val changeStateRequestBodyMapper: ChangeStateRequestBodyMapper,
    private val changeStateRequestQueryMapper: ChangeStateRequestQueryMapper,
    private val changeStateErrorMapper: ChangeStateErrorMapper,
    private val gson: Gson
) : ChangeOnboardingStateUseCase {
    // Round-trips the value through Gson; a null value becomes an empty object.
    private fun <T> T.toJsonObject(): JsonObject {
        return if (this == null) {
            JsonObject()
        } else {
            // Serialising and then parsing back yields the JSON tree of whatever object the body
            // mapper produced, so the service is always handed a JsonObject whatever the mapper's
            // return type.
            gson.fromJson(
                gson.toJson(this),
                JsonObject::class.java
            )
        }
    }

    override suspend fun <T : OnboardingStep<out Payload>, E : ChangeStateError> invoke(
        step: T,
        journeyTypeData: JourneyTypeData,
        changeStateRequest: ChangeStateRequest<T, E>?,
    ): ChangeOnboardingStateUseCase.Result<E> {
        return retrofitApiCall(
            {
                // Both mappers receive the possibly null request; if the body mapper yields null,
                // the extension above sends an empty JSON object.
                onboardingService.changeState(
                    step.toOnboardingEndpoint(), journeyTypeData.apiValue,
                    changeStateRequestBodyMapper.map(changeStateRequest).toJsonObject(),
                    changeStateRequestQueryMapper.map(changeStateRequest)
                )
            },
            success = { jsonResponse ->
                ChangeOnboardingStateUseCase.Result.Success(
                    onboardingStateMapper.map(
                        jsonResponse,
                        journeyTypeData
                    )
                )
            },
            failure = { errorBody, _ ->
                try {
                    // Parsing failures throw here and are caught below, so a malformed or non-JSON
                    // error body ends as Generic.
                    val errorJson = gson.fromJson(errorBody, ErrorJson::class.java)
                    // The request goes in with the parsed error so the mapper can build an error
                    // of the request's type E; a null result falls back to Generic below.
                    val error = changeStateErrorMapper.map(changeStateRequest, errorJson)
                    if (error != null) ChangeOnboardingStateUseCase.Result.Error.Specific(error)
                    else ChangeOnboardingStateUseCase.Result.Error.generic()
                } catch (e: Throwable) {
                    // Any throwable from parsing or mapping yields Generic instead of escaping
                    // from invoke.
                    ChangeOnboardingStateUseCase.Result.Error.generic()
                }
            },
            noInternet = {
                ChangeOnboardingStateUseCase.Result.Error.noInternet()
            }
        )
    }
}
