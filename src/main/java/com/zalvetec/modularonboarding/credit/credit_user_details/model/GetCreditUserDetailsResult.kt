/*
 * Outcome of loading credit user details: no connection, a server failure, or the loaded data.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditUserDetailsResult {
    object NoInternet: GetCreditUserDetailsResult()
    object ServerError: GetCreditUserDetailsResult()
    /**
     * Name and ID fields may be null, but the credit product name is never null.
     */
    data class Success(
        val firstName: String?,
        val lastName: String?,
        val personalIdNumber: String?,
        val creditProductName: CreditProductName,
    ): GetCreditUserDetailsResult()
}
