/*
 * Models the outcome of loading dependent counts, where a success carries nullable counts
 * alongside a required credit product name.
 */
package com.zalvetec.onboarding_data.credit_dependents.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditDependentsResponse {
    /**
     * The counts are nullable, so callers must keep null distinct from zero rather than defaulting
     * it.
     */
    data class Success(
        val numberOfDependents: Int?,
        val numberOfDependentsLivingWithYou: Int?,
        val creditProductName: CreditProductName
    ) : GetCreditDependentsResponse()

    object NoInternet : GetCreditDependentsResponse()
    data class ServerError(val message: String?) : GetCreditDependentsResponse()
}
