/*
 * Declares a fixed set of analytics events for a debit-to-credit onboarding flow. Screen-view
 * events mark each screen, and button-tap events mark the controls on those screens. Each property
 * is delegated to whatever LazyEvents.screenView or LazyEvents.buttonTap returns for one event
 * name string, so every read goes through that delegate's getValue. Callers only reference a
 * property when logging. No other state is kept here.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * As a Kotlin object there is one instance, and its delegate expressions run once, top to bottom,
 * when any member is first accessed.
 */
object CreditBinEvents {

    /**
     * The quoted strings are the names analytics receives, so editing one changes what gets
     * recorded. A Kotlin property can be renamed without any such effect.
     */
    val creditBinOnboardingDeeplink: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_deeplink")

    val creditBinOnboardingIntro: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_onboarding_intro")

    val creditBinOnboardingIntroCta: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_intro_cta")

    val creditBinOnboardingIntroCurveTerms: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_intro_curves_terms_of_service")

    val creditBinOnboardingIntroCreditTerms: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_intro_curve_credit_card_agreement")

    val creditBinOnboardingIntroPreContractualInfo: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_intro_pre_contractual_information")

    val creditBinOnboardingConfirmation: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_onboarding_confirmation")

    val creditBinOnboardingConfirmationEmploymentStatus: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_confirmation_employment_status")

    val creditBinOnboardingConfirmationAddress: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_confirmation_address")

    val creditBinOnboardingConfirmationCta: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_confirmation_cta")

    val creditBinOnboardingSuccess: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_onboarding_success")

    /**
     * The rejected-criteria, rejected-not-commercial and manual-review screens are distinct
     * outcomes after confirmation, but only one dismiss tap event is declared for them.
     */
    val creditBinOnboardingRejectedCriteria: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_onboarding_rejected_criteria")

    val creditBinOnboardingRejectedNotCommercial: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_onboarding_rejected_not_commercial")

    val creditBinOnboardingManualReview: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_onboarding_manual_review")

    val creditBinOnboardingRejectedCta: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_onboarding_rejected_cta_dismiss")

    val creditBinReadyToPayLater: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_ready_to_pay_later")

    val creditBinReadyToPayLaterCloseCta: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_ready_to_pay_later_close")

    val creditBinReadyToPayLaterActivateCta: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_ready_to_pay_later_activate_flex")

    val creditBinCardActivated: ScreenViewEvent by
        LazyEvents.screenView("debit_to_credit_curve_credit_new_card_activated")

    val creditBinCardActivatedContinueCta: ButtonClickEvent by
        LazyEvents.buttonTap("debit_to_credit_curve_credit_new_card_activated_continue")
}
