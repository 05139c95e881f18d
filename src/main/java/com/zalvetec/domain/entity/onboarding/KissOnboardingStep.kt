/*
 * Two onboarding steps: redirect to SPay, or onboarding is finished.
 */
package com.zalvetec.domain.entity.onboarding

sealed class KissOnboardingStep : Step {
  data object RedirectToSPay : KissOnboardingStep()

  data object FinishedOnboarding : KissOnboardingStep()
}
