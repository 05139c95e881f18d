/*
 * Fetches and accepts the terms and conditions for an onboarding step through the data source.
 * Both calls build the endpoint URL from the step, send the journey's apiValue, and run inside
 * retrofitApiCall, whose success, failure and noInternet lambdas each produce one variant of the
 * response type. Accepting maps the returned onboarding state through the shared mapper with the
 * same journey. Fetching turns the payload into the plain text plus the tables from the first
 * table-typed section.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.repository

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.TermsAndConditionsDataSource
import com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model.AgreeTermsAndConditionsRequestJson
import com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model.TermsAndConditionsJson
import com.zalvetec.onboarding_data.us_terms_and_conditions.domain.TermsAndConditionsTable
import com.zalvetec.onboarding_data.us_terms_and_conditions.repository.model.AgreeTermsAndConditionsResponse
import com.zalvetec.onboarding_data.us_terms_and_conditions.repository.model.GetTermsAndConditionsResponse

/**
 * Section type whose content holds the tables; toResponse compares against it with exact string
 * equality.
 */
private const val TYPE_TABLES = "table"

class TermsAndConditionsRepository(
    private val rest: TermsAndConditionsDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {

    suspend fun agreeWithTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): AgreeTermsAndConditionsResponse {
        // The body here sets acceptance to true on every call, and failure keeps only the message,
        // discarding the lambda's second argument.
        return retrofitApiCall(
            call = {
                rest.agreeTermsAndConditions(
                    url = step.toOnboardingEndpoint(),
                    body = AgreeTermsAndConditionsRequestJson(
                        areTermsAndConditionsAccepted = true
                    ),
                    journey = journeyTypeData.apiValue
                )
            },
            success = {
                AgreeTermsAndConditionsResponse.Success(
                    onboardingState = onboardingStateJsonMapper.map(
                        onboardingStateJson = it,
                        journeyTypeData = journeyTypeData
                    )
                )
            },
            failure = { msg, _ -> AgreeTermsAndConditionsResponse.ServerError(msg) },
            noInternet = { AgreeTermsAndConditionsResponse.NoInternet }
        )
    }

    suspend fun getTermsAndConditions(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetTermsAndConditionsResponse =
        retrofitApiCall(
            call = {
                rest.getTermsAndConditions(
                    url = step.toOnboardingEndpoint(),
                    journey = journeyTypeData.apiValue
                )
            },
            success = {
                it.payload.toResponse()
            },
            failure = { msg, _ -> GetTermsAndConditionsResponse.ServerError(msg) },
            noInternet = { GetTermsAndConditionsResponse.NoInternet }
        )

    /**
     * Only the first section whose type matches is used: for sections typed text, table, table,
     * only the second one's content becomes tables. If no section matches, the tables value is
     * null rather than an empty list.
     */
    private fun TermsAndConditionsJson.toResponse(): GetTermsAndConditionsResponse =
        GetTermsAndConditionsResponse.Success(
            termsAndConditionsText,
            termsAndConditions.firstOrNull {
                it.type == TYPE_TABLES
            }?.content?.map {
                // Each content entry becomes one table, with its title and rows list passed
                // through unchanged.
                TermsAndConditionsTable(
                    title = it.title,
                    rows = it.rows
                )
            }
        )
}
