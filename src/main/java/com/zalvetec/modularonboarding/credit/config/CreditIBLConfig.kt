/*
 * Handles back presses during the credit onboarding flow. It sends a back-tap analytics event
 * chosen by the state's next step, then tells the caller whether any previous step exists. The
 * journey given at construction becomes the event's string argument, and the tracking use case
 * receives the built event. State changes go straight to the interface's default handling.
 */
package com.zalvetec.modularonboarding.credit.config

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep

class CreditIBLConfig(
    private val journey: Journey,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
): FragmentManagerConfig {


    override fun onOnboardingStateChanged(state: OnboardingState) {
        super.onOnboardingStateChanged(state)
    }

    override fun onBackPressed(onboardingState: OnboardingState): Boolean {

        // Each branch yields a function from the journey's analytics string to a ButtonClickEvent.
        // The choice is keyed on next, not on a current step, and steps not listed give null.
        val analyticEvent: ((String) -> ButtonClickEvent)? = when (val next = onboardingState.next) {
            is OnboardingStep.CreditIntroduction -> CreditFlexOnboardingEvents.introductionBackButtonTap
            is OnboardingStep.ManualAddress -> CreditFlexOnboardingEvents.confirmAddressBackButtonTap
            is OnboardingStep.PostCodeSearch -> CreditFlexOnboardingEvents.findAddressBackButtonTap
            is OnboardingStep.CreditSelectEmploymentType -> CreditFlexOnboardingEvents.employmentStatusBackButtonTap
            is OnboardingStep.CreditFinancialStatus -> CreditFlexOnboardingEvents.financialStatusBackButtonTap
            is OnboardingStep.CreditConnectOpenBanking -> CreditFlexOnboardingEvents.openBankingIntroductionBackButtonTap
            is OnboardingStep.CreditTermsAndConditions -> CreditFlexOnboardingEvents.regulatoryInformationBackButtonTap
            is OnboardingStep.CreditUserDetails -> CreditFlexOnboardingEvents.creditUserDetailsBackTap
            is OnboardingStep.CreditDependents -> CreditFlexOnboardingEvents.creditDependentsBackTap
            is OnboardingStep.CreditMonthlyIncomeExpenditure -> CreditFlexOnboardingEvents.creditMonthlyIncomeExpenditureBackTap
            is OnboardingStep.CreditLivingStatus -> CreditFlexOnboardingEvents.creditLivingStatusBackTap
            is OnboardingStep.CreditLinkedBankAccountsAisp -> CreditFlexOnboardingEvents.openBankingConnectedAccountsAispBackButtonTap
            else -> null
        }
        // The event is tracked whenever a branch matched, before and regardless of the returned
        // value.
        analyticEvent?.let { trackCurveEventUseCase.invoke(event = it(CreditTrackingJourneyMapper.toCreditAnalytics(journey))) }


        // True only when previous is null or empty, meaning the state holds no earlier step.
        return onboardingState.previous.isNullOrEmpty()
    }
}
