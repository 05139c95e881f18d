package com.zalvetec.onboarding_v2

import android.app.Activity
import android.view.View
import android.content.Intent
import com.britenix.curve.main.SignedInApp
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.onboarding_v2.xpayprovision.presentation.OnboardingXPayPushProvisioningFragment
import org.junit.Assert.assertFalse
import android.widget.TextView
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract.InitialParamsKey
import com.zalvetec.onboarding_v2.plan_summary.presentation.PlanSummaryFragment
import org.koin.core.context.GlobalContext
import backend.Backend
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitWhileTimePasses
import com.zalvetec.onboarding_v2.curve_pay_intro.ui.CurvePayIntroOnboardingFragment
import com.zalvetec.credit.AppScreens.composeTap
import com.zalvetec.credit.AppScreens.composeTexts
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.onboarding_v2.product_selector_v2_intro.ui.ProductSelectorIntroOnboardingFragment
import com.zalvetec.subscription.productSelector.intro.ProductSelectorIntroFragment
import com.zalvetec.subscription.productSelector.complete.ProductSelectorCompleteFragment
import com.zalvetec.onboarding_v2.product_selector_v2_complete.ui.ProductSelectorCompleteOnboardingFragment
import com.zalvetec.onboarding_v2.cardSelectorIntro.presentation.CardSelectorIntroFragment
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.OrderCardFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The plan intro and its confirmation, the plan summary confirmed, the card design chosen in the card selector, the card ordered,
 * the card added to the phone's wallet (a refused answer is told and sent again) and the phone-payment intro.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer": {"shippingAddress": {"houseNumber": "1", "addressLine1": "Main Street", "addressLine2": "",
                 "city": "London", "postCode": "N1 1AA", "country": "GB", "region": null, "state": null}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun planIntroShowsTheServersTextsAndMovesOn() {
        journey.seed("onboarding", listOf("PRODUCT_SELECTOR_V2_INTRO", "SELECT_EMPLOYMENT_TYPE"),
            """{"PRODUCT_SELECTOR_V2_INTRO": {"title": "Pick your plan", "caption": "Change it any time", "image_url": "", "cta_title": "See plans"}}""")
        val activity = journey.open()
        val host = activity.shown<ProductSelectorIntroOnboardingFragment>()
        awaitUntil { host.childFragmentManager.fragments.any { it is ProductSelectorIntroFragment && it.view != null } }
        val intro = host.childFragmentManager.fragments.filterIsInstance<ProductSelectorIntroFragment>().single().requireView()
        awaitUntil { "Pick your plan" in texts(intro) }
        assertTrue("Pick your plan" in texts(intro))

        intro.findViewById<View>(R.id.navigate_button).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue("PRODUCT_SELECTOR_V2_INTRO" in journey.done())
    }

    @Test
    fun planConfirmationShowsAndMovesOn() {
        journey.seed("onboarding", listOf("PRODUCT_SELECTOR_V2_SUBSCRIPTION_CREATED_CONFIRMATION", "SELECT_EMPLOYMENT_TYPE"),
            """{"PRODUCT_SELECTOR_V2_SUBSCRIPTION_CREATED_CONFIRMATION": {"title": "You're on Pro", "message": "Enjoy your plan"}}""")
        val activity = journey.open()
        val host = activity.shown<ProductSelectorCompleteOnboardingFragment>()
        awaitUntil { host.childFragmentManager.fragments.any { it is ProductSelectorCompleteFragment && it.view != null } }
        val complete = host.childFragmentManager.fragments.filterIsInstance<ProductSelectorCompleteFragment>().single()
        awaitUntil { complete.childFragmentManager.fragments.any { it is SuccessDialog && it.view != null } }
        val dialog = complete.childFragmentManager.fragments.filterIsInstance<SuccessDialog>().single().requireView()
        assertTrue("You're on Pro" in texts(dialog))

        dialog.findViewById<View>(R.id.successDialogButton).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue("PRODUCT_SELECTOR_V2_SUBSCRIPTION_CREATED_CONFIRMATION" in journey.done())
    }

    @Test
    fun cardChosenInTheSelectorMovesOn() {
        journey.seed("onboarding", listOf("CARD_SELECTOR_INTRO", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        activity.shown<CardSelectorIntroFragment>()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val selector = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(selector.component!!.className.endsWith("CardSelectorIntroActivity"))

        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, null)

        activity.shown<EmploymentTypeFragment>()
        assertTrue("CARD_SELECTOR_INTRO" in journey.done())
    }

    @Test
    fun orderingTheCardIsSent() {
        journey.seed("onboarding", listOf("ORDER_CURVE_CARD", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        val view = activity.shown<OrderCardFragment>().requireView()

        view.findViewById<View>(R.id.order_card_cta).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue(journey.answer("ORDER_CURVE_CARD")!!["order_physical_card"].asBoolean)
    }

    @Test
    fun planSummaryShowsThePlanAndItsDeliveryAddressThenTheOrderMovesOn() {
        journey.seed("onboarding", listOf("ONBOARDING_V9_PLAN_SUMMARY_INTRO", "SELECT_EMPLOYMENT_TYPE"))
        // Signed in: the account whose shipping address the gateway is asked for.
        GlobalContext.get().get<CredentialsManagerAsync>().setValue("accountId", "acc-1")
        val activity = journey.open(OnboardingActivityContract.Params(initialParams = mapOf(
            InitialParamsKey.CHOSEN_CARD_NAME to "Pro", InitialParamsKey.CHOSEN_PLAN_PRICE to "£9.99",
            InitialParamsKey.CHOSEN_CARD_DELIVERY_FEE to "£4.99", InitialParamsKey.CHOSEN_CARD_TOTAL_PRICE to "£14.98")))
        val summary = activity.shown<PlanSummaryFragment>()
        val view = summary.requireView()
        val address = view.findViewById<TextView>(R.id.plan_summary_shipping_address)
        awaitUntil { address.text.isNotEmpty() }
        assertEquals("1 Main Street\nLondon\nN1 1AA\nGB", address.text.toString())
        val pay = view.findViewById<TextView>(R.id.plan_summary_pay_now)
        assertEquals(activity.getString(R.string.plan_summary_pay_now, "£14.98"), pay.text.toString())

        pay.performClick()
        awaitUntil { summary.childFragmentManager.fragments.any { it is SuccessDialog && it.view != null } }
        val welcome = summary.childFragmentManager.fragments.filterIsInstance<SuccessDialog>().single().requireView()
        assertTrue(activity.getString(R.string.plan_summary_success_title, "Pro") in texts(welcome))
        welcome.findViewById<View>(R.id.successDialogButton).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue(journey.answer("ONBOARDING_V9_PLAN_SUMMARY_INTRO")!!["selected_free_curve_card"].asBoolean)
    }

    @Test
    fun cardAddedToThePhonesWalletMovesOn() {
        journey.seed("onboarding", listOf("XPAY_PROVISION", "SELECT_EMPLOYMENT_TYPE"))
        val activity = journey.open()
        activity.shown<OnboardingXPayPushProvisioningFragment>()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val provisioning = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(provisioning.component!!.className.endsWith("XPayProvisionActivity"))
        assertEquals(Source.ONBOARDING, XPayProvisionActivityContract.getOnNewIntentParams(provisioning)!!.source)

        val added = Intent().also { XPayProvisionActivityContract.putResultExtra(it, XPayProvisionActivityContract.Result(skip = false)) }
        shadowOf(activity).receiveResult(provisioning, Activity.RESULT_OK, added)

        activity.shown<EmploymentTypeFragment>()
        assertFalse(journey.answer("XPAY_PROVISION")!!["skip"].asBoolean)
    }

    @Test
    fun cardForThePhonesWalletRefusedIsToldAndSentAgainOnRetry() {
        journey.seed("onboarding", listOf("XPAY_PROVISION", "SELECT_EMPLOYMENT_TYPE"))
        journey.refuse("XPAY_PROVISION", """{"code": "server_error", "message": "Try later"}""")
        val activity = journey.open()
        activity.shown<OnboardingXPayPushProvisioningFragment>()
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val provisioning = shadowOf(activity).nextStartedActivityForResult.intent
        val skipped = Intent().also { XPayProvisionActivityContract.putResultExtra(it, XPayProvisionActivityContract.Result(skip = true)) }
        shadowOf(activity).receiveResult(provisioning, Activity.RESULT_OK, skipped)
        val error = activity.getString(R.string.generic_error_v3)
        val retry = activity.getString(R.string.retry)
        awaitUntil { retry in texts(activity.window.decorView) }
        assertTrue(error in texts(activity.window.decorView))

        backend.store.getAsJsonObject("onboarding").getAsJsonObject("errors").remove("XPAY_PROVISION")
        activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertTrue(journey.answer("XPAY_PROVISION")!!["skip"].asBoolean)
    }

    private val curvePayIntro = """{"ONBOARDING_V20_CURVE_PAY_INTRO": {"image_url": "", "title": "Pay with your phone",
        "description": "Tap your phone to pay in shops", "primary_cta_text": "Make it my default", "secondary_cta_text": "Not now"}}"""

    @Test
    fun phonePaymentIntroMadeTheDefaultIsSentAndMovesOn() {
        journey.seed("onboarding", listOf("ONBOARDING_V20_CURVE_PAY_INTRO", "SELECT_EMPLOYMENT_TYPE"), curvePayIntro)
        val activity = journey.open()
        activity.shown<CurvePayIntroOnboardingFragment>()
        awaitWhileTimePasses { "Pay with your phone" in activity.composeTexts() }
        // The buttons show their labels in capitals.
        assertEquals(listOf("Pay with your phone", "Tap your phone to pay in shops", "MAKE IT MY DEFAULT", "NOT NOW"),
            activity.composeTexts())

        activity.composeTap("Make it my default")

        awaitWhileTimePasses { activity.supportFragmentManager.fragments.any { it is EmploymentTypeFragment } }
        activity.shown<EmploymentTypeFragment>()
        assertTrue(journey.answer("ONBOARDING_V20_CURVE_PAY_INTRO")!!["primary_cta_selected"].asBoolean)
    }

    @Test
    fun phonePaymentIntroSkippedIsSentAndMovesOn() {
        journey.seed("onboarding", listOf("ONBOARDING_V20_CURVE_PAY_INTRO", "SELECT_EMPLOYMENT_TYPE"), curvePayIntro)
        val activity = journey.open()
        activity.shown<CurvePayIntroOnboardingFragment>()
        awaitWhileTimePasses { "NOT NOW" in activity.composeTexts() }

        activity.composeTap("Not now")

        awaitWhileTimePasses { activity.supportFragmentManager.fragments.any { it is EmploymentTypeFragment } }
        activity.shown<EmploymentTypeFragment>()
        assertFalse(journey.answer("ONBOARDING_V20_CURVE_PAY_INTRO")!!["primary_cta_selected"].asBoolean)
    }
}
