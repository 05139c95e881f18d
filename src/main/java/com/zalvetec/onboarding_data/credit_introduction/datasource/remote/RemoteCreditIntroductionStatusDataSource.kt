/*
 * Implements the credit introduction data source over a Retrofit service. Both methods build the
 * endpoint from the onboarding step and pass the journey type's api value, so one instance serves
 * every journey type. Reading the state goes through the shared retrofitApiCall helper, with
 * separate mappers for success, error body and lost connection. Confirming the step handles the
 * Retrofit Response directly instead. On success, the read produces a proceed flag and a product
 * name, while the confirm maps the returned onboarding state through the injected state mapper.
 */
package com.zalvetec.onboarding_data.credit_introduction.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_introduction.datasource.CreditIntroductionStatusDataSource
import com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model.ConfirmCreditIntroductionStatusErrorResponseJson
import com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model.ConfirmCreditIntroductionStatusRequestJson
import com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model.CreditIntroductionResponseJson
import com.zalvetec.onboarding_data.credit_introduction.datasource.service.CreditIntroductionStatusService
import com.zalvetec.onboarding_data.credit_introduction.repository.model.ConfirmCreditIntroductionStatusResponse
import com.zalvetec.onboarding_data.credit_introduction.repository.model.GetCreditIntroductionStateResponse
import com.google.gson.GsonBuilder
import java.io.IOException

class RemoteCreditIntroductionStatusDataSource(
    private val service: CreditIntroductionStatusService,
    private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditIntroductionStatusDataSource {

    override suspend fun getCreditIntroductionState(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditIntroductionStateResponse =
        retrofitApiCall(
            { service.getCreditIntroductionState(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            { response: CreditIntroductionResponseJson ->
                GetCreditIntroductionStateResponse.Success(
                    allowUserToProceed = response.payload?.allowUserToProceed ?: true,
                    productName = creditProductNameJsonMapper.map(response.payload?.productName),
                )
            },
            { errorBody, _ ->
                GetCreditIntroductionStateResponse.ServerError(
                    runCatching { GsonBuilder().create().fromJson(errorBody, ErrorJson::class.java) }.getOrNull()?.message
                )
            },
            noInternet = { GetCreditIntroductionStateResponse.NoInternet },
        )

    override suspend fun confirmStep(
        isConfirmed: Boolean,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditIntroductionStatusResponse {
        // Only the network call itself is treated as a connectivity failure
        val response = try {
            service
                .confirmCreditIntroductionStatusStep(
                    step.toOnboardingEndpoint(),
                    journeyTypeData.apiValue,
                    ConfirmCreditIntroductionStatusRequestJson(isConfirmed)
                )
        } catch (e: IOException) {
            // Any other exception thrown by the call is not caught here and reaches the caller.
            return ConfirmCreditIntroductionStatusResponse.NoInternet
        }
        // A successful status with a null body does not count as success. It falls through to the
        // error branch, which finds no error body, so the message ends up empty.
        return if (response.isSuccessful && response.body() != null) {
            ConfirmCreditIntroductionStatusResponse.Success(
                onboardingStateJsonMapper.map(
                    onboardingStateJson = response.body()!!,
                    journeyTypeData = journeyTypeData
                )
            )
        } else {
            // runCatching turns a missing, malformed or unreadable error body into null, which
            // gives ServerError("") instead of an exception.
            val errorResponse = runCatching {
                GsonBuilder()
                    .create()
                    .fromJson(response.errorBody()?.charStream(), ConfirmCreditIntroductionStatusErrorResponseJson::class.java)
            }.getOrNull()
            ConfirmCreditIntroductionStatusResponse.ServerError(if (errorResponse != null) errorResponse.message else "")
        }
    }
}
