/*
 * Submits a first name to the endpoint for the given onboarding step and journey, and turns the
 * outcome into a SetFirstNameResponse. A successful body goes through the shared state mapper with
 * the journey data. A failed body is parsed here to tell an invalid name apart from other server
 * errors.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.data

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.google.gson.GsonBuilder

class UserDataFirstNameRepository(
    private val rest: UserDataFirstNameRestDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {

    suspend fun setFirstName(
        firstName: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SetFirstNameResponse {

        return retrofitApiCall(
            call = { rest.setFirstName(step.toOnboardingEndpoint(), journeyTypeData.apiValue, SetFirstNameRequestJson(firstName)) },
            success = { OnboardingStateJson -> SetFirstNameResponse.Success(onboardingStateJsonMapper.map(OnboardingStateJson, journeyTypeData)) },
            failure = { errorBody, httpCode ->
                try {
                    // A new Gson parses the error body; a body that fails to parse throws, and the
                    // catch below reports it as ServerError(null).
                    val errorJson = GsonBuilder().create().fromJson(errorBody, SetFirstNameResponseErrorJson::class.java)
                    // Only a 400 with code invalid_name counts as Invalid; a 400 with another
                    // code, or a 500 with invalid_name, becomes ServerError carrying the server
                    // message.
                    if (httpCode == 400 && errorJson.code == "invalid_name") {
                        SetFirstNameResponse.Invalid
                    } else {
                        SetFirstNameResponse.ServerError(errorJson.message)
                    }
                } catch (e: Exception) {
                    SetFirstNameResponse.ServerError(null)
                }
            },
            noInternet = { SetFirstNameResponse.NoInternet },
        )
    }
}
