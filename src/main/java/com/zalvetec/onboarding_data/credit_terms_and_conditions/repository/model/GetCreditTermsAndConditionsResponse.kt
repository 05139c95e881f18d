/*
 * Result of fetching credit terms. Success carries the credit product name; NoInternet and
 * ServerError are singletons, so a when covers every case with three branches.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditTermsAndConditionsResponse {
    data class Success(
        val creditProductName: CreditProductName
    ) : GetCreditTermsAndConditionsResponse()

    object NoInternet : GetCreditTermsAndConditionsResponse()

    object ServerError : GetCreditTermsAndConditionsResponse()
}
