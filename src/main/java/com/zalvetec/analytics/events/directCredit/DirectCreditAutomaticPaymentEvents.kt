/*
 * Declares the analytics events for an automatic payments flow. The flow has amount, date and
 * payment method steps, each with a first-time screen and an edit screen, and an overview screen
 * with edit and turn-off actions. Each event comes from a LazyEvents factory given a fixed name
 * string and is held in a private delegate. A public typed property reads it through Kotlin
 * property delegation, so the returned delegate decides when an event is built and whether reads
 * share one instance.
 */
package com.zalvetec.analytics.events.directCredit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object DirectCreditAutomaticPaymentEvents {
    /**
     * Only the name string tells these events apart. Within each step the screen and edit variants
     * differ by an added "edit" in the name, for example "payment_amount" versus
     * "edit_payment_amount".
     */
    private val paymentAmountScreenDelegate = LazyEvents.screenView("direct_credit_automatic_payments_payment_amount")
    private val paymentAmountEditScreenDelegate = LazyEvents.screenView("direct_credit_automatic_payments_edit_payment_amount")
    private val paymentAmountNextButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_payment_amount_next")
    private val paymentAmountDoneButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_edit_payment_amount_done")

    private val paymentDateScreenDelegate = LazyEvents.screenView("direct_credit_automatic_payments_payment_date")
    /**
     * Here "edit" comes before "payments", unlike the amount and method edit screens, so a search
     * for "payments_edit_payment_" finds those two but not this one.
     */
    private val paymentDateEditScreenDelegate = LazyEvents.screenView("direct_credit_automatic_edit_payments_payment_date")
    private val paymentDateNextButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_payment_date_next")
    private val paymentDateDoneButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_edit_payments_payment_date_done")

    /**
     * The method step's names say "payment_card", while the overview's edit action below says
     * "payment_method", so the two kinds of name do not share a common stem.
     */
    private val paymentMethodScreenDelegate = LazyEvents.screenView("direct_credit_automatic_payments_payment_card")
    private val paymentMethodEditScreenDelegate = LazyEvents.screenView("direct_credit_automatic_payments_edit_payment_card")
    private val paymentMethodDoneButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_payment_card_done")
    private val paymentMethodEditDoneButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_edit_payment_card_done")

    private val paymentOverviewScreenDelegate = LazyEvents.screenView("direct_credit_automatic_payments_edit")
    /**
     * This button's name is the same string as paymentAmountEditScreen's name. Only the event
     * type, button tap versus screen view, separates them, and changing one string leaves the
     * other as it is.
     */
    private val paymentOverviewEditAmountButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_edit_payment_amount")
    private val paymentOverviewEditDateButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_edit_payment_date")
    private val paymentOverviewEditMethodButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_edit_payment_method")
    /**
     * The names in this group say "turn_off" while the properties say Cancel. The keep and confirm
     * events that follow share a "turn_off_confirmation" stem.
     */
    private val paymentOverviewCancelButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_edit_turn_off")
    private val paymentOverviewCancelKeepButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_turn_off_confirmation_keep")
    private val paymentOverviewCancelConfirmButtonDelegate = LazyEvents.buttonTap("direct_credit_automatic_payments_turn_off_confirmation_turn_off")

    /**
     * Each read calls getValue on the matching private delegate. The declared type must be one
     * that delegate yields, or the property will not compile.
     */
    val paymentAmountScreen : ScreenViewEvent by paymentAmountScreenDelegate
    val paymentAmountEditScreen : ScreenViewEvent by paymentAmountEditScreenDelegate
    val paymentAmountNextButton : ButtonClickEvent by paymentAmountNextButtonDelegate
    val paymentAmountDoneButton : ButtonClickEvent by paymentAmountDoneButtonDelegate

    val paymentDateScreen : ScreenViewEvent by paymentDateScreenDelegate
    val paymentDateEditScreen : ScreenViewEvent by paymentDateEditScreenDelegate
    val paymentDateNextButton : ButtonClickEvent by paymentDateNextButtonDelegate
    val paymentDateDoneButton : ButtonClickEvent by paymentDateDoneButtonDelegate

    val paymentMethodScreen : ScreenViewEvent by paymentMethodScreenDelegate
    val paymentMethodEditScreen : ScreenViewEvent by paymentMethodEditScreenDelegate
    val paymentMethodDoneButton : ButtonClickEvent by paymentMethodDoneButtonDelegate
    val paymentMethodEditDoneButton : ButtonClickEvent by paymentMethodEditDoneButtonDelegate

    val paymentOverviewScreen : ScreenViewEvent by paymentOverviewScreenDelegate
    val paymentOverviewEditAmountButton : ButtonClickEvent by paymentOverviewEditAmountButtonDelegate
    val paymentOverviewEditDateButton : ButtonClickEvent by paymentOverviewEditDateButtonDelegate
    val paymentOverviewEditMethodButton : ButtonClickEvent by paymentOverviewEditMethodButtonDelegate
    val paymentOverviewCancelButton : ButtonClickEvent by paymentOverviewCancelButtonDelegate
    val paymentOverviewCancelKeepButton : ButtonClickEvent by paymentOverviewCancelKeepButtonDelegate
    val paymentOverviewCancelConfirmButton : ButtonClickEvent by paymentOverviewCancelConfirmButtonDelegate
}
