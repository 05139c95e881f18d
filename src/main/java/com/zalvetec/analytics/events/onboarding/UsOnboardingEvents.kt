/*
 * Provides the analytics events for the manual home address form, a manual_kyc screen, the credit
 * application, income and terms steps, and the beta welcome and waitlist screens. Each screen view
 * or tap is a private delegate from LazyEvents with a fixed name, read through a public property
 * typed as the domain event. The terms checkbox works differently: its delegate yields a function
 * that makes a ToggleSwitchEvent from a Boolean.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.domain.events.ToggleSwitchEvent
import com.zalvetec.analytics.events.LazyEvents

object UsOnboardingEvents {

    /**
     * These events use the onboarding_basic_home_address prefix, so they stay separate from
     * OnboardingEvents.homeAddressScreen and its continue tap even though the property names
     * match.
     */
    private val homeAddressScreenDelegate =
        LazyEvents.screenView("onboarding_basic_home_address_manual_form")
    val homeAddressScreen: ScreenViewEvent by homeAddressScreenDelegate

    private val homeAddressContinueButtonDelegate =
        LazyEvents.buttonTap("onboarding_basic_home_address_manual_form_continue")
    val homeAddressContinueButton: ButtonClickEvent by homeAddressContinueButtonDelegate

    private val manualKycScreenDelegate =
        LazyEvents.screenView("onboarding_fraud_score_manual_kyc_required")
    val manualKycScreen: ScreenViewEvent by manualKycScreenDelegate

    private val creditApplyForCurveScreenDelegate =
        LazyEvents.screenView("onboarding_credit_apply_for_curve")
    val creditApplyForCurveScreen: ScreenViewEvent by creditApplyForCurveScreenDelegate

    private val creditApplyForCurveNextButtonDelegate =
        LazyEvents.buttonTap("onboarding_credit_apply_for_curve_next")
    val creditApplyForCurveNextButton: ButtonClickEvent by creditApplyForCurveNextButtonDelegate

    private val annualIncomeScreenDelegate =
        LazyEvents.screenView("onboarding_credit_annual_income_form")
    val annualIncomeScreen: ScreenViewEvent by annualIncomeScreenDelegate

    private val annualIncomeContinueButtonDelegate =
        LazyEvents.buttonTap("onboarding_credit_annual_income_form_continue")
    val annualIncomeContinueButton: ButtonClickEvent by annualIncomeContinueButtonDelegate

    private val creditTermsAndConditionsScreenDelegate =
        LazyEvents.screenView("onboarding_credit_terms_and_conditions")
    val creditTermsAndConditionsScreen: ScreenViewEvent by creditTermsAndConditionsScreenDelegate

    /**
     * The property name drops "Conditions", but the event string is the full
     * onboarding_credit_terms_and_conditions_next.
     */
    private val creditTermsAndNextButtonDelegate =
        LazyEvents.buttonTap("onboarding_credit_terms_and_conditions_next")
    val creditTermsAndNextButton: ButtonClickEvent by creditTermsAndNextButtonDelegate

    /**
     * Reading creditTermsCheckbox returns a function, not an event. Callers pass in the checkbox's
     * Boolean state to get the ToggleSwitchEvent, so one property serves both states.
     */
    private val creditTermsCheckboxDelegate =
        LazyEvents.toggleSwitchEvent("onboarding_credit_terms_and_conditions_toggle")
    val creditTermsCheckbox: (Boolean) -> ToggleSwitchEvent by creditTermsCheckboxDelegate

    private val welcomeToBetaScreenDelegate =
        LazyEvents.screenView("onboarding_us_welcome_to_beta")
    val welcomeToBetaScreen: ScreenViewEvent by welcomeToBetaScreenDelegate

    private val welcomeToBetaGetStartedButtonDelegate =
        LazyEvents.buttonTap("onboarding_us_welcome_to_beta_get_started")
    val welcomeToBetaGetStartedButton: ButtonClickEvent by welcomeToBetaGetStartedButtonDelegate

    /**
     * The waitlist events share the onboarding_us_join_beta_waitlist prefix, and the join and help
     * taps each add their own suffix.
     */
    private val waitlistScreenDelegate =
        LazyEvents.screenView("onboarding_us_join_beta_waitlist")
    val waitlistScreen: ScreenViewEvent by waitlistScreenDelegate

    private val waitlistJoinButtonDelegate =
        LazyEvents.buttonTap("onboarding_us_join_beta_waitlist_join_waitlist")
    val waitlistJoinButton: ButtonClickEvent by waitlistJoinButtonDelegate

    private val waitlistHelpButtonDelegate =
        LazyEvents.buttonTap("onboarding_us_join_beta_waitlist_need_help")
    val waitlistHelpButton: ButtonClickEvent by waitlistHelpButtonDelegate

}
