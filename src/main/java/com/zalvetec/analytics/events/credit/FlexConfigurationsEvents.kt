/*
 * Defines analytics events for the flex card intro, plan-length chooser, repayment-day picker,
 * flex settings and account connections screens. Most events come from LazyEvents delegates with a
 * fixed name, some also tagged with one of two feature constants. The repayment-day events are
 * plain lambdas instead, building a new event on every call. Each appends the merchant transaction
 * id to its base name through appendIfNotBlank. The object holds no mutable state.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.CalendarSelectOptionEvent
import com.zalvetec.analytics.domain.events.RadioButtonOptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object FlexConfigurationsEvents {

    /**
     * This constant and the card setup one let the same plan-length screen and cancel names be
     * logged under whichever flow opened them.
     */
    private const val FEATURE_FLEX_SETTINGS = "flex_settings"

    private const val FEATURE_FLEX_CARD_SETUP = "flex_card_setup"

    val flexCardSetupIntroScreenView: ScreenViewEvent by LazyEvents.screenView("credit_ibl_flex_card_intro")
    val flexCardSetupIntroContinueButtonTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_flex_card_intro_continue")
    val flexCardSetupIntroBackButtonTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_flex_card_intro_cancel")

    /**
     * This property and the next share one screen name, and only the feature argument tells the
     * settings entry apart from the card setup entry.
     */
    val flexChangePlanFromSettingsScreenView: ScreenViewEvent by LazyEvents.screenView("credit_ibl_flex_card_choose_plan_length", FEATURE_FLEX_SETTINGS)
    val flexChangePlanFromCardSetupScreenView: ScreenViewEvent by LazyEvents.screenView("credit_ibl_flex_card_choose_plan_length", FEATURE_FLEX_CARD_SETUP)
    /**
     * Both plan-length select factories get the same name and, unlike the screen views and cancel
     * taps, no feature argument.
     */
    val flexChangePlanFromSettingsSingleOptionSelect: (String) -> RadioButtonOptionEvent by LazyEvents.radioButtonOptionSelect("credit_ibl_flex_card_choose_plan_length_select")
    val flexChangePlanFromCardSetupSingleOptionSelect: (String) -> RadioButtonOptionEvent by LazyEvents.radioButtonOptionSelect("credit_ibl_flex_card_choose_plan_length_select")
    val flexChangePlanBackFromSettingsButtonTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_flex_card_choose_plan_length_cancel", FEATURE_FLEX_SETTINGS)
    val flexChangePlanBackFromCardSetupButtonTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_flex_card_choose_plan_length_cancel", FEATURE_FLEX_CARD_SETUP)

    /**
     * Passing "abc" gives screen name credit_ibl_setup_monthly_repayment_day_options_abc. An empty
     * or whitespace-only id leaves the base name unchanged.
     */
    val flexSelectRepaymentDayOptionsScreenView = { merchantTransactionId: String ->
        ScreenViewEvent(screenName = "credit_ibl_setup_monthly_repayment_day_options".appendIfNotBlank(merchantTransactionId))
    }
    val flexSelectRepaymentDayStartOptionButtonTap = { merchantTransactionId: String ->
        ButtonClickEvent(buttonName = "credit_ibl_setup_monthly_repayment_day_options_start".appendIfNotBlank(merchantTransactionId))
    }
    val flexSelectRepaymentDayEndOptionButtonTap = { merchantTransactionId: String ->
        ButtonClickEvent(buttonName = "credit_ibl_setup_monthly_repayment_day_options_end".appendIfNotBlank(merchantTransactionId))
    }
    /**
     * The selected day is sent as text in optionValue, so day 15 gives "15". The day is not
     * range-checked here.
     */
    val flexSelectRepaymentDayCalendarSelect = { merchantTransactionId: String, selectedDay: Int ->
        CalendarSelectOptionEvent(optionName = "credit_ibl_setup_monthly_repayment_day_option".appendIfNotBlank(merchantTransactionId), optionValue = selectedDay.toString())
    }
    val flexSelectRepaymentDayOtherOptionButtonTap = { merchantTransactionId: String ->
        ButtonClickEvent(buttonName = "credit_ibl_setup_monthly_repayment_day_options_other".appendIfNotBlank(merchantTransactionId))
    }
    val flexSelectRepaymentDayOptionsBackButtonTap = { merchantTransactionId: String ->
        ButtonClickEvent(buttonName = "credit_ibl_setup_monthly_repayment_day_options_back".appendIfNotBlank(merchantTransactionId))
    }

    val flexSettingsChangeRepaymentPlanButtonTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_settings_change_repayment_plan")
    val flexSettingsDoneButtonTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_settings_done")
    val flexSettingsAccountTermsButtonTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_settings_account_terms_conditions")

    val flexAispAccountsScreenView: ScreenViewEvent by LazyEvents.screenView("credit_ibl_curve_credit_account_connections")

    val flexAispAccountsAddAccountTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_account_connections_add_account")
    val flexAispAccountsViewAccountTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_account_connections_view_account")
    val flexAispAccountsCloseTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_account_connections_close")

    /**
     * The value is added with an underscore only when it contains a non-whitespace character. For
     * example, "a".appendIfNotBlank("  ") returns "a", while "a".appendIfNotBlank("x") returns
     * "a_x".
     */
    private fun String.appendIfNotBlank(value: String): String {
        return if (value.isBlank().not()) "${this}_$value" else this
    }
}
