/*
 * Defines the analytics event names for the credit screens, the loan flows and the repayment
 * flows, together with a wallet swipe. Events with a fixed name are properties delegated to the
 * LazyEvents.buttonTap or LazyEvents.screenView factories. Events whose name depends on runtime
 * data are function-typed properties that build a new ButtonClickEvent, ScreenViewEvent,
 * OptionEvent or SwipeEvent on each call. The document builders format an index into the name with
 * Locale.ROOT. The repayment-card builders and the wallet swipe builder pass a merchant
 * transaction id through the private appendIfNotBlank helper, which adds the id as an underscore
 * suffix only when the id has non-blank content. Nothing here is mutated, so the properties can be
 * read in any order.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.analytics.events.LazyEvents
import java.util.Locale

/**
 * A singleton, so callers reach each event as CreditEvents.name, and a property holding a builder
 * function is invoked with its arguments to get the event.
 */
object CreditEvents {

    /**
     * In the shown code this is used only as the featureName of the take-out-a-loan screen view
     * built by creditIblSetupMonthlyRepaymentCardTakeOutALoan.
     */
    private const val FEATURE_FLEX_TAKE_OUT_A_LOAN = "flex_take_out_a_loan"
    /**
     * In the shown code this is used only as the feature of the
     * creditIblSetupMonthlyRepaymentCardSettings screen view, so that entry point can be told
     * apart from the take-out-a-loan one.
     */
    private const val FEATURE_FLEX_SETTINGS = "flex_settings"

    /**
     * Flex settings deeplink
     */
    val creditIblCurveCreditSettingsDeeplink by LazyEvents.buttonTap("credit_ibl_curve_credit_settings_deeplink")

    /**
     * Open banking account connections deeplink
     */
    val creditIblCurveCreditOpenBankingAccountConnectionsDeeplink by LazyEvents.buttonTap("credit_ibl_curve_credit_account_connections_deeplink")

    /**
     * Account management account tab
     */
    val creditIblAccountManagementAccountTabCurveCredit by LazyEvents.buttonTap("credit_ibl_account_management_account_tab_curve_credit")

    /**
     * Credit
     */
    val creditIblCurveCreditEducation by LazyEvents.screenView("credit_ibl_curve_credit_education")
    /**
     * This back tap and the two below belong with the screen views declared beside them: each
     * screen has one view event and one tap event for each control.
     */
    val creditIblCurveCreditEducationBack by LazyEvents.buttonTap("credit_ibl_curve_credit_education_back")
    val creditIblCurveCreditMyLoans by LazyEvents.screenView("credit_ibl_curve_credit_my_loans")
    val creditIblCurveCreditMyLoansBack by LazyEvents.buttonTap("credit_ibl_curve_credit_my_loans_back")
    val creditIblCurveCreditSupport by LazyEvents.buttonTap("credit_ibl_curve_credit_support")
    val creditIblCurveCreditMyLoansSettings by LazyEvents.buttonTap("credit_ibl_curve_credit_my_loans_settings")
    val creditIblCurveCreditMyLoansLoanDetails by LazyEvents.buttonTap("credit_ibl_curve_credit_my_loans_loan_details")
    val creditIblCurveCreditMyLoansViewAll by LazyEvents.buttonTap("credit_ibl_curve_credit_my_loans_view_all")
    val creditIblCurveCreditMyRepaymentNextRepayment by LazyEvents.buttonTap("credit_ibl_curve_credit_my_repayment_next_repayment")
    val creditIblMyNextRepaymentsViewAll by LazyEvents.buttonTap("credit_ibl_curve_credit_my_next_repayments_view_all")

    /**
     * Credit all my loans
     */
    val creditIblCurveCreditAllMyLoansActiveTab by LazyEvents.screenView("credit_ibl_curve_credit_all_my_loans_active_tab")
    val creditIblCurveCreditAllMyLoansActive by LazyEvents.buttonTap("credit_ibl_curve_credit_all_my_loans_active")
    val creditIblCurveCreditAllMyLoansLoanDetailsActive by LazyEvents.buttonTap("credit_ibl_curve_credit_all_my_loans_loan_details_active")
    val creditIblCurveCreditAllMyLoansPastTab by LazyEvents.screenView("credit_ibl_curve_credit_all_my_loans_past_tab")
    val creditIblCurveCreditAllMyLoansPast by LazyEvents.buttonTap("credit_ibl_curve_credit_all_my_loans_past")
    val creditIblCurveCreditAllMyLoansLoanDetailsPast by LazyEvents.buttonTap("credit_ibl_curve_credit_all_my_loans_loan_details_past")
    /**
     * The empty-tab views have their own names, separate from the filled-tab views, so an empty
     * past or active list is counted apart from a filled one.
     */
    val creditIblCurveCreditAllMyLoansPastTabEmpty by LazyEvents.screenView("credit_ibl_curve_credit_all_my_loans_past_tab_empty")
    val creditIblCurveCreditAllMyLoansActiveTabEmpty by LazyEvents.screenView("credit_ibl_curve_credit_all_my_loans_active_tab_empty")
    val creditIblCurveCreditAllMyLoansBack by LazyEvents.buttonTap("credit_ibl_curve_credit_all_my_loans_back")
    val creditIblCurveCreditAllMyLoansSettings by LazyEvents.buttonTap("credit_ibl_curve_credit_all_my_loans_settings")

    // Credit loan details
    val creditIblCurveCreditLoanDetails by LazyEvents.screenView("credit_ibl_curve_credit_loan_details")
    val creditIblCurveCreditLoanDetailsBack by LazyEvents.buttonTap("credit_ibl_curve_credit_loan_details_back")
    /**
     * The cancel flow is tracked in two steps: this tap opens the choice, and then either the yes
     * tap or the no tap records the answer.
     */
    val creditIblCurveCreditLoanDetailsCancelLoan by LazyEvents.buttonTap("credit_ibl_loan_details_cancel_loan")
    val creditIblCurveCreditLoanDetailsCancelLoanYes by LazyEvents.buttonTap("credit_ibl_loan_details_cancel_loan_yes")
    val creditIblCurveCreditLoanDetailsCancelLoanNo by LazyEvents.buttonTap("credit_ibl_loan_details_cancel_loan_no")
    val creditIblCurveCreditLoanDetailsViewTermsAndConditions by LazyEvents.buttonTap("credit_ibl_curve_credit_loan_details_view_terms_and_conditions")
    val creditIblCurveCreditMyLoansLoanDetailsDocumentsBack by LazyEvents.buttonTap("credit_ibl_curve_credit_my_loans_loan_details_documents_back")
    /**
     * Each call builds a new ButtonClickEvent whose name ends with the index. The index becomes
     * text through toString and is then substituted for %s. For example, index 3 gives
     * credit_ibl_curve_credit_my_loans_loan_details_document_3, and index -1 gives
     * ..._document_-1, because no range check is made.
     */
    val creditIblCurveCreditMyLoansLoanDetailsDocumentTap: (documentIndex: Int) -> ButtonClickEvent =
        { index ->
            ButtonClickEvent(
                String.format(
                    Locale.ROOT,
                    "credit_ibl_curve_credit_my_loans_loan_details_document_%s",
                    index.toString()
                )
            )
        }
    /**
     * The index is inserted before the _close suffix, so index 0 gives
     * credit_ibl_curve_credit_my_loans_loan_details_view_document_0_close. Locale.ROOT keeps the
     * formatting the same whatever the device locale is.
     */
    val creditIblCurveCreditMyLoansLoanDetailsViewDocumentClose: (documentIndex: Int) -> ButtonClickEvent =
        { index ->
            ButtonClickEvent(
                String.format(
                    Locale.ROOT,
                    "credit_ibl_curve_credit_my_loans_loan_details_view_document_%s_close",
                    index.toString()
                )
            )
        }
    /**
     * This is the same pattern as the close builder with the _export suffix, so index 2 gives
     * ..._view_document_2_export. The same index should be passed to the tap, close and export
     * builders for one document.
     */
    val creditIblCurveCreditMyLoansLoanDetailsViewDocumentExport: (documentIndex: Int) -> ButtonClickEvent =
        { index ->
            ButtonClickEvent(
                String.format(
                    Locale.ROOT,
                    "credit_ibl_curve_credit_my_loans_loan_details_view_document_%s_export",
                    index.toString()
                )
            )
        }

    /**
     * Credit repayment details
     */
    val creditIblCurveCreditRepaymentDetailsScreenView by LazyEvents.screenView("credit_ibl_curve_credit_repayment_details")
    val creditIblCurveCreditRepaymentDetailsContactSupport by LazyEvents.buttonTap("credit_ibl_curve_credit_repayment_details_contact_support")
    val creditIblCurveCreditRepaymentDetailsBack by LazyEvents.buttonTap("credit_ibl_curve_credit_repayment_details_back")
    val creditIblCurveCreditRepaymentDetailsBreakdownDetails by LazyEvents.buttonTap("credit_ibl_curve_credit_repayment_details_breakdown_details")
    val creditIblCurveCreditRepaymentBreakdownDetailsScreenView by LazyEvents.screenView("credit_ibl_curve_credit_repayment_breakdown_details")
    /**
     * These are the overdue-payment steps. Pay now starts the flow, and then a confirm tap or a
     * decline tap records the choice.
     */
    val creditIblCurveCreditOverduePayNow by LazyEvents.buttonTap("credit_ibl_curve_credit_overdue_pay_now")
    val creditIblCurveCreditOverdueConfirmPayment by LazyEvents.buttonTap("credit_ibl_curve_credit_overdue_confirm_payment")
    val creditIblCurveCreditOverdueDeclinePayment by LazyEvents.buttonTap("credit_ibl_curve_credit_overdue_decline_payment")
    /**
     * There is one screen view for each outcome screen, pending or failed, and each is paired with
     * a close tap. The failed screen also has a contact tap.
     */
    val creditIblCurveCreditOverdueRepaymentPendingScreenView by LazyEvents.screenView("credit_ibl_curve_credit_overdue_repayment_pending")
    val creditIblCurveCreditOverdueRepaymentPendingClose by LazyEvents.buttonTap("credit_ibl_curve_credit_overdue_payment_pending_close")
    val creditIblCurveCreditOverdueRepaymentFailedScreenView by LazyEvents.screenView("credit_ibl_curve_credit_overdue_repayment_failed")
    val creditIblCurveCreditOverdueRepaymentFailedClose by LazyEvents.buttonTap("credit_ibl_curve_credit_overdue_payment_failed_close")
    val creditIblCurveCreditOverdueRepaymentFailedContact by LazyEvents.buttonTap("credit_ibl_curve_credit_overdue_payment_failed_contact")

    /**
     * This settings screen view is the destination of the settings taps declared elsewhere in this
     * object, such as the my-loans and repayments settings buttons.
     */
    val creditIblCurveCreditSettings by LazyEvents.screenView("credit_ibl_curve_credit_settings")
    val creditIblCurveCreditSettingsChangeRepaymentCard by LazyEvents.buttonTap("credit_ibl_curve_credit_settings_change_repayment_card")
    val creditIblCurveCreditSettingsBack by LazyEvents.buttonTap("credit_ibl_curve_credit_settings_back")
    val creditIblCurveCreditSettingsAccountConnections by LazyEvents.buttonTap("credit_ibl_curve_credit_settings_account_connections")

    /**
     * Set up monthly repayment card
     */
    val creditIblSetupMonthlyRepaymentCardSettings by LazyEvents.screenView(
        name = "credit_ibl_setup_monthly_repayment_card",
        feature = FEATURE_FLEX_SETTINGS
    )
    /**
     * The screen name is built by appendIfNotBlank. An id of abc gives
     * credit_ibl_setup_monthly_repayment_card_abc. A blank or whitespace-only id leaves the base
     * name unchanged, which is the same name as the settings screen view, so the two then differ
     * only in featureName.
     */
    val creditIblSetupMonthlyRepaymentCardTakeOutALoan: (merchantTransactionId: String) -> ScreenViewEvent =
        { merchantTransactionId ->
            ScreenViewEvent(
                screenName = appendIfNotBlank(
                    baseEventName = "credit_ibl_setup_monthly_repayment_card",
                    value = merchantTransactionId
                ),
                featureName = FEATURE_FLEX_TAKE_OUT_A_LOAN,
            )
        }
    /**
     * The transaction id is added to optionName as a suffix under the same non-blank rule. The
     * chosen option text goes unchanged into optionValue, and the type is always RADIO_BUTTON. The
     * lambda names its second parameter value, but it is the option declared in the function type.
     */
    val creditIblSetupMonthlyRepaymentCardOption: (merchantTransactionId: String, option: String) -> OptionEvent =
        { merchantTransactionId, value ->
            OptionEvent(
                optionName = appendIfNotBlank(
                    baseEventName = "credit_ibl_setup_monthly_repayment_card_option",
                    value = merchantTransactionId
                ),
                optionValue = value,
                optionType = OptionEvent.Type.RADIO_BUTTON,
            )
        }
    /**
     * For example, id 42 gives credit_ibl_setup_monthly_repayment_card_set_card_42. A blank id
     * gives only the base name.
     */
    val creditIblSetupMonthlyRepaymentCardSetCard: (merchantTransactionId: String) -> ButtonClickEvent =
        { merchantTransactionId ->
            ButtonClickEvent(
                appendIfNotBlank(
                    baseEventName = "credit_ibl_setup_monthly_repayment_card_set_card",
                    value = merchantTransactionId
                )
            )
        }
    /**
     * The back tap follows the same suffix rule, so a tap and the screen it came from share the
     * same trailing id when one is given.
     */
    val creditIblSetupMonthlyRepaymentCardBack: (merchantTransactionId: String) -> ButtonClickEvent =
        { merchantTransactionId ->
            ButtonClickEvent(
                appendIfNotBlank(
                    baseEventName = "credit_ibl_setup_monthly_repayment_card_back",
                    value = merchantTransactionId
                )
            )
        }
    /**
     * Unlike the take-out-a-loan screen view, this view passes no featureName, so it gets the
     * ScreenViewEvent default for that field.
     */
    val creditIblSetupRepaymentCardAndDayIntro: (merchantTransactionId: String) -> ScreenViewEvent =
        { merchantTransactionId ->
            ScreenViewEvent(
                screenName = appendIfNotBlank(
                    baseEventName = "credit_ibl_setup_repayment_card_and_day_intro",
                    value = merchantTransactionId
                )
            )
        }
    /**
     * The set-up tap on the intro screen: the transaction id is added as a suffix only when it is
     * non-blank.
     */
    val creditIblSetupRepaymentCardAndDayIntroSetUp: (merchantTransactionId: String) -> ButtonClickEvent =
        { merchantTransactionId ->
            ButtonClickEvent(
                appendIfNotBlank(
                    baseEventName = "credit_ibl_setup_repayment_card_and_day_intro_set_up",
                    value = merchantTransactionId
                )
            )
        }
    /**
     * The back tap on the intro screen: a blank id leaves the base name
     * credit_ibl_setup_repayment_card_and_day_intro_back.
     */
    val creditIblSetupRepaymentCardAndDayIntroBack: (merchantTransactionId: String) -> ButtonClickEvent =
        { merchantTransactionId ->
            ButtonClickEvent(
                appendIfNotBlank(
                    baseEventName = "credit_ibl_setup_repayment_card_and_day_intro_back",
                    value = merchantTransactionId
                )
            )
        }

    /**
     * Credit repayments screen
     */
    val creditIblRepaymentsUpcomingTab by LazyEvents.screenView("credit_ibl_curve_credit_repayments_upcoming_tab")
    /**
     * The repayments screen has one screen view for each tab, upcoming and past, plus taps for
     * settings, back and opening a past repayment.
     */
    val creditIblRepaymentsSettings by LazyEvents.buttonTap("credit_ibl_curve_credit_repayments_settings")
    val creditIblRepaymentsBack by LazyEvents.buttonTap("credit_ibl_curve_credit_repayments_back")
    val creditIblRepaymentsPastTab by LazyEvents.screenView("credit_ibl_curve_credit_repayments_past_tab")
    val creditIblRepaymentPastRepayment by LazyEvents.buttonTap("credit_ibl_curve_credit_repayment_past_payment")

    /**
     * Credit deeplink
     */
    val creditIblCurveCreditDeeplink by LazyEvents.buttonTap("credit_ibl_curve_credit_deeplink")

    /**
     * Wallet
     */
    val creditIblWalletSwipeToFlexTransaction:
                (merchantTransactionId: String, state: SwipeEvent.SwipeState) -> SwipeEvent =
        { merchantTransactionId, state ->
            SwipeEvent(
                swipeName = appendIfNotBlank(baseEventName = "credit_ibl_wallet_swipe_to_flex", value = merchantTransactionId),
                state = state
            )
        }

    // append _<value> to the baseEventName only if this value is not blank
    private fun appendIfNotBlank(
        baseEventName: String,
        value: String
    ): String = if (!value.isBlank()) "${baseEventName}_$value" else baseEventName
}
