/*
 * Implements the employment-status data source against a remote service, turning each request
 * outcome into a sealed response type. Both methods derive the URL from the step and send the
 * journey's API value, then hand the request to retrofitApiCall with separate branches for
 * success, failure and no connectivity. Fetched payloads become domain statuses and a product
 * name. Confirmation results carry the mapped onboarding state for the same journey.
 */
package com.zalvetec.onboarding_data.credit_employment_status.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_employment_status.datasource.CreditEmploymentStatusDataSource
import com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model.ConfirmCreditEmploymentStatusRequestJson
import com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model.CreditEmploymentStatusPayloadJsonMapper
import com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.service.CreditEmploymentStatusService
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.ConfirmCreditEmploymentStatusResponse
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.EmploymentStatusData
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.GetCreditEmploymentStatusResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

/**
 * The service performs the requests; the product-name mapper and onboarding-state mapper convert
 * the returned values.
 */
internal class CreditEmploymentStatusRemoteDataSource(
  private val service: CreditEmploymentStatusService,
  private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
  private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CreditEmploymentStatusDataSource, CreditEmploymentStatusPayloadJsonMapper {

  override suspend fun getCreditEmploymentStatus(
    journeyTypeData: JourneyTypeData,
    step: OnboardingStep<out Payload>,
  ): GetCreditEmploymentStatusResponse = retrofitApiCall(
    call = {
      service.getEmploymentStatus(
        url = step.toOnboardingEndpoint(),
        journey = journeyTypeData.apiValue,
      )
    },
    success = { response ->
        response.payload?.let {
            // A successful reply with no payload becomes NotFound rather than an error, while any
            // failure collapses to ServerError without a message.
            GetCreditEmploymentStatusResponse.Success(
                employmentStatus = it.toCreditEmploymentStatus(),
                selectedEmploymentStatus = it.toSelectedCreditEmploymentStatus(),
                creditProductName = creditProductNameJsonMapper.map(it.productName)
            )
        } ?: GetCreditEmploymentStatusResponse.NotFound
    },
    failure = { _, _ -> GetCreditEmploymentStatusResponse.ServerError },
    noInternet = { GetCreditEmploymentStatusResponse.NoInternet }
  )

  /**
   * Only the status value of each selected entry is sent, so two selections produce a request
   * holding two values, and an empty list sends an empty list.
   */
  override suspend fun confirmCreditEmploymentStatusStep(
    journeyTypeData: JourneyTypeData,
    employmentStatus: List<EmploymentStatusData>,
    step: OnboardingStep<out Payload>,
  ): ConfirmCreditEmploymentStatusResponse = retrofitApiCall(
    call = {
      service.confirmEmploymentStatusStep(
        url = step.toOnboardingEndpoint(),
        journey = journeyTypeData.apiValue,
        request = ConfirmCreditEmploymentStatusRequestJson(employmentStatus.map { it.status })
      )
    },
    success = { onboardingStateJson ->
      ConfirmCreditEmploymentStatusResponse.Success(
        details = onboardingStateJsonMapper.map(
          onboardingStateJson,
          journeyTypeData
        )
      )
    },
    failure = { errorJson, _ ->
      ConfirmCreditEmploymentStatusResponse.ServerError(
        errorJson
          ?.let {
            try {
              // The error body is parsed only to surface its message, and a new Gson instance is
              // built on each failure.
              GsonBuilder().create().fromJson(it, ErrorJson::class.java)
            } catch (e: JsonParseException) {
              // Malformed error JSON gives a null message instead of throwing, so ServerError is
              // still returned; a null error body also leaves the message null.
              null
            }
          }
          ?.message
      )
    },
    noInternet = { ConfirmCreditEmploymentStatusResponse.NoInternet }
  )
}
