/*
 * Defines the analytics events for a credit wallet flow as properties of one singleton. Each
 * property gets its value through a delegate from a LazyEvents factory, keyed by a snake_case
 * string. Four factories are used: screenView, buttonTap, toggleSwitchEvent and
 * radioButtonOptionSelect. The factory fixes the kind of interaction, and the key names the screen
 * or control. Callers read a property to get its event, and the object holds no mutable state or
 * required call order. Every key starts with credit_faafs_, and most control keys extend the key
 * of their screen with a suffix such as _back or _continue.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.events.LazyEvents

/**
 * Turns off unused-declaration warnings for the whole object, so a property with no reader in this
 * module compiles without a warning.
 */
@Suppress("UNUSED")
object CreditFaafsEvents {

    /**
     * Passed only as the second argument to screenView for the repayment plan screen; every other
     * definition here uses single-argument factory calls.
     */
    private const val FEATURE_FLEX_SETTINGS = "flex_settings"

    /**
     * Shares its key string with the onboarding screen view on the next definition; only the
     * factory differs between the two.
     */
    val creditFaafsWalletStartOnboardingTap by LazyEvents.buttonTap("credit_faafs_wallet_onboarding")

    val creditFaafsWalletOnboardingScreenView by LazyEvents.screenView("credit_faafs_wallet_onboarding")

    val creditFaafsWalletReadyToUseScreenView by LazyEvents.screenView("credit_faafs_wallet_ready_to_use")

    /**
     * Its key leaves out the ready_to_use part of the screen key above, unlike most control keys
     * here, so look it up by the exact string.
     */
    val creditFaafsWalletReadyToUseDueDateTap by LazyEvents.buttonTap("credit_faafs_wallet_due_date")

    val creditFaafsWalletNotEligibleScreenView by LazyEvents.screenView("credit_faafs_wallet_not_eligible")

    val creditFaafsWalletUnderReviewScreenView by LazyEvents.screenView("credit_faafs_wallet_under_review")

    val creditFaafsWalletApprovedScreenView by LazyEvents.screenView("credit_faafs_wallet_approved")

    val creditFaafsWalletApprovedSetupTap by LazyEvents.buttonTap("credit_faafs_wallet_approved_setup")

    val creditFaafsSetupRepaymentsIntroScreenView by LazyEvents.screenView("credit_faafs_setup_repayments_intro")

    val creditFaafsSetupRepaymentsIntroContinueTap by LazyEvents.buttonTap("credit_faafs_setup_repayments_intro_continue")

    val creditFaafsSetupRepaymentsIntroDoItLaterTap by LazyEvents.buttonTap("credit_faafs_setup_repayments_intro_do_it_later")

    val creditFaafsSetupRepaymentsIntroBackTap by LazyEvents.buttonTap("credit_faafs_setup_repayments_intro_back")

    val creditFaafsSetupRepaymentsIntroTermsContinueTap by LazyEvents.buttonTap("credit_faafs_setup_repayments_intro_terms_continue")

    /**
     * Boolean argument is the state of the toggle switch.
     * If true, it is ON. If false, it is OFF.
     */
    val creditFaafsSetupRepaymentsIntroTermsToggle by LazyEvents.toggleSwitchEvent("credit_faafs_setup_repayments_intro_terms")

    val creditFaafsSetupRepaymentsTermsAndConditionsScreenView by LazyEvents.screenView("credit_faafs_setup_repayments_terms_and_conditions")

    val creditFaafsSetupRepaymentsTermsAndConditionsNextTap by LazyEvents.buttonTap("credit_faafs_setup_repayments_terms_and_conditions_next")

    val creditFaafsSetupRepaymentsTermsAndConditionsDoneTap by LazyEvents.buttonTap("credit_faafs_setup_repayments_terms_and_conditions_done")

    val creditFaafsSetupRepaymentsTermsAndConditionsBackTap by LazyEvents.buttonTap("credit_faafs_setup_repayments_terms_and_conditions_back")

    val creditFaafsWalletErrorLoadingReloadTap by LazyEvents.buttonTap("credit_faafs_wallet_error_loading_reload")

    /**
     * This banner tap and the three after it share the credit_faafs_wallet_banner_ prefix, with
     * one suffix per banner state: breathing space, account paused, overdue and due.
     */
    val creditFaafsWalletBannerBreathingSpaceTap by LazyEvents.buttonTap("credit_faafs_wallet_banner_breathing_space")

    val creditFaafsWalletBannerAccountPausedTap by LazyEvents.buttonTap("credit_faafs_wallet_banner_account_paused")

    val creditFaafsWalletBannerOverdueTap by LazyEvents.buttonTap("credit_faafs_wallet_banner_overdue")

    val creditFaafsWalletBannerDueTap by LazyEvents.buttonTap("credit_faafs_wallet_banner_due")

    val creditFaafsUpcomingRepaymentScreenView by LazyEvents.screenView("credit_faafs_upcoming_repayment")

    val creditFaafsUpcomingRepaymentBackTap by LazyEvents.buttonTap("credit_faafs_upcoming_repayment_back")

    val creditFaafsUpcomingRepaymentLoanBreakdownTap by LazyEvents.buttonTap("credit_faafs_upcoming_repayment_loan_breakdown")

    val creditFaafsUpcomingRepaymentSupportTap by LazyEvents.buttonTap("credit_faafs_upcoming_repayment_support")

    val creditFaafsWalletNoActiveLoanRepaidTransactionsTap by LazyEvents.buttonTap("credit_faafs_wallet_no_active_loan_repaid_transactions")

    val creditFaafsRepaidTransactionsScreenView by LazyEvents.screenView("credit_faafs_repaid_transactions")

    val creditFaafsRepaidTransactionsLoanDetailsTap by LazyEvents.buttonTap("credit_faafs_repaid_transactions_loan_details")

    val creditFaafsRepaidTransactionsEmptyScreenView by LazyEvents.screenView("credit_faafs_repaid_transactions_empty")

    val creditFaafsRepaidTransactionsBackTap by LazyEvents.buttonTap("credit_faafs_repaid_transactions_back")

    val creditFaafsSettingsScreenView by LazyEvents.screenView("credit_faafs_settings")

    /**
     * The key ends in _duration, which the property name leaves out, so searching the key by
     * property name will not find it.
     */
    val creditFaafsSettingsRepaymentPlanTap by LazyEvents.buttonTap("credit_faafs_settings_repayment_plan_duration")

    val creditFaafsSettingsRepaymentCardTap by LazyEvents.buttonTap("credit_faafs_settings_repayment_card")

    val creditFaafsSettingsAccountConnectionsTap by LazyEvents.buttonTap("credit_faafs_settings_account_connections")

    val creditFaafsSettingsTermsAndConditionsTap by LazyEvents.buttonTap("credit_faafs_settings_terms_and_conditions")

    /**
     * The key says update_required while the property name says Unknown; the update tap on the
     * next definition uses the same key stem.
     */
    val creditFaafsWalletUnknownScreenView by LazyEvents.screenView("credit_faafs_wallet_update_required")

    val creditFaafsWalletUnknownUpdateTap by LazyEvents.buttonTap("credit_faafs_wallet_update_required_update")

    /**
     * The only definition given a second argument, the FEATURE_FLEX_SETTINGS constant, alongside
     * its key.
     */
    val creditFaafsSetupRepaymentPlanScreenView by LazyEvents.screenView("credit_faafs_setup_repayment_plan", FEATURE_FLEX_SETTINGS)

    /**
     * Uses radioButtonOptionSelect with a key ending in _option, the same pattern as the monthly
     * repayment card selection further down.
     */
    val creditFaafsSetupRepaymentPlanOptionSingleOptionSelect by LazyEvents.radioButtonOptionSelect(
        "credit_faafs_setup_repayment_plan_option",
    )

    val creditFaafsSetupMonthlyRepaymentCardScreenView by LazyEvents.screenView("credit_faafs_setup_monthly_repayment_card")

    val creditFaafsSetupMonthlyRepaymentCardSetCardTap by LazyEvents.buttonTap("credit_faafs_setup_monthly_repayment_card_set_card")

    val creditFaafsSetupMonthlyRepaymentCardSingleOptionSelect by LazyEvents.radioButtonOptionSelect(
        "credit_faafs_setup_monthly_repayment_card_option",
    )

    val creditFaafsSetupCompleteScreenView by LazyEvents.screenView("credit_faafs_setup_complete")

    val creditFaafsSetupCompleteOkTap by LazyEvents.buttonTap("credit_faafs_setup_complete_ok")

    /**
     * The only key here with the credit_faafs_loan_details prefix; the object defines no screen
     * view for that screen.
     */
    val creditFaafsLoanDetailsViewAllRepaymentsTap by LazyEvents.buttonTap("credit_faafs_loan_details_view_all_repayments")

    val creditFaafsPaymentScheduleScreenView by LazyEvents.screenView("credit_faafs_payment_schedule")
}
