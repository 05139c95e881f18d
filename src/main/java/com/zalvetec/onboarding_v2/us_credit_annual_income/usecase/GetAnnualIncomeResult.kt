/*
 * Three possible outcomes of loading the annual income step.
 */
package com.zalvetec.onboarding_v2.us_credit_annual_income.usecase

import com.zalvetec.onboarding_data.us_credit_annual_income.domain.AnnualIncomeData

sealed class GetAnnualIncomeResult {
    data class Success(val annualIncomePayload: AnnualIncomeData) : GetAnnualIncomeResult()
    /**
     * fallbackMessage is nullable, so consumers need their own default text.
     */
    data class ServerError(val fallbackMessage: String?) : GetAnnualIncomeResult()
    object NoInternet : GetAnnualIncomeResult()
}
