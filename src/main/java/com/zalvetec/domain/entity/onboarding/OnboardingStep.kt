/*
 * Closed set of onboarding steps, so a when over OnboardingStep needs no else branch.
 */
package com.zalvetec.domain.entity.onboarding

sealed class OnboardingStep : Step {
    data object OrderVirtualCard : OnboardingStep()
    data object PushProvisioning : OnboardingStep()
    data object InsertUserData : OnboardingStep()
    data object AddCard : OnboardingStep()
    /**
     * Unlike the object steps, this carries which card to verify.
     */
    data class VerifyCard(val cardId: String) : OnboardingStep()
    data class PickProduct(val country: String) : OnboardingStep()
    data object FinishedOnboarding : OnboardingStep()
}
