package com.zalvetec.onboarding_v2

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.employment_type.EmploymentTypeFragment
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.MicroChargeCardVerificationFragment
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro.MicroChargeCardVerificationIntroFragment
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.ThreeDsMessageListener
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.VerifyFundingSourceByThreeDsFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The funding card checked by its bank's 3-D Secure page, and checked by a micro-charge code. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FundingCardVerificationStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun threeDsPageThatSucceedsCompletesTheStep() {
        journey.seed("onboarding", listOf("VERIFY_FUNDING_CARD_3DS", "SELECT_EMPLOYMENT_TYPE"),
            """{"VERIFY_FUNDING_CARD_3DS": {"card_id": "c1", "cvv_required": false, "last_4_digits": "4242"}}""")
        val activity = journey.open()
        val view = activity.shown<VerifyFundingSourceByThreeDsFragment>().requireView()
        val webView = view.findViewById<WebView>(R.id.verifyByThreeDsWebView)
        awaitUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }

        // The bank's page reports its result through the page's message bridge.
        (shadowOf(webView).getJavascriptInterface("ThreeDsMessageListener") as ThreeDsMessageListener)
            .onMessage("CURVE_THREE_DS_RESULT_SUCCESS", false, false, false, false)

        activity.shown<EmploymentTypeFragment>()
        assertEquals("c1", journey.answer("VERIFY_FUNDING_CARD_3DS")!!["card_id"].asString)
    }

    @Test
    fun microChargeCodeIsRequestedThenSixCharactersVerifyTheCard() {
        journey.seed("onboarding", listOf("VERIFY_FUNDING_CARD_MICROCHARGE", "SELECT_EMPLOYMENT_TYPE"),
            """{"VERIFY_FUNDING_CARD_MICROCHARGE": {"card_id": "c1"}}""")
        val activity = journey.open()
        activity.shown<MicroChargeCardVerificationIntroFragment>().requireView()
            .findViewById<View>(R.id.onboarding_micro_charge_card_verification_intro_cta).performClick()

        val view = activity.shown<MicroChargeCardVerificationFragment>().requireView()
        val code = view.findViewById<EditText>(R.id.onboarding_micro_charge_card_verification_text_input)
        val verify = view.findViewById<View>(R.id.cta_verify_code)
        code.setText("12345")
        awaitUntil(300) { false }
        assertFalse(verify.isEnabled)
        code.setText("123456")
        awaitUntil { verify.isEnabled }
        verify.performClick()

        awaitUntil { journey.answer("VERIFY_FUNDING_CARD_MICROCHARGE") != null }
        assertEquals("123456", journey.answer("VERIFY_FUNDING_CARD_MICROCHARGE")!!["verification_code"].asString)
        assertEquals("c1", journey.answer("VERIFY_FUNDING_CARD_MICROCHARGE")!!["card_id"].asString)
        // The success dialog's button moves the journey on (and leaves no dialog over for later tests).
        val fragment = activity.shown<MicroChargeCardVerificationFragment>()
        awaitUntil { fragment.childFragmentManager.fragments.any { it is SuccessDialog && it.view != null } }
        fragment.childFragmentManager.fragments.filterIsInstance<SuccessDialog>().single()
            .requireView().findViewById<View>(R.id.successDialogButton).performClick()
        activity.shown<EmploymentTypeFragment>()
    }
}
