/*
 * Confirming the credit terms ends as no connection, a server error, or success carrying the
 * resulting onboarding state.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditTermsAndConditionsResult {
  object NoInternet : ConfirmCreditTermsAndConditionsResult()
  object ServerError : ConfirmCreditTermsAndConditionsResult()
  data class Success(val onboardingState: OnboardingState) : ConfirmCreditTermsAndConditionsResult()
}
