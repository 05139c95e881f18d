/*
 * Outcome of fetching a rejection reason: either the reason text, or one of two failure kinds with
 * no payload.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.model

sealed class GetCreditRejectionReasonResult {
    data class Success(
        val reason: String,
    ) : GetCreditRejectionReasonResult()

    object NoInternet : GetCreditRejectionReasonResult()

    object ServerError : GetCreditRejectionReasonResult()
}
