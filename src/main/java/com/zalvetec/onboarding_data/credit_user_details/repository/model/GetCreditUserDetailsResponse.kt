/*
 * Outcomes of fetching credit user details, as a sealed hierarchy.
 */
package com.zalvetec.onboarding_data.credit_user_details.repository.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditUserDetailsResponse {
    /**
     * The personal fields are nullable, so callers must handle their absence, while
     * creditProductName is always non-null.
     */
    data class Success(
        val firstName: String?,
        val lastName: String?,
        val personalIdNumber: String?,
        val creditProductName: CreditProductName,
    ) : GetCreditUserDetailsResponse()

    data class ServerError(val message: String?) : GetCreditUserDetailsResponse()
    object NoInternet : GetCreditUserDetailsResponse()
}
