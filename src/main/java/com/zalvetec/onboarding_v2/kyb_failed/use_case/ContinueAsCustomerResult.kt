/*
 * Outcome of continuing as a customer: the new onboarding state on success, an optional server
 * message on error, or a data-free connectivity failure.
 */
package com.zalvetec.onboarding_v2.kyb_failed.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

public sealed class ContinueAsCustomerResult {
    public data class Success(val onboardingState: OnboardingState) : ContinueAsCustomerResult()
    public data class ServerError(val fallbackMessage: String?) : ContinueAsCustomerResult()
    public object NoInternet : ContinueAsCustomerResult()
}
