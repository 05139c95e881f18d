/*
 * Sends a date of birth to the current step's onboarding endpoint and turns the outcome into a
 * SetDateOfBirthResponse. retrofitApiCall runs the Retrofit call and builds the result with one of
 * three lambdas. The failure lambda reads the error body so it can tell age-range rejections apart
 * from other errors.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.data

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.google.gson.GsonBuilder

class SetDateOfBirthDataSource(
    private val rest: SetDateOfBirthRestDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {
    /**
     * The URL comes from the step and the journey query from journeyTypeData.apiValue.
     * journeyTypeData also goes to the mapper, so the next state is built for the same journey.
     */
    suspend fun setDateOfBirth(
        dateOfBirth: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SetDateOfBirthResponse =
        retrofitApiCall(
            call = {
                rest.setDateOfBirth(
                    url = step.toOnboardingEndpoint(),
                    journey = journeyTypeData.apiValue,
                    request = SetDateOfBirthRequestJson(dateOfBirth),
                )
            },
            success = { rawJson ->
                SetDateOfBirthResponse.Success(
                    next = onboardingStateJsonMapper.map(rawJson, journeyTypeData),
                )
            },
            // A 400 with a known code means the date of birth is out of the allowed age range
            failure = ifError@{ errorBody, code ->
                try {
                    // A fresh Gson instance parses the raw error body. Malformed JSON throws and
                    // ends in the catch below.
                    val errorJson =
                        GsonBuilder().create()
                            .fromJson(errorBody, SetDateOfBirthErrorResponseJson::class.java)

                    when {
                        // The HTTP status and the body code must both match. A 400 with
                        // invalid_dob gives Underage, but a 500 with that code, or a 400 with
                        // another code, gives ServerError with the body's message.
                        code == 400 && errorJson.code == INVALID_DOB_UNDERAGE -> {
                            return@ifError SetDateOfBirthResponse.Underage
                        }
                        code == 400 && errorJson.code == INVALID_DOB_OVERAGE -> {
                            return@ifError SetDateOfBirthResponse.Overage
                        }
                        else -> SetDateOfBirthResponse.ServerError(errorJson.message)
                    }
                } catch (e: Exception) {
                    // This is also reached for an empty error body, because Gson then returns null
                    // and reading errorJson.code throws.
                    SetDateOfBirthResponse.ServerError(null)
                }
            },
            noInternet = { SetDateOfBirthResponse.NoInternet },
        )

    private companion object {
        const val INVALID_DOB_UNDERAGE: String = "invalid_dob"
        const val INVALID_DOB_OVERAGE: String = "invalid_dob_exceeded"
    }
}
