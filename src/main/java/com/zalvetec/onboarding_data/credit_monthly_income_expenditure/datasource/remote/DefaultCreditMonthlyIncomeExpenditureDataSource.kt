/*
 * Connects the credit monthly income and expenditure onboarding step to a remote service: it sends
 * the user's amounts, and it fetches amounts that were already stored. Both operations build the
 * endpoint from the current onboarding step and pass the journey's API value. Each then hands the
 * request to retrofitApiCall with four lambdas. A successful body is turned into a repository
 * model through the injected mappers; any failure becomes ServerError, and a lost connection
 * becomes NoInternet. The class holds no state beyond its injected collaborators.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.CreditMonthlyIncomeExpenditureDataSource
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.mapper.CreditMonthlyIncomeExpenditureMapper
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model.ConfirmCreditMonthlyIncomeExpenditureRequestJson
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model.GetCreditMonthlyIncomeExpenditureResponseJson
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.service.CreditMonthlyIncomeExpenditureService
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.ConfirmCreditMonthlyIncomeExpenditureResponse
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.GetCreditMonthlyIncomeExpenditureResponse

/**
 * Implements the data source contract by combining the service with three mappers. The amount
 * mapper works in both directions: on confirm it turns domain amounts into request JSON, and on
 * fetch it turns response fields into response values.
 */
class DefaultCreditMonthlyIncomeExpenditureDataSource(
    private val service: CreditMonthlyIncomeExpenditureService,
    private val creditProductNameJsonMapper: CreditProductNameJsonMapper,
    private val creditMonthlyIncomeExpenditureMapper: CreditMonthlyIncomeExpenditureMapper,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
): CreditMonthlyIncomeExpenditureDataSource {
    /**
     * Sends the three amounts for the step and, on success, returns the next onboarding state
     * mapped for this journey. Income and expenses are always mapped, but credit obligations are
     * optional: when they are null the let is skipped, so the request field stays null instead of
     * being mapped. The failure lambda ignores both of its arguments, so every server-side error
     * becomes the same ServerError result.
     */
    override suspend fun confirmMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        monthlyIncome: AmountData,
        monthlyExpenses: AmountData,
        monthlyCreditObligations: AmountData?,
        step: OnboardingStep<out Payload>
    ) = retrofitApiCall(
        call = {
            service.confirmMonthlyIncomeExpenditure(
                url = step.toOnboardingEndpoint(),
                journey = journeyTypeData.apiValue,
                request = ConfirmCreditMonthlyIncomeExpenditureRequestJson(
                    monthlyIncome = creditMonthlyIncomeExpenditureMapper.map(monthlyIncome),
                    monthlyExpenses = creditMonthlyIncomeExpenditureMapper.map(monthlyExpenses),
                    monthlyCreditObligations = monthlyCreditObligations?.let { creditMonthlyIncomeExpenditureMapper.map(it) }
                )
            )
        },
        success = { response: OnboardingStateJson ->
            ConfirmCreditMonthlyIncomeExpenditureResponse.Success(
                next = onboardingStateJsonMapper.map(response, journeyTypeData)
            )
        },
        failure = { _, _ ->
            ConfirmCreditMonthlyIncomeExpenditureResponse.ServerError
        },
        noInternet = {
            ConfirmCreditMonthlyIncomeExpenditureResponse.NoInternet
        }
    )

    /**
     * Fetches the stored figures for the step, along with the product name and the supported
     * currency. The payload may be absent, so every field is read with a safe call and the
     * nullable values go straight to the mappers; an empty body therefore still yields Success.
     * Only the currency is defaulted: orEmpty turns a missing value into an empty string before it
     * is wrapped in CurrencyData.
     */
    override suspend fun getMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ) = retrofitApiCall(
        call = {
            service.getMonthlyIncomeExpenditure(
                url = step.toOnboardingEndpoint(),
                journey = journeyTypeData.apiValue,
            )
        },
        success = { response: GetCreditMonthlyIncomeExpenditureResponseJson ->
            GetCreditMonthlyIncomeExpenditureResponse.Success(
                monthlyIncome = creditMonthlyIncomeExpenditureMapper.map(response.payload?.monthlyIncome),
                monthlyExpenses = creditMonthlyIncomeExpenditureMapper.map(response.payload?.monthlyExpenses),
                monthlyCreditObligations = creditMonthlyIncomeExpenditureMapper.map(response.payload?.monthlyCreditObligations),
                creditProductName = creditProductNameJsonMapper.map(response.payload?.productName),
                supportedCurrency = CurrencyData(response.payload?.supportedCurrency.orEmpty())
            )
        },
        failure = { _, _ ->
            GetCreditMonthlyIncomeExpenditureResponse.ServerError
        },
        noInternet = {
            GetCreditMonthlyIncomeExpenditureResponse.NoInternet
        }
    )
}
