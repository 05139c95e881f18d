/*
 * Implements the credit user details data source over a Retrofit service. Each method takes the
 * endpoint from the onboarding step and the journey's API value, runs the call through
 * retrofitApiCall, and maps the outcome to a success, server error or no-internet response. A
 * confirmed submission becomes the next onboarding state through the state mapper. A fetch copies
 * the payload fields and maps the product name. Error text is parsed with Gson into ErrorJson to
 * extract a message.
 */
package com.zalvetec.onboarding_data.credit_user_details.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_user_details.datasource.CreditUserDetailsDataSource
import com.zalvetec.onboarding_data.credit_user_details.datasource.remote.service.CreditUserDetailsService
import com.zalvetec.onboarding_data.credit_user_details.repository.model.ConfirmCreditUserDetailsResponse
import com.zalvetec.onboarding_data.credit_user_details.repository.model.GetCreditUserDetailsResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

class RemoteCreditUserDetailsDataSource(
    private val service: CreditUserDetailsService,
    private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditUserDetailsDataSource {

    /**
     * Sends the three entered fields to the URL taken from the current step. On success, the state
     * mapper combines the response with journeyTypeData, and the result is carried as next in
     * Success.
     */
    override suspend fun confirmUserDetails(
        firstName: String,
        lastName: String,
        personalIdNumber: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditUserDetailsResponse {
        // The failure lambda ignores its second argument and reads only the error message text,
        // treating it as a possible ErrorJson body.
        return retrofitApiCall(
            call = {
                service.confirmUserDetails(
                    url = step.toOnboardingEndpoint(),
                    journey = journeyTypeData.apiValue,
                    request = ConfirmCreditUserDetailsRequestJson(
                        firstName = firstName,
                        lastName = lastName,
                        personalIdNumber = personalIdNumber,
                    )
                )
            },
            success = { response: OnboardingStateJson ->
                ConfirmCreditUserDetailsResponse.Success(
                    next = onboardingStateJsonMapper.map(response, journeyTypeData)
                )
            },
            failure = { errorMessage, _ ->
                val errorJson = try {
                    // A new Gson instance is built on each failure, and text that is not valid
                    // JSON throws JsonParseException.
                    GsonBuilder().create().fromJson(errorMessage, ErrorJson::class.java)
                } catch (e: JsonParseException) {
                    // If the text cannot be parsed, the result is a ServerError with a null
                    // message, and the exception does not propagate.
                    null
                }
                ConfirmCreditUserDetailsResponse.ServerError(errorJson?.message)
            },
            noInternet = { ConfirmCreditUserDetailsResponse.NoInternet }
        )
    }

    /**
     * When the payload is absent, every name and ID field becomes null and the product name mapper
     * receives null.
     */
    override suspend fun getUserDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditUserDetailsResponse {
        return retrofitApiCall(
            call = {
                service.getUserDetails(
                    url = step.toOnboardingEndpoint(),
                    journey = journeyTypeData.apiValue,
                )
            },
            success = { response: GetCreditUserDetailsJson ->
                GetCreditUserDetailsResponse.Success(
                    firstName = response.payload?.firstName,
                    lastName = response.payload?.lastName,
                    personalIdNumber = response.payload?.personalIdNumber,
                    creditProductName = creditProductNameJsonMapper.map(response.payload?.productName),
                )
            },
            failure = { errorMessage, _ ->
                val errorJson = try {
                    // Parses the same way as confirmUserDetails, but here a missing message
                    // becomes an empty string through the elvis fallback.
                    GsonBuilder().create().fromJson(errorMessage, ErrorJson::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                GetCreditUserDetailsResponse.ServerError(
                    message = errorJson?.message ?: "",
                )
            },
            noInternet = { GetCreditUserDetailsResponse.NoInternet }
        )
    }
}
