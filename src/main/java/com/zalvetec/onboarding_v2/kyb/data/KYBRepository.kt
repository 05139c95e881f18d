/*
 * Sends the KYB onboarding requests for the current step and turns each outcome into a Success,
 * ServerError or NoInternet result. Both methods follow the same path: the step gives the POST URL
 * through toOnboardingEndpoint, and the journey's apiValue goes as a query parameter. A success
 * body is mapped with onboardingStateJsonMapper using the same journeyTypeData. An error body is
 * parsed with Gson only to pull out a message. No state is kept between calls apart from the two
 * injected collaborators.
 */
package com.zalvetec.onboarding_v2.kyb.data

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_v2.kyb_failed.data.model.ContinueAsCustomerErrorResponseJson
import com.zalvetec.onboarding_v2.kyb_failed.data.model.ContinueAsCustomerRequestJson
import com.zalvetec.onboarding_v2.kyb_failed.data.model.ContinueAsCustomerResponse
import com.google.gson.GsonBuilder

class KYBRepository(
    private val rest: KYBRestDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {

    /**
     * Always sends continueAsConsumer = true. The caller picks only the step and journey, and the
     * same journeyTypeData goes both into the query and into the mapper, so the mapped state
     * matches the journey that was sent.
     */
    suspend fun continueAsCustomer(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ContinueAsCustomerResponse {
        return retrofitApiCall(
            call = {
                rest.continueOnboardingWithCustomerCard(
                    endpoint = step.toOnboardingEndpoint(),
                    journey = journeyTypeData.apiValue,
                    continueAsCustomerRequest = ContinueAsCustomerRequestJson(continueAsConsumer = true)
                )
            },
            success = { ContinueAsCustomerResponse.Success(onboardingStateJsonMapper.map(it, journeyTypeData)) },
            failure = { errorBody, _ ->
                try {
                    // A new Gson instance is built on each failure. Only the message field is
                    // read, and code is ignored.
                    val gson = GsonBuilder().create()
                    val errorResponse = gson.fromJson(
                        errorBody,
                        ContinueAsCustomerErrorResponseJson::class.java
                    )
                    ContinueAsCustomerResponse.ServerError(errorResponse.message)
                } catch (e: Exception) {
                    // Any exception while parsing falls back to a ServerError with a null message,
                    // so callers must handle a missing message. This includes malformed JSON, or a
                    // null parse result whose message access then throws.
                    ContinueAsCustomerResponse.ServerError(null)
                }
            },
            noInternet = { ContinueAsCustomerResponse.NoInternet }
        )
    }

    /**
     * Flattens the domain request into the wire body. Company fields stay top-level, and the
     * address fields are nested under address. buildingNumber is renamed to houseNumber, so a
     * request with buildingNumber "12" and city "Leeds" is sent as address.house_number "12" and
     * address.city "Leeds".
     */
    suspend fun updateCompanyInfo(
        journeyTypeData: JourneyTypeData,
        request: UpdateCompanyInfoRequest,
        step: OnboardingStep<out Payload>,
    ): UpdateCompanyInfoResponse {
        return retrofitApiCall(
            call = {
                rest.updateCompanyInfo(
                    endpoint = step.toOnboardingEndpoint(),
                    journey = journeyTypeData.apiValue,
                    request = UpdateCompanyInfoRequestJson(
                        companyName = request.companyName,
                        industry = request.industry,
                        registrationNumber = request.registrationNumber,
                        turnover = request.turnover,
                        monthlySpend = request.monthlySpend,
                        taxNumber = request.taxNumber,
                        address = UpdateCompanyInfoAddress(
                            houseNumber = request.buildingNumber,
                            line1 = request.line1,
                            line2 = request.line2,
                            postcode = request.postcode,
                            city = request.city,
                            countryCode = request.countryCode,
                        ),
                    )
                )
            },
            success = { UpdateCompanyInfoResponse.Success(onboardingStateJsonMapper.map(it, journeyTypeData)) },
            failure = { errorBody, _ ->
                try {
                    // Uses the same fallback as continueAsCustomer, but parses against
                    // UpdateCompanyInfoErrorResponseJson. A body that fails to parse yields
                    // ServerError(null).
                    val gson = GsonBuilder().create()
                    val errorResponse = gson.fromJson(
                        errorBody,
                        UpdateCompanyInfoErrorResponseJson::class.java
                    )
                    UpdateCompanyInfoResponse.ServerError(errorResponse.message)
                } catch (e: Exception) {
                    UpdateCompanyInfoResponse.ServerError(null)
                }
            },
            noInternet = { UpdateCompanyInfoResponse.NoInternet }
        )
    }
}
