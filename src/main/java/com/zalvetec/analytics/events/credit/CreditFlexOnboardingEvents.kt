/*
 * Builds analytics event factories for a credit onboarding flow, each keyed by a journey string
 * substituted into a "%s" placeholder. Every property is a lambda: most take only the journey and
 * return a ScreenViewEvent or ButtonClickEvent made by the two private String extensions at the
 * end; the three option factories take a second value and build an OptionEvent inline. In all of
 * them the journey fills both the event's own name and the shared feature name from FEATURE, so
 * one lambda serves every journey. Nothing is sent from here: callers invoke a lambda and hand the
 * resulting event on.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import java.util.Locale

@Suppress("Filename", "MagicNumber", "LongMethod", "VariableNaming")
object CreditFlexOnboardingEvents {

    /**
     * Template for the featureName of every button and screen event, and the prefix of every
     * option name; journey "demo" gives "credit_demo_onboarding".
     */
    private const val FEATURE = "credit_%s_onboarding"

    /**
     * Each literal is a format template, not a finished name: creditUserDetailsScreenView("demo")
     * yields screenName "credit_demo_onboarding_user_details" with featureName
     * "credit_demo_onboarding". The emitted text comes only from these literals, so editing one
     * changes what analytics receives.
     */
    val creditUserDetailsScreenView = "credit_%s_onboarding_user_details".creditScreenView()
    val creditUserDetailsContinueTap = "credit_%s_onboarding_user_details_continue".creditButtonTap()
    val creditUserDetailsBackTap = "credit_%s_onboarding_user_details_back".creditButtonTap()

    val creditDependentsScreenView = "credit_%s_onboarding_dependents".creditScreenView()
    val creditDependentsContinueTap = "credit_%s_onboarding_dependents_continue".creditButtonTap()
    val creditDependentsBackTap = "credit_%s_onboarding_dependents_back".creditButtonTap()

    val creditMonthlyIncomeExpenditureScreenView = "credit_%s_onboarding_income_and_expenditure".creditScreenView()
    val creditMonthlyIncomeExpenditureContinueTap = "credit_%s_onboarding_income_and_expenditure_continue".creditButtonTap()
    val creditMonthlyIncomeExpenditureBackTap = "credit_%s_onboarding_income_and_expenditure_back".creditButtonTap()

    val creditLivingStatusScreenView = "credit_%s_onboarding_living_status".creditScreenView()
    /**
     * Takes journey and option; optionName is FEATURE formatted and then "_living_status_select"
     * appended, so "demo" gives "credit_demo_onboarding_living_status_select". The option string
     * is passed through unchanged as optionValue.
     */
    val creditLivingStatusSelectOption = { journey: String, option: String ->
        OptionEvent(
            optionName = FEATURE.format(Locale.UK, journey) + "_living_status_select",
            optionValue = option,
            optionType = OptionEvent.Type.RADIO_BUTTON,
        )
    }
    val creditLivingStatusContinueTap = "credit_%s_onboarding_living_status_continue".creditButtonTap()
    val creditLivingStatusBackTap = "credit_%s_onboarding_living_status_back".creditButtonTap()

    /**
     * These button names carry "account_management_account_tab" in place of the "onboarding"
     * segment, yet their featureName is still the formatted FEATURE, so they report under the
     * onboarding feature.
     */
    val accountTabFlexOnboarding = "credit_%s_account_management_account_tab_curve_flex_onboarding".creditButtonTap()
    val accountTabFlexUnderReview = "credit_%s_account_management_account_tab_curve_flex_under_review".creditButtonTap()
    val accountTabFlexRejection = "credit_%s_account_management_account_tab_curve_flex_rejection".creditButtonTap()
    /**
     * Built as a button tap, so it becomes a ButtonClickEvent even though its name refers to a
     * deeplink.
     */
    val onboardingDeeplink = "credit_%s_onboarding_deeplink".creditButtonTap()

    val introductionScreenView = "credit_%s_onboarding_introduction".creditScreenView()
    val introductionCanIFlexButtonTap = "credit_%s_onboarding_introduction_can_i_flex".creditButtonTap()
    val introductionRemindMeLaterTap = "credit_%s_onboarding_introduction_remind_me_later".creditButtonTap()
    val introductionBackButtonTap = "credit_%s_onboarding_introduction_back".creditButtonTap()

    val introductionStartSetupScreenView = "credit_%s_onboarding_start_set_up".creditScreenView()
    val introductionStartSetupButtonTap = "credit_%s_onboarding_start_set_up_set_up_flex".creditButtonTap()

    val confirmAddressScreenView = "credit_%s_onboarding_confirm_address".creditScreenView()
    val confirmAddressConfirmAddressButtonTap = "credit_%s_onboarding_confirm_address_confirm_address".creditButtonTap()
    val confirmAddressBackButtonTap = "credit_%s_onboarding_confirm_address_back".creditButtonTap()

    val findAddressScreenView = "credit_%s_onboarding_find_address".creditScreenView()
    val findAddressEnterAddressManuallyButtonTap = "credit_%s_onboarding_find_address_enter_address_manually".creditButtonTap()
    val findAddressBackButtonTap = "credit_%s_onboarding_find_address_back".creditButtonTap()
    val findAddressChangePostcodeSelectAddressButtonTap =
        "credit_%s_onboarding_find_address_change_postcode_select_address".creditButtonTap()
    val findAddressFindAddressButtonTap = "credit_%s_onboarding_find_address_find_address".creditButtonTap()

    val findAddressAddressListScreenView = "credit_%s_onboarding_find_address_address_list".creditScreenView()

    val employmentStatusScreenView = "credit_%s_onboarding_employment_status".creditScreenView()
    /**
     * Same shape as the living-status factory; the status string becomes optionValue as given,
     * with the "_employment_status_select" suffix on the name.
     */
    val employmentStatusSelect = { journey: String, status: String ->
        OptionEvent(
            optionName = FEATURE.format(Locale.UK, journey) + "_employment_status_select",
            optionValue = status,
            optionType = OptionEvent.Type.RADIO_BUTTON,
        )
    }
    /**
     * These tap names use the "employment_type" segment while the screen view above uses
     * "employment_status"; a search for one will not match the other.
     */
    val employmentStatusNextButtonTap = "credit_%s_onboarding_employment_type_next".creditButtonTap()
    val employmentStatusBackButtonTap = "credit_%s_onboarding_employment_type_back".creditButtonTap()

    val financialStatusScreenView = "credit_%s_onboarding_financial_status".creditScreenView()
    /**
     * The Boolean is turned into text with toString, so optionValue is always "true" or "false"
     * while the type is still reported as RADIO_BUTTON.
     */
    val financialStatusIncreaseExpenseSelect = { journey: String, selected: Boolean ->
        OptionEvent(
            optionName = FEATURE.format(Locale.UK, journey) + "_financial_status_increase_expense_select",
            optionValue = selected.toString(),
            optionType = OptionEvent.Type.RADIO_BUTTON,
        )
    }
    val financialStatusNextButtonTap = "credit_%s_onboarding_financial_status_next".creditButtonTap()
    val financialStatusBackButtonTap = "credit_%s_onboarding_financial_status_back".creditButtonTap()

    val openBankingIntroductionScreenView = "credit_%s_onboarding_open_banking_introduction".creditScreenView()
    val openBankingIntroductionBackButtonTap = "credit_%s_onboarding_open_banking_intro_back".creditButtonTap()
    val openBankingIntroductionNextButtonTap = "credit_%s_onboarding_open_banking_intro_next".creditButtonTap()
    val openBankingIntroductionNotNowButtonTap = "credit_%s_onboarding_open_banking_intro_not_now".creditButtonTap()

    /**
     * Split over two lines only for length; the value is one template like the others.
     */
    val openBankingConnectedAccountsAispScreenView =
        "credit_%s_onboarding_open_banking_connected_accounts_aisp".creditScreenView()

    val openBankingNoConnectedAccountsAispScreenView =
        "credit_%s_onboarding_open_banking_connected_accounts_aisp_no_connected_accounts".creditScreenView()

    val openBankingConnectedAccountsAispCompleteApplicationButtonTap =
        "credit_%s_onboarding_open_banking_connected_accounts_aisp_complete_application".creditButtonTap()
    val openBankingConnectedAccountsAispConnectAnotherButtonTap =
        "credit_%s_onboarding_open_banking_connected_accounts_aisp_connect_another_account".creditButtonTap()
    val openBankingConnectedAccountsAispBackButtonTap =
        "credit_%s_onboarding_open_banking_connected_accounts_aisp_back".creditButtonTap()
    val openBankingConnectedAccountsAispConfirmYesButtonTap =
        "credit_%s_onboarding_open_banking_connected_accounts_aisp_confirm_yes".creditButtonTap()
    val openBankingConnectedAccountsAispConfirmNoButtonTap =
        "credit_%s_onboarding_open_banking_connected_accounts_aisp_confirm_no".creditButtonTap()

    val regulatoryInformationScreenView = "credit_%s_onboarding_regulatory_information".creditScreenView()
    val regulatoryInformationContinueButtonTap =
        "credit_%s_onboarding_regulatory_information_continue".creditButtonTap()
    val regulatoryInformationBackButtonTap =
        "credit_%s_onboarding_regulatory_information_back".creditButtonTap()

    /**
     * The property names say "underReview", but every emitted name for this screen uses the
     * "manual_review" segment.
     */
    val underReviewScreenView = "credit_%s_onboarding_manual_review".creditScreenView()
    val underReviewBackToAccountButtonTap = "credit_%s_onboarding_manual_review_back_to_account".creditButtonTap()
    val underReviewBackButtonTap = "credit_%s_onboarding_manual_review_back_button".creditButtonTap()

    val approvedScreenView = "credit_%s_onboarding_approved".creditScreenView()
    val approvedGoToWalletButtonTap = "credit_%s_onboarding_approved_go_to_wallet".creditButtonTap()
    val approvedBackButtonTap = "credit_%s_onboarding_approved_back_button".creditButtonTap()

    val rejectionScreenView = "credit_%s_onboarding_rejection".creditScreenView()
    val rejectionBackToAccountButtonTap = "credit_%s_onboarding_rejection_back_to_account".creditButtonTap()
    val rejectionBackButtonTap = "credit_%s_onboarding_rejection_back_button".creditButtonTap()

    /**
     * The not-enough-data screen has three separate taps (link another account, close, back), each
     * with its own name, all under the same feature.
     */
    val notEnoughDataScreenView = "credit_%s_onboarding_not_enough_data".creditScreenView()
    val notEnoughDataLinkAnotherAccountButtonTap =
        "credit_%s_onboarding_not_enough_data_link_another_account".creditButtonTap()
    val notEnoughDataCloseButtonTap =
        "credit_%s_onboarding_not_enough_data_close".creditButtonTap()
    val notEnoughDataBackButtonTap =
        "credit_%s_onboarding_not_enough_data_back_button".creditButtonTap()

    /**
     * Last screen in the list; like the rest, it yields a new event each time the lambda is called
     * with a journey.
     */
    val processApplicationScreenView = "credit_%s_onboarding_processing_application".creditScreenView()
    val processApplicationBackButtonTap = "credit_%s_onboarding_processing_application_back_button".creditButtonTap()

    /**
     * The receiver string is the template; this returns a lambda rather than an event, so format
     * runs on every call and a fresh ButtonClickEvent is made each time. The journey is a format
     * argument, not part of the template, so a "%" inside it is copied literally. If a template
     * had no "%s", format would ignore the journey and the buttonName would not vary. Locale.UK is
     * fixed so the device's default locale plays no part in formatting.
     */
    private fun String.creditButtonTap() = { journey: String ->
        ButtonClickEvent(
            buttonName = format(Locale.UK, journey),
            featureName = FEATURE.format(Locale.UK, journey),
        )
    }

    /**
     * Mirrors creditButtonTap but builds a ScreenViewEvent, filling screenName from the receiver
     * template and featureName from FEATURE with the same journey.
     */
    private fun String.creditScreenView() = { journey: String ->
        ScreenViewEvent(
            screenName = format(Locale.UK, journey),
            featureName = FEATURE.format(Locale.UK, journey),
        )
    }
}
