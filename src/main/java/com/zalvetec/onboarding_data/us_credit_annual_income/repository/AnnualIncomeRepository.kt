/*
 * Loads and saves the US credit annual income onboarding step through AnnualIncomeDataSource, with
 * each remote call wrapped in retrofitApiCall. Both calls build the endpoint from the step and
 * send the journey type's apiValue. Each outcome is turned into a Success, a ServerError carrying
 * the message, or NoInternet. Reads map the JSON payload into AnnualIncomeData, while writes map
 * the returned body into onboarding state with the same journey type data.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.repository

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.us_credit_annual_income.datasource.AnnualIncomeDataSource
import com.zalvetec.onboarding_data.us_credit_annual_income.datasource.model.GetAnnualIncomeResponseJson
import com.zalvetec.onboarding_data.us_credit_annual_income.domain.AnnualIncomeData
import com.zalvetec.onboarding_data.us_credit_annual_income.domain.DisclaimerLink
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.model.GetAnnualIncomeResponse
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.model.SetAnnualIncomeRequestJson
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.model.SetAnnualIncomeResponse
import java.math.BigInteger

class AnnualIncomeRepository(
    private val rest: AnnualIncomeDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {
    /**
     * Fetches the stored income currency and disclaimer, and its success mapper is toResponse
     * below.
     */
    suspend fun getAnnualIncome(
        step: OnboardingStep.UsCreditAnnualIncome,
        journeyTypeData: JourneyTypeData
    ): GetAnnualIncomeResponse =
        retrofitApiCall(
            { rest.getAnnualIncome(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            { it.toResponse() },
            { message, _ -> GetAnnualIncomeResponse.ServerError(message) },
            { GetAnnualIncomeResponse.NoInternet }
        )

    /**
     * Sends the amount as AmountJson, and on success returns the onboarding state that
     * OnboardingStateJsonMapper builds from the reply.
     */
    suspend fun updateAnnualIncome(
        step: OnboardingStep.UsCreditAnnualIncome,
        currency: String,
        minorUnits: BigInteger,
        exponent: Int,
        journeyTypeData: JourneyTypeData
    ): SetAnnualIncomeResponse =
        retrofitApiCall(
            {
                rest.setAnnualIncome(
                    step.toOnboardingEndpoint(),
                    journeyTypeData.apiValue,
                    SetAnnualIncomeRequestJson(
                        annualIncome = AmountJson(
                        minorUnits = minorUnits.toLong(),
                        currency = currency,
                        exponent = exponent
                    )
                    )
                )
            },
            { SetAnnualIncomeResponse.Success(onboardingStateJsonMapper.map(it, journeyTypeData)) },
            { message, _ -> SetAnnualIncomeResponse.ServerError(message) },
            { SetAnnualIncomeResponse.NoInternet }
        )

    /**
     * Copies the currency and the disclaimer text; links stay null when the payload has none,
     * otherwise each link keeps its name, url and order.
     */
    private fun GetAnnualIncomeResponseJson.toResponse(): GetAnnualIncomeResponse =
        GetAnnualIncomeResponse.Success(
            AnnualIncomeData(
                currency = payload.annualIncome.currency,
                disclaimer = payload.disclaimer.text,
                links = payload.disclaimer.links?.map { DisclaimerLink(it.name, it.url) }
            )
        )
}
