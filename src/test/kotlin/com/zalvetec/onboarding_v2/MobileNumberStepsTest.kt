package com.zalvetec.onboarding_v2

import android.view.View
import android.widget.EditText
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.hbb20.CountryCodePicker
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.awaitUntil
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.shown
import com.zalvetec.onboarding_v2.OnboardingJourney.Companion.texts
import com.zalvetec.onboarding_v2.mobile_number_input.MobileNumberFragment
import com.zalvetec.onboarding_v2.mobile_number_verify.MobileNumberVerifyFragment
import com.zalvetec.onboarding_v2.user_data_first_name.UserDataFirstNameFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The mobile number and the SMS code that verifies it are sent to the orchestrator; their refusals
 * are told.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileNumberStepsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"user": {"mobileNumber": {"prefix": 44, "number": "7700900123", "verified": false}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val journey = OnboardingJourney(backend)

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun aNumberRefusedAsInvalidIsFlaggedThenTheNumberIsSent() {
        journey.seed("onboarding", listOf("ADD_MOBILE_NUMBER", "VERIFY_MOBILE_NUMBER"))
        journey.refuse("ADD_MOBILE_NUMBER", """{"code": "invalid_number", "message": "Invalid number"}""")
        val activity = journey.open()
        val view = activity.shown<MobileNumberFragment>().requireView()
        val cta = view.findViewById<View>(R.id.cta_continue)
        val number = view.findViewById<EditText>(R.id.onboarding_mobile_number_number)

        view.findViewById<CountryCodePicker>(R.id.onboarding_mobile_number_prefix).setCountryForNameCode("GB")
        number.setText("7400123456")
        awaitUntil { cta.isEnabled }
        cta.performClick()
        val invalid = activity.getString(R.string.onboarding_mobile_input_invalid_number)
        awaitUntil { number.error?.toString() == invalid }
        assertEquals(invalid, number.error?.toString())

        backend.store.getAsJsonObject("onboarding").getAsJsonObject("errors").remove("ADD_MOBILE_NUMBER")
        cta.performClick()

        activity.shown<MobileNumberVerifyFragment>()
        val answer = journey.answer("ADD_MOBILE_NUMBER")!!
        assertEquals("44", answer["country_code"].asString)
        assertEquals("7400123456", answer["mobile_number"].asString)
    }

    @Test
    fun anExpiredCodeIsToldThenTheRightCodeMovesOn() {
        journey.seed("onboarding", listOf("VERIFY_MOBILE_NUMBER", "ADD_FIRST_NAME"))
        journey.refuse("VERIFY_MOBILE_NUMBER", """{"code": "code_expired", "message": "Expired"}""")
        val activity = journey.open()
        val view = activity.shown<MobileNumberVerifyFragment>().requireView()
        val cta = view.findViewById<View>(R.id.cta_continue)

        view.findViewById<EditText>(R.id.onboarding_verify_mobile_code).setText("12345")
        awaitUntil { cta.isEnabled }
        cta.performClick()
        val expired = activity.getString(R.string.mobile_number_verification_code_expired)
        awaitUntil { expired in texts(activity.window.decorView) }
        assertTrue(expired in texts(activity.window.decorView))

        backend.store.getAsJsonObject("onboarding").getAsJsonObject("errors").remove("VERIFY_MOBILE_NUMBER")
        cta.performClick()

        activity.shown<UserDataFirstNameFragment>()
        assertEquals("12345", journey.answer("VERIFY_MOBILE_NUMBER")!!["verification_code"].asString)
    }
}
