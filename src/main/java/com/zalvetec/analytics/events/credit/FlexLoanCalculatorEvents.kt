/*
 * Builds the analytics events for the flex loan flow: calculator, loan review, terms and
 * conditions, and application outcome. Most members are function-typed properties that take a
 * merchant transaction id. Each call returns a new ButtonClickEvent, ScreenViewEvent or
 * OptionEvent, named with a fixed prefix to which appendIfNotBlank adds the id. The
 * terms-and-conditions builders first put a document index into the name, then add the id. The
 * three declined-outcome events and the deeplink tap have fixed names and are property delegates
 * from LazyEvents, so they take no id.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents
import java.util.Locale

object FlexLoanCalculatorEvents {

    /**
     * Fixed name with no per-transaction part, so it is a delegated property rather than a
     * function.
     */
    val flexLoanCalculatorDeeplink by LazyEvents.buttonTap("flex_loan_calculator_deeplink")

    // These have a dynamic name, so they cannot be simplified into the LazyEvents.
    val flexTransactionDetailsTakeOutALoanFlow: (merchantTransactionId: String)
    -> ButtonClickEvent = { merchantTransactionId ->
        ButtonClickEvent("credit_ibl_transaction_details_flex_take_out_loan_$merchantTransactionId")
    }

    /**
     * The id is appended only when it is not blank: "abc1" gives
     * "credit_ibl_loan_calculator_abc1", while "   " leaves the bare "credit_ibl_loan_calculator".
     */
    val creditIblLoanCalculator: (merchantTransactionId: String)
    -> ScreenViewEvent = { merchantTransactionId ->
        ScreenViewEvent("credit_ibl_loan_calculator".appendIfNotBlank(merchantTransactionId))
    }

    /**
     * The review tap follows the same rule, so a blank id gives the shared event name and a real
     * id gives one name per transaction.
     */
    val creditIblLoanCalculatorReview: (merchantTransactionId: String)
    -> ButtonClickEvent = { merchantTransactionId ->
        ButtonClickEvent("credit_ibl_loan_calculator_review".appendIfNotBlank(merchantTransactionId))
    }

    /**
     * Back tap from the calculator, named with the same prefix-then-id rule.
     */
    val creditIblLoanCalculatorBack: (merchantTransactionId: String)
    -> ButtonClickEvent = { merchantTransactionId ->
        ButtonClickEvent("credit_ibl_loan_calculator_back".appendIfNotBlank(merchantTransactionId))
    }

    // Calculator events

    val creditIblLoanCalculatorPlanTermLength: (merchantTransactionId: String, selectedValue: Int)
    -> OptionEvent = { merchantTransactionId, selectedValue ->
        OptionEvent(
            optionName = "credit_ibl_loan_calculator_plan_term_length".appendIfNotBlank(
                value = merchantTransactionId
            ),
            optionValue = selectedValue.toString(),
            optionType = OptionEvent.Type.DISCRETE_SLIDER
        )
    }

    // Loan Review events

    val creditIblLoanReview: (merchantTransactionId: String)
    -> ScreenViewEvent = { merchantTransactionId ->
        ScreenViewEvent("credit_ibl_loan_review".appendIfNotBlank(value = merchantTransactionId))
    }

    /**
     * The prefix is passed as the named buttonName argument and is built the same way as the
     * positional calls above.
     */
    val creditIblLoanReviewBack: (merchantTransactionId: String)
    -> ButtonClickEvent = { merchantTransactionId ->
        ButtonClickEvent(
            buttonName = "credit_ibl_loan_review_back".appendIfNotBlank(value = merchantTransactionId)
        )
    }

    /**
     * Agreement tap on the review screen, with the id appended only when present.
     */
    val creditIblLoanReviewAgreement: (merchantTransactionId: String)
    -> ButtonClickEvent = { merchantTransactionId ->
        ButtonClickEvent(
            buttonName = "credit_ibl_loan_review_agreement".appendIfNotBlank(value = merchantTransactionId)
        )
    }

    // Terms and conditions

    val creditIblLoanTermsAndConditionsIndex: (
        merchantTransactionId: String,
        documentIndex: String
    ) -> ScreenViewEvent = { merchantTransactionId, documentIndex ->
        ScreenViewEvent(
            "credit_ibl_loan_terms_and_conditions_%s".format(Locale.ROOT, documentIndex)
                .appendIfNotBlank(value = merchantTransactionId)
        )
    }

    /**
     * format inserts documentIndex as given, even if blank, and the id follows it: index "2" with
     * id "m1" gives "credit_ibl_loan_terms_and_conditions_back_2_m1". Locale.ROOT keeps the
     * formatting independent of the device locale.
     */
    val creditIblLoanTermsAndConditionsBackIndex: (
        merchantTransactionId: String,
        documentIndex: String
    ) -> ButtonClickEvent = { merchantTransactionId, documentIndex ->
        ButtonClickEvent(
            "credit_ibl_loan_terms_and_conditions_back_%s".format(Locale.ROOT, documentIndex)
                .appendIfNotBlank(value = merchantTransactionId)
        )
    }

    /**
     * The index always comes before the optional id, so names for different documents differ even
     * when the id is blank.
     */
    val creditIblLoanTermsAndConditionsIAgreeIndex: (
        merchantTransactionId: String,
        documentIndex: String
    ) -> ButtonClickEvent = { merchantTransactionId, documentIndex ->
        ButtonClickEvent(
            "credit_ibl_loan_terms_and_conditions_i_agree_%s".format(Locale.ROOT, documentIndex)
                .appendIfNotBlank(value = merchantTransactionId)
        )
    }

    // Application outcome

    val creditIblApplicationOutcomeSuccessful: (merchantTransactionId: String)
    -> ScreenViewEvent = { merchantTransactionId ->
        ScreenViewEvent(
            "credit_ibl_application_outcome_successful".appendIfNotBlank(value = merchantTransactionId)
        )
    }

    /**
     * Back tap from the success screen.
     */
    val creditIblApplicationOutcomeSuccessfulBack: (merchantTransactionId: String)
    -> ButtonClickEvent = { merchantTransactionId ->
        ButtonClickEvent(
            "credit_ibl_application_outcome_successful_back".appendIfNotBlank(value = merchantTransactionId)
        )
    }

    /**
     * The long prefix is split from appendIfNotBlank only for line length, and the resulting name
     * still ends with the id when one is given.
     */
    val creditIblApplicationOutcomeSuccessfulBackToCurveFlex: (merchantTransactionId: String)
    -> ButtonClickEvent = { merchantTransactionId ->
        ButtonClickEvent(
            "credit_ibl_application_outcome_successful_back_to_curve_flex"
                .appendIfNotBlank(value = merchantTransactionId)
        )
    }

    /**
     * Declined outcomes carry no transaction id, so each one is a single fixed-name delegate.
     */
    val creditIblApplicationOutcomeDeclined by LazyEvents.screenView("credit_ibl_application_outcome_declined")

    /**
     * Fixed-name back tap on the declined screen.
     */
    val creditIblApplicationOutcomeDeclinedBack by LazyEvents.buttonTap("credit_ibl_application_outcome_declined_back")

    /**
     * Fixed-name close tap on the declined screen.
     */
    val creditIblApplicationOutcomeDeclinedClose by LazyEvents.buttonTap("credit_ibl_application_outcome_declined_close")

    /**
     * Append the [value] to the existing event [String] if [value] is not blank,
     */
    private fun String.appendIfNotBlank(value: String): String {
        // takeIf turns a blank or whitespace-only value into null, so the elvis returns the
        // receiver unchanged. Only a non-blank value reaches the let.
        return value.takeIf { it.isNotBlank() }?.let {
            // The underscore separator is added here, so callers pass only the bare id.
            this + "_${value}"
        } ?: this
    }
}
