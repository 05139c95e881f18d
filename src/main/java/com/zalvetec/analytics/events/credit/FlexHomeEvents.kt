/*
 * Defines the fixed analytics event names for the flex credit home area and its sub-screens. Each
 * property is delegated to either screenView or buttonTap with a literal event name, and the
 * object holds no other state. Properties are grouped by the screen or state they belong to.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.events.LazyEvents.buttonTap
import com.zalvetec.analytics.events.LazyEvents.screenView

object FlexHomeEvents {
    /**
     * The reported name is the string literal, not the property name, so renaming a property
     * leaves the tracked event unchanged.
     */
    val flexHome by screenView("flex_home")

    val flexHomeSettingsCta by buttonTap("flex_home_settings_cta")
    val flexHomeSeeAllRepaymentsCta by buttonTap("flex_home_see_all_repayments_cta")
    val flexHomeSeeAllLoansCta by buttonTap("flex_home_see_all_loans_cta")
    val flexHomePayCta by buttonTap("flex_home_pay_cta")
    val flexHomeUpcomingPayment by buttonTap("flex_home_upcoming_payment")
    val flexHomeLoan by buttonTap("flex_home_loan")

    /**
     * The empty-state group pairs one screen view with two button taps.
     */
    val flexHomeEmpty by screenView("flex_home_empty")
    val flexHomeEmptySwipeCta by buttonTap("flex_home_empty_swipe_cta")
    val flexHomeEmptySelectCta by buttonTap("flex_home_empty_select_cta")

    val flexHomePayEarly by screenView("flex_home_pay_early")
    val flexHomePayEarlyChangePaymentMethodCta by buttonTap("flex_home_pay_early_change_payment_method_cta")
    val flexHomePayEarlyConfirmCta by buttonTap("flex_home_pay_early_confirm_cta")

    /**
     * All five detail CTAs for account states are button taps.
     */
    val flexHomeAccountPausedDetailsCta by buttonTap("flex_home_account_paused_details_cta")
    val flexHomeBreathingSpaceDetailsCta by buttonTap("flex_home_breathing_space_details_cta")
    val flexHomeDueDetailsCta by buttonTap("flex_home_due_details_cta")
    val flexHomeOverdueDetailsCta by buttonTap("flex_home_overdue_details_cta")
    val flexHomeCreditAffordabilityDetailsCta by buttonTap("flex_home_credit_affordability_details_cta")

    /**
     * These two screen names start with "flex_statements" rather than the "flex_home" prefix used
     * by most other events.
     */
    val flexHomeStatements by screenView("flex_statements")
    val flexHomeStatementsEmpty by screenView("flex_statements_empty")
    val flexHomeStatementsCta by buttonTap("flex_home_statements_cta")
    val flexHomeStatementCta by buttonTap("flex_statement_statementID")

    /**
     * Every event in this last group goes through screenView.
     */
    val flexHomeIntroduction by screenView("flex_home_introduction")
    val flexHomeIntroductionCta by screenView("flex_home_introduction_cta")
    val flexHomeInactive by screenView("flex_home_inactive")
    val flexHomeDeclined by screenView("flex_home_declined")
    val flexHomeDeclinedCta by screenView("flex_home_declined_cta")
}
