/*
 * Sends a mobile number for an onboarding step and turns the HTTP result into a
 * SetMobileNumberResponse. The request goes through the REST data source. A success body is mapped
 * to onboarding state for the journey. On failure, the error body is parsed to pick a specific
 * result.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.data

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.google.gson.GsonBuilder

class MobileNumberInputRepository(
    private val rest: MobileNumberInputRestDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {
    /**
     * The prefix is sent as a decimal string, so 44 becomes "44". The URL comes from the step, and
     * the journey query value comes from journeyTypeData.apiValue.
     */
    suspend fun updateMobileNumber(
        prefix: Int,
        number: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): SetMobileNumberResponse = retrofitApiCall(
        call = { 
            rest.setMobileNumber(step.toOnboardingEndpoint(), journeyTypeData.apiValue, SetMobileNumberRequestJson(prefix.toString() ,number))
         },
        success = { json ->
            SetMobileNumberResponse.Success(onboardingStateJsonMapper.map(json, journeyTypeData))
        },
        failure = { errorBody, errorCode ->
            // An unparsable error body is reported as a server error without a message
            try {
                val responseJson = GsonBuilder().create().fromJson(errorBody, SetMobileNumberErrorResponseJson::class.java)
                // A specific result needs both the status and the body code to match. A 409 with
                // any other code falls through to ServerError with the body's message.
                when {
                    errorCode == 409 && responseJson.code == "number_conflict" -> SetMobileNumberResponse.DuplicateNumber
                    errorCode == 400 && responseJson.code == "invalid_number" -> SetMobileNumberResponse.InvalidNumber
                    else -> SetMobileNumberResponse.ServerError(responseJson.message)
                }
            } catch (e: Exception) {
                SetMobileNumberResponse.ServerError(null)
            }
        },
        noInternet = { SetMobileNumberResponse.NoInternet }
    )
}
