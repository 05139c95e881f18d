/*
 * Submits a last name to the current onboarding step's endpoint and maps the outcome to a
 * SetLastNameResponse. retrofitApiCall receives four lambdas: the request itself, a success
 * mapper, a failure mapper and a no-connection result. The success mapper builds an
 * OnboardingState from the returned JSON and the same journey data. The failure mapper parses the
 * error body.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.data

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.google.gson.GsonBuilder

class UserDataLastNameRepository(
    private val rest: UserDataLastNameRestDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {
    suspend fun setLastName(
        lastName: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): SetLastNameResponse {
        return retrofitApiCall(
            call = {
                rest.setLastName(
                    url = step.toOnboardingEndpoint(),
                    journey = journeyTypeData.apiValue,
                    request = SetLastNameRequestJson(lastName = lastName)
                )
            },
            success = { json ->
                SetLastNameResponse.Success(
                    onboardingState = onboardingStateJsonMapper.map(json, journeyTypeData)
                )
            },
            failure = { errorString, code ->
                try {
                    val errorBody = GsonBuilder().create().fromJson(errorString, SetLastNameResponseErrorJson::class.java)
                    // Only HTTP 400 with the code "invalid_name" counts as Invalid. For example, a
                    // 400 with another code, or a 500 with "invalid_name", becomes ServerError
                    // carrying the body's message.
                    if (code == 400 && errorBody.code == "invalid_name") {
                        SetLastNameResponse.Invalid
                    } else {
                        SetLastNameResponse.ServerError(fallbackMessage = errorBody.message)
                    }
                } catch (e: Exception) {
                    // Any exception while reading the error body, such as a non-JSON body, yields
                    // ServerError with no fallback message.
                    SetLastNameResponse.ServerError(fallbackMessage = null)
                }
            },
            noInternet = {
                SetLastNameResponse.NoInternet
            }
        )
    }
}
