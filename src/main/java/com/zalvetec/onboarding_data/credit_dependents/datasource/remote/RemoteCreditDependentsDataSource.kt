/*
 * Carries out the dependents data source over HTTP. Each method builds a CreditDependentsService
 * call from the step's endpoint and the journey's apiValue, then passes it to retrofitApiCall
 * along with success, failure and noInternet lambdas. Each lambda yields one case of the method's
 * response type. A successful confirmation becomes the next onboarding state, and a successful
 * load is flattened out of its JSON payload.
 */
package com.zalvetec.onboarding_data.credit_dependents.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_dependents.datasource.CreditDependentsDataSource
import com.zalvetec.onboarding_data.credit_dependents.datasource.remote.service.ConfirmCreditDependentsRequestJson
import com.zalvetec.onboarding_data.credit_dependents.datasource.remote.service.CreditDependentsService
import com.zalvetec.onboarding_data.credit_dependents.repository.model.ConfirmCreditDependentsResponse
import com.zalvetec.onboarding_data.credit_dependents.repository.model.GetCreditDependentsResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

/**
 * The two mappers are used only on success paths: the state mapper after a confirmation, and the
 * product-name mapper when loading.
 */
class RemoteCreditDependentsDataSource(
    private val service: CreditDependentsService,
    private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditDependentsDataSource {

    override suspend fun confirmCreditDependents(
        numberOfDependents: Int,
        numberOfDependentsLivingWithYou: Int,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditDependentsResponse {
        // The request class maps these field names to snake_case JSON keys.
        val body = ConfirmCreditDependentsRequestJson(
            numberOfDependents = numberOfDependents,
            numberOfDependentsLivingWithYou = numberOfDependentsLivingWithYou
        )

        return retrofitApiCall(
            call = { service.confirmDependents(step.toOnboardingEndpoint(), journeyTypeData.apiValue, body) },
            success = { response ->
                val state = onboardingStateJsonMapper.map(
                    onboardingStateJson = response,
                    journeyTypeData = journeyTypeData,
                )
                ConfirmCreditDependentsResponse.Success(next = state)
            },
            failure = { details, code ->
                val errorJson = try {
                    // The error body is parsed as ErrorJson. Any Gson parse error, including
                    // JsonSyntaxException, which extends JsonParseException, leaves errorJson
                    // null, so ServerError then receives a null message.
                    GsonBuilder().create().fromJson<ErrorJson>(details, ErrorJson::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                ConfirmCreditDependentsResponse.ServerError(errorJson?.message)
            },
            noInternet = { ConfirmCreditDependentsResponse.NoInternet }
        )
    }

    /**
     * Unlike a confirmation, a missing payload is not treated as an error here. Every field then
     * becomes null, and the product-name mapper receives null.
     */
    override suspend fun getDependents(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditDependentsResponse =
        retrofitApiCall(
            call = { service.getDependents(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            success = { response ->
                GetCreditDependentsResponse.Success(
                    numberOfDependents = response.payload?.numberOfDependents,
                    numberOfDependentsLivingWithYou = response.payload?.numberOfDependentsLivingWithYou,
                    creditProductName = creditProductNameJsonMapper.map(
                        response.payload?.productName
                    ),
                )
            },
            failure = { details, code ->
                val errorJson = try {
                    // Parsing works as in the confirmation, but an absent message becomes an empty
                    // string here. GetCreditDependentsResponse.ServerError therefore always
                    // receives a non-null value.
                    GsonBuilder().create().fromJson<ErrorJson?>(details, ErrorJson::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                GetCreditDependentsResponse.ServerError(errorJson?.message ?: "")
            },
            noInternet = { GetCreditDependentsResponse.NoInternet }
        )
}
