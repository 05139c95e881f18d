package com.zalvetec.onboarding_v2

import android.content.DialogInterface
import android.net.Uri
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonObject
import com.zalvetec.onboarding_v2.activity.ui.OnboardingActivity
import androidx.appcompat.app.AlertDialog
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.add_funding_source.AddFundingSourceFragment
import com.zalvetec.onboarding_v2.add_funding_source_education.ui.AddFundingSourceIntroFragment
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * The first funding card, typed in, checked by its number range and added to the wallet with the browser's
 * details (for the card's 3-D Secure check); the journey moves on with the new card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AddFundingCardStepTest.RequestingWebView::class])
class AddFundingCardStepTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"rest": {"user/bin-info/42424242": {"currency": "GBP"}, "user/bin-info/55555555": {"currency": "XAU"}, "account-cards/cards": {"id": "fc-1"}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()

        const val ACCEPT = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"
    }

    /**
     * This host's WebView loads nothing. A device's WebView requests the page it is told to load, and its client sees
     * that request with the headers the WebView sends.
     */
    @Implements(WebView::class)
    class RequestingWebView : ShadowWebView() {
        @RealObject
        private lateinit var webView: WebView

        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            webViewClient?.shouldInterceptRequest(webView, object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = mapOf("Accept" to ACCEPT, "User-Agent" to "Mozilla/5.0 (Linux; Android 15) Mobile")
            })
        }
    }

    private val journey = OnboardingJourney(backend)

    @After
    fun stop() = SignedInApp.stop()

    /** The add-card step of a journey, its form filled in with [pan] and sent. */
    private fun addCard(pan: String): OnboardingActivity {
        journey.seed("onboarding", listOf("ADD_FUNDING_CARD", "SELECT_EMPLOYMENT_TYPE"),
            """{"ADD_FUNDING_CARD": {"can_skip_adding_funding_card": false, "additional_payment_method": []}}""")
        val activity = journey.open()
        val view = activity.shown<AddFundingSourceFragment>().requireView()
        val continueButton = view.findViewById<View>(R.id.cta_continue)
        val name = view.findViewById<EditText>(R.id.onboarding_add_funding_source_name)
        awaitUntil { name.isEnabled && !view.findViewById<View>(R.id.loading_view).isShown }

        name.setText("Alex Doe")
        view.findViewById<EditText>(R.id.onboarding_add_funding_source_pan).setText(pan)
        view.findViewById<EditText>(R.id.onboarding_add_funding_source_expiry).setText("12/30")
        view.findViewById<EditText>(R.id.onboarding_add_funding_source_cvc).setText("123")
        awaitUntil { continueButton.isEnabled }
        continueButton.performClick()
        return activity
    }

    @Test
    fun theIntroBeforeTheFirstCardShowsTheJourneysDescription() {
        journey.seed("onboarding", listOf("ONBOARDING_V9_ADD_FUNDING_SOURCE_INTRO", "ADD_FUNDING_CARD"),
            """{"ONBOARDING_V9_ADD_FUNDING_SOURCE_INTRO": {"can_skip_adding_funding_card": false, "additional_payment_method": []}}""")
        val activity = journey.open()
        val view = activity.shown<AddFundingSourceIntroFragment>().requireView()
        val description = view.findViewById<TextView>(R.id.add_funding_source_intro_description)
        awaitUntil { !description.text.isNullOrEmpty() }

        // The description for paying by phone, with Google Pay or with Curve Pay where the phone has it.
        val expected = listOf(
            activity.getString(R.string.onboarding_add_funding_source_intro_description_google_pay),
            activity.getString(R.string.onboarding_add_funding_source_intro_description_curve_pay),
        )
        assertTrue(description.text.toString(), description.text.toString() in expected)
    }

    @Test
    fun typedCardIsAddedWithTheBrowsersDetailsAndTheJourneyMovesOn() {
        val activity = addCard("4242424242424242")

        activity.shown<EmploymentTypeFragment>()
        assertEquals("fc-1", journey.answer("ADD_FUNDING_CARD")!!["card_id"].asString)
        val card = backend.store.getAsJsonObject("rest").getAsJsonObject("account-cards/cards")
        assertEquals("4242424242424242", card["PAN"].asString)
        assertEquals("Alex Doe", card["cardHolder"].asString)
        assertEquals(2030, card["expiry"].asJsonObject["year"].asInt)
        assertEquals(ACCEPT, card["browserDetails"].asJsonObject["acceptHeader"].asString)
    }

    @Test
    fun aCardInACurrencyTheAppDoesNotSupportIsAddedOnceTheCustomerIsTold() {
        val activity = addCard("5555555555554444")

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(activity.getString(R.string.unsupported_currency_popup_title) in texts(warning.window!!.decorView))
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        activity.shown<EmploymentTypeFragment>()
        assertEquals("5555555555554444", backend.store.getAsJsonObject("rest").getAsJsonObject("account-cards/cards")["PAN"].asString)
    }

    @Test
    fun aCardTheWalletRefusesForItsCurrencyIsExplainedInTheDialog() {
        // The card's range passes the check; the wallet refuses the card for its currency.
        backend.rest.handlers["POST account-cards/cards"] = { _, _ -> 400 to JsonObject().apply { addProperty("code", "unsupported_currency") } }
        try {
            val activity = addCard("4242424242424242")

            awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(shown.toString(), activity.getString(R.string.unsupported_currency_popup_title) in shown)
            assertTrue(shown.toString(), activity.getString(R.string.unsupported_currency_message) in shown)
        } finally {
            backend.rest.handlers.remove("POST account-cards/cards")
        }
    }
}
