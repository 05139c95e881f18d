package com.zalvetec.onboarding_v2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.navigation.cards.paymentmethod.select.SelectPaymentMethodActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitWhileTimePasses
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui.UserDataManualAddressUsaFragment
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.us_credit_annual_income.UsCreditAnnualIncomeFragment
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.UsUserEligibilityApprovedFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.onboarding_v2.us_credit_make_payment.UsCreditMakePaymentFragment
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.UsCreditTermsAndConditionsFragment
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.UsForceFundingCardMicrochargeFragment

/**
 * The US journey's own steps: invite code, eligibility check, US address, annual income and terms for US
 * credit,
 * the first payment of US credit, the forced micro-charge on the funding card.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)
    private val us = OnboardingActivityContract.Params(journey = Journey.US_ONBOARDING)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun inviteCodeKeptAtSignUpLetsTheUserPastTheWaitlist() {
        journey.seed("us", listOf("US_WAITLIST_CHECK", "SELECT_EMPLOYMENT_TYPE"))
        GlobalContext.get().get<ApplicationPreferences>().usGatewayCode = "BETA-42"
        val activity = journey.open(us)

        activity.shown<EmploymentTypeFragment>()
        assertEquals("BETA-42", journey.answer("US_WAITLIST_CHECK")!!["code"].asString)
    }

    @Test
    fun eligibilityCheckLeadsToTheApprovedScreen() {
        journey.seed("us", listOf("US_ELIGIBILITY_WAITING", "US_ELIGIBILITY_APPROVED"))
        val activity = journey.open(us)

        activity.shown<UsUserEligibilityApprovedFragment>()
        assertTrue("US_ELIGIBILITY_WAITING" in journey.done())
    }

    @Test
    fun eligibilityCheckRefusedShowsTheGenericErrorThenRetryLeadsToTheApprovedScreen() {
        journey.seed("us", listOf("US_ELIGIBILITY_WAITING", "US_ELIGIBILITY_APPROVED"))
        journey.refuse("US_ELIGIBILITY_WAITING", """{"code": "server_error", "message": "Try later"}""")
        val activity = journey.open(us)

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
        assertEquals(activity.getString(R.string.generic_error_title),
            dialog?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())

        backend.store.getAsJsonObject("onboarding").getAsJsonObject("errors").remove("US_ELIGIBILITY_WAITING")
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        activity.shown<UsUserEligibilityApprovedFragment>()
        assertTrue("US_ELIGIBILITY_WAITING" in journey.done())
    }

    @Test
    fun eligibilityCheckAnsweredWithAStepTheAppDoesNotKnowShowsTheGenericErrorThenRetryLeadsToTheApprovedScreen() {
        journey.seed("us", listOf("US_ELIGIBILITY_WAITING", "US_ELIGIBILITY_VIDEO_CALL"))
        val activity = journey.open(us)

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
        assertEquals(activity.getString(R.string.generic_error_title),
            dialog?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())

        journey.seed("us", listOf("US_ELIGIBILITY_WAITING", "US_ELIGIBILITY_APPROVED"))
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        activity.shown<UsUserEligibilityApprovedFragment>()
        assertTrue("US_ELIGIBILITY_WAITING" in journey.done())
    }

    @Test
    fun usAddressNeedsAFiveDigitZipThenIsSent() {
        journey.seed("us", listOf("ADD_US_ADDRESS", "SELECT_EMPLOYMENT_TYPE"),
            """{"ADD_US_ADDRESS": {"add_address_request": {"address_line_1": "1 Main Street", "city": "Albany", "state": "NY",
                 "country": "US", "postcode": ""}, "country_states": [{"id": "CA", "name": "California", "category": "state",
                 "available": true}, {"id": "NY", "name": "New York", "category": "state", "available": true}]}}""")
        val activity = journey.open(us)
        val view = activity.shown<UserDataManualAddressUsaFragment>().requireView()
        val cta = view.findViewById<View>(R.id.cta_continue)
        val zip = view.findViewById<EditText>(R.id.onboarding_address_zipcode)
        awaitUntil { view.findViewById<EditText>(R.id.onboarding_address_line_1).text.isNotEmpty() }

        zip.setText("1220")
        awaitUntil(500) { false }
        assertFalse(cta.isEnabled)
        zip.setText("12207")
        awaitUntil { cta.isEnabled }
        cta.performClick()

        activity.shown<EmploymentTypeFragment>()
        val answer = journey.answer("ADD_US_ADDRESS")!!
        assertEquals("NY", answer["state"].asString)
        assertEquals("12207", answer["postcode"].asString)
    }

    @Test
    fun annualIncomeInWholeDollarsIsSent() {
        journey.seed("us", listOf("ADD_US_ANNUAL_INCOME", "SELECT_EMPLOYMENT_TYPE"),
            """{"ADD_US_ANNUAL_INCOME": {"annual_income": {"currency": "USD"}, "disclaimer": {"text": "Include all income", "links": []}}}""")
        val activity = journey.open(us)
        val view = activity.shown<UsCreditAnnualIncomeFragment>().requireView()
        val income = view.findViewById<EditText>(R.id.onboarding_credit_annual_income)
        val cta = view.findViewById<View>(R.id.onboarding_credit_annual_income_button_continue)

        income.setText("52000.50")
        awaitUntil(500) { false }
        assertFalse(cta.isEnabled)
        income.setText("52000")
        awaitUntil { cta.isEnabled }
        cta.performClick()

        activity.shown<EmploymentTypeFragment>()
        val amount = journey.answer("ADD_US_ANNUAL_INCOME")!!["annual_income"].asJsonObject
        assertEquals(52000L, amount["minor_units"].asLong)
        assertEquals("USD", amount["currency"].asString)
    }

    @Test
    fun usCreditTermsAreAgreedToOnlyOnceTicked() {
        journey.seed("us", listOf("US_TERMS_CONDITIONS", "SELECT_EMPLOYMENT_TYPE"),
            """{"US_TERMS_CONDITIONS": {"terms_and_conditions_text": {"text": "I agree to the terms", "links": []}, "terms_and_conditions": []}}""")
        val activity = journey.open(us)
        val view = activity.shown<UsCreditTermsAndConditionsFragment>().requireView()
        val agree = view.findViewById<View>(R.id.onboarding_tandc_agree_button)
        awaitUntil { view.findViewById<View>(R.id.loading_view).visibility != View.VISIBLE }
        assertFalse(agree.isEnabled)

        view.findViewById<CompoundButton>(R.id.terms_checkbox).isChecked = true
        awaitUntil { agree.isEnabled }
        agree.performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue(journey.answer("US_TERMS_CONDITIONS")!!["terms_conditions_accepted"].asBoolean)
    }

    @Test
    fun forcedMicroChargeIsTakenFromTheFundingCardThenTheStepMovesOn() {
        journey.seed("us", listOf("FORCE_FUNDING_CARD_MICROCHARGE", "SELECT_EMPLOYMENT_TYPE"),
            """{"FORCE_FUNDING_CARD_MICROCHARGE": {"card_id": "card-7"}}""")
        val activity = journey.open(us)
        activity.shown<UsForceFundingCardMicrochargeFragment>()

        // The step moves on when its success animation ends.
        awaitWhileTimePasses { activity.supportFragmentManager.fragments.any { it is EmploymentTypeFragment } }
        activity.shown<EmploymentTypeFragment>()
        assertTrue(backend.store.getAsJsonObject("rest").has("account-cards/cards/card-7/microcharge"))
        assertTrue("FORCE_FUNDING_CARD_MICROCHARGE" in journey.done())
    }

    @Test
    fun firstCreditPaymentOfTheOfferedAmountFromTheChosenCardIsSent() {
        journey.seed("us", listOf("US_MAKE_PAYMENT", "SELECT_EMPLOYMENT_TYPE"),
            """{"US_MAKE_PAYMENT": {"payment_amounts": [{"id": "current_balance", "title": "Current balance", "description": "",
                 "type": "fixed", "is_selected": true, "amount": {"minor_units": 12500, "currency": "USD", "exponent": 2}}],
                 "funding_sources": [{"id": "card-1", "image_url": "", "name": "Everyday Visa", "last_four": "4242",
                 "expiry_date": {"month": 12, "year": 2030}, "is_selected": true}],
                 "repayment_terms_and_conditions_pdf_url": "https://localhost/repayment-terms.pdf"}}""")
        val activity = journey.open(us)
        val view = activity.shown<UsCreditMakePaymentFragment>().requireView()
        val confirm = view.findViewById<View>(R.id.make_payment_confirm_button)
        awaitUntil { confirm.isEnabled && "Current balance" in texts(view) }
        assertTrue("Current balance" in texts(view))

        confirm.performClick()

        activity.shown<EmploymentTypeFragment>()
        val answer = journey.answer("US_MAKE_PAYMENT")!!
        assertEquals(12500L, answer["amount"].asJsonObject["minor_units"].asLong)
        assertEquals("card-1", answer["funding_source_id"].asString)
    }

    @Test
    fun anAmountTypedAboveTheBalanceStaysUnconfirmableAfterAnotherCardIsPicked() {
        journey.seed("us", listOf("US_MAKE_PAYMENT", "SELECT_EMPLOYMENT_TYPE"),
            """{"US_MAKE_PAYMENT": {"payment_amounts": [{"id": "current_balance", "title": "Current balance", "description": "",
                 "type": "fixed", "is_selected": true, "amount": {"minor_units": 12500, "currency": "USD", "exponent": 2}},
                 {"id": "custom", "title": "Other amount", "description": "Up to your balance", "type": "custom", "is_selected": false,
                 "amount": {"currency": "USD", "exponent": 2}}],
                 "funding_sources": [{"id": "card-1", "image_url": "", "name": "Everyday Visa", "last_four": "4242",
                 "expiry_date": {"month": 12, "year": 2030}, "is_selected": true}, {"id": "card-2", "image_url": "",
                 "name": "Travel Mastercard", "last_four": "4444", "expiry_date": {"month": 6, "year": 2031}, "is_selected": false}],
                 "repayment_terms_and_conditions_pdf_url": "https://localhost/repayment-terms.pdf"}}""")
        val activity = journey.open(us)
        val view = activity.shown<UsCreditMakePaymentFragment>().requireView()
        val confirm = view.findViewById<View>(R.id.make_payment_confirm_button)
        awaitUntil { confirm.isEnabled && "Other amount" in texts(view) }

        view.findViewWithTag<View>("custom").findViewById<EditText>(R.id.list_item_amount_input_edittext).setText("200.00")
        awaitUntil { !confirm.isEnabled }
        assertFalse(confirm.isEnabled)
        view.findViewById<ViewGroup>(R.id.payment_methods_container).getChildAt(0).findViewById<View>(R.id.list_item).performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val selector = shadowOf(activity).nextStartedActivityForResult.intent
        val picked = Intent().also { SelectPaymentMethodActivityContract.putResultExtra(it, SelectPaymentMethodActivityContract.Results("card-2")) }
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, picked)
        awaitUntil { "Travel Mastercard" in texts(view) }

        assertFalse(confirm.isEnabled)
    }
}
