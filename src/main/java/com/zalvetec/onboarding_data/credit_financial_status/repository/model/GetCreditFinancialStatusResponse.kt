/*
 * Outcomes of fetching financial status. Unlike the confirm result, ServerError here carries no
 * message, and NotFound still supplies the credit product name even though no stored status
 * exists.
 */
package com.zalvetec.onboarding_data.credit_financial_status.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditFinancialStatusResponse {
    data class Success(
        val data: CreditFinancialStatusInfoData
    ) : GetCreditFinancialStatusResponse()

    object NoInternet : GetCreditFinancialStatusResponse()

    object ServerError : GetCreditFinancialStatusResponse()

    data class NotFound(
        val creditProductName: CreditProductName
    ) : GetCreditFinancialStatusResponse()
}
