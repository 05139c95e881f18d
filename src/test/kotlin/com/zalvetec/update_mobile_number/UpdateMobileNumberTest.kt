package com.zalvetec.update_mobile_number

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.view.isVisible
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.navigation.user.MobileNumberActivityContract
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zalvetec.update_mobile_number.databinding.FragmentMobileNumberBinding
import com.zalvetec.update_mobile_number.databinding.FragmentMobileNumberVerificationBinding
import com.zalvetec.update_mobile_number.ui.MobileNumberFragment
import com.zalvetec.update_mobile_number.ui.MobileNumberSuccessFragment
import com.zalvetec.update_mobile_number.ui.MobileNumberVerificationFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The mobile number screen, opened by its contract in the started app; the new number typed and the passcode
 * checked, it is sent to the client orchestrator, which texts a code; the code read from the text message (with the
 * customer's consent) verifies the number; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateMobileNumberTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1","mobileVerificationCode":"12345"}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    /** Opens the screen by its contract, sends the new number with the passcode checked, and returns the verification screen. */
    private fun sendNewNumber(): Pair<MobileNumberActivity, FragmentMobileNumberVerificationBinding> {
        val activity = AppScreens.open<MobileNumberActivity>(
            MobileNumberActivityContract.getIntent(AppScreens.app, MobileNumberActivityContract.Params(null))
        )
        val number = FragmentMobileNumberBinding.bind(activity.shown<MobileNumberFragment>().requireView())
        // The screen starts from the current number (none here): an empty field under the default country.
        awaitUntil { number.updateMobileNumberContinue.isEnabled }
        number.updateMobileNumberPrefix.setCountryForNameCode("GB")
        number.updateMobileNumberPhone.setText("7400123456")
        awaitUntil { number.updateMobileNumberContinue.isEnabled && number.updateMobileNumberPrefix.fullNumber.endsWith("7400123456") }
        assertTrue("continue disabled for +${number.updateMobileNumberPrefix.selectedCountryCode} ${number.updateMobileNumberPrefix.fullNumber}",
            number.updateMobileNumberContinue.isEnabled)
        // The keyboard's done action, which the screen offers once the number is valid.
        number.updateMobileNumberPhone.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // The passcode check the screen asks for, passed.
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

        return activity to FragmentMobileNumberVerificationBinding.bind(activity.shown<MobileNumberVerificationFragment>().requireView())
    }

    @Test
    fun theNewNumberIsSentAndTheTextedCodeVerifiesIt() {
        val (activity, verification) = sendNewNumber()
        val pending = synchronized(backend.store) { backend.store["customer"].asJsonObject["pendingMobileNumber"].asJsonObject }
        assertEquals(44, pending["prefix"].asInt)
        assertEquals("7400123456", pending["number"].asString)

        // A wrong code is refused: the screen says so, and the number stays pending.
        verification.mobileNumberVerificationCode.setText("54321")
        awaitUntil { verification.mobileNumberVerificationContinue.isEnabled }
        verification.mobileNumberVerificationContinue.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(synchronized(backend.store) { !backend.store["customer"].asJsonObject.has("mobileNumber") })
        ShadowDialog.getLatestDialog().dismiss()

        // The text message arrives from Play services; the customer lets the app read it. The same broadcast from a
        // sender without Play services' SMS send permission is not taken for it.
        val retrieved = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent"))
        activity.sendBroadcast(retrieved)
        assertFalse(awaitUntil(1000) { shadowOf(activity).peekNextStartedActivityForResult() != null })
        shadowOf(AppScreens.app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        activity.sendBroadcast(retrieved)
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your Curve code is 12345"))
        awaitUntil { verification.mobileNumberVerificationCode.text.toString() == "12345" && verification.mobileNumberVerificationContinue.isEnabled }
        verification.mobileNumberVerificationContinue.performClick()

        activity.shown<MobileNumberSuccessFragment>()
        awaitUntil { synchronized(backend.store) { backend.store["customer"].asJsonObject.has("mobileNumber") } }
        val mobileNumber = synchronized(backend.store) { backend.store["customer"].asJsonObject["mobileNumber"].asJsonObject }
        assertEquals("7400123456", mobileNumber["number"].asString)
        assertTrue(mobileNumber["verified"].asBoolean)
    }

    @Test
    fun afterThreeNewCodesTheNextTapOffersSupportAndATypedCodeIsKept() {
        val (activity, verification) = sendNewNumber()
        val getNewCode = verification.mobileNumberVerificationGetNewCode
        repeat(4) {
            // The 30 s countdown ends; the customer asks for a new code.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            awaitUntil { getNewCode.isVisible && getNewCode.isEnabled }
            getNewCode.performClick()
            if (it < 3) awaitUntil { verification.mobileNumberVerificationLoading.isVisible }
        }
        // The fourth tap sends no code: it offers support.
        activity.awaitText(activity.getString(R.string.onboarding_verification_code_contact_support_title))
        ShadowDialog.getLatestDialog().dismiss()

        // A code typed after the new ones stays in the field.
        verification.mobileNumberVerificationCode.setText("12345")
        awaitUntil { verification.mobileNumberVerificationContinue.isEnabled }
        assertEquals("12345", verification.mobileNumberVerificationCode.text.toString())
        assertTrue(verification.mobileNumberVerificationContinue.isEnabled)
    }
}
