/*
 * Outcomes of loading payments data: the data itself on success, or a network or unhandled
 * failure.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.usecase

import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.UsCreditPaymentsData

sealed class GetPaymentsResult {
    data class Success(val paymentsData: UsCreditPaymentsData) : GetPaymentsResult()
    object NoNetwork : GetPaymentsResult()
    object UnhandledError : GetPaymentsResult()
}
