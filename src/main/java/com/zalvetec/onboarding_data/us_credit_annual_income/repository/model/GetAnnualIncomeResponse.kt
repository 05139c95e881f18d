/*
 * Models the three outcomes of fetching annual income: a payload, a server error, or no
 * connection.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.repository.model

import com.zalvetec.onboarding_data.us_credit_annual_income.domain.AnnualIncomeData

sealed class GetAnnualIncomeResponse {
    data class Success(val annualIncomePayload: AnnualIncomeData) : GetAnnualIncomeResponse()
    /**
     * fallbackMessage may be null, so callers need their own text for that case.
     */
    data class ServerError(val fallbackMessage: String?) : GetAnnualIncomeResponse()
    object NoInternet : GetAnnualIncomeResponse()
}
