/*
 * Outcome of loading US credit payments data: Success wraps a UsCreditPaymentsData, while
 * NoInternet and ServerError are data-free singletons, so callers branch exhaustively with when.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.model

import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.UsCreditPaymentsData

sealed class GetUsCreditPaymentsDataResponse {
    data class Success(val paymentsData: UsCreditPaymentsData) : GetUsCreditPaymentsDataResponse()
    object NoInternet : GetUsCreditPaymentsDataResponse()
    object ServerError : GetUsCreditPaymentsDataResponse()
}
