package com.zalvetec.addcard

import android.app.Activity
import android.widget.EditText
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.zalvetec.addcard.presentation.verification.MicrochargeVerificationFragment
import com.zalvetec.addcard.presentation.verification.VerificationActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.carddetails.InApp.texts
import com.zalvetec.navigation.fundingcard.VerificationActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.strings.R as StringsR

/**
 * A card added from the wallet that needs a micro-charge is verified with the code of the charge its bank
 * shows; a code refused once too often offers a new charge.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() {
        backend.rest.handlers.remove("POST account-cards/cards/c2/microcharge/verify")
        SignedInApp.stop()
    }

    private fun open(cardId: String) = InApp.open<VerificationActivity> {
        VerificationActivityContract.getIntent(
            RuntimeEnvironment.getApplication(),
            VerificationActivityContract.Params(cardId, "UNVERIFIED", "MICRO_CHARGE", fromWallet = true),
        )
    }

    /** Asks for the charge, then sends the code typed on the micro-charge screen. */
    private fun VerificationActivity.chargeAndEnter(code: String) {
        awaitUntil { getString(StringsR.string.card_needs_verification) in texts(this) }
        findViewById<android.view.View>(R.id.verify_button).performClick()
        awaitUntil { supportFragmentManager.fragments.lastOrNull() is MicrochargeVerificationFragment }
        val screen = supportFragmentManager.fragments.last().requireView()
        screen.findViewById<EditText>(R.id.transaction_code_edit_text).setText(code)
        screen.findViewById<android.view.View>(R.id.verify_button).performClick()
    }

    @Test
    fun theChargesCodeVerifiesTheCard() {
        val activity = open("c1")
        awaitUntil { activity.getString(StringsR.string.card_needs_verification) in texts(activity) }
        assertTrue(activity.getString(StringsR.string.card_needs_verification) in texts(activity))

        activity.chargeAndEnter("123456")

        awaitUntil(15_000) { activity.isFinishing }
        val rest = backend.store.getAsJsonObject("rest")
        assertTrue(rest.has("account-cards/cards/c1/microcharge"))
        assertEquals("123456", rest.getAsJsonObject("account-cards/cards/c1/microcharge/verify")["verificationCode"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("c1", VerificationActivityContract.getActivityResults(Activity.RESULT_OK, shadowOf(activity).resultIntent)?.cardId)
    }

    @Test
    fun aCodeCorrectedAfterARefusalIsSent() {
        backend.rest.handlers["POST account-cards/cards/c2/microcharge/verify"] = { _, _ ->
            400 to JsonObject().apply {
                addProperty("code", "microcharge_verification_failed")
                addProperty("message", "Incorrect code")
            }
        }
        val activity = open("c2")

        activity.chargeAndEnter("654321")

        val screen = activity.supportFragmentManager.fragments.last().requireView()
        awaitUntil { screen.findViewById<TextInputLayout>(R.id.transaction_code).error == activity.getString(StringsR.string.incorrect_code) }
        backend.rest.handlers.remove("POST account-cards/cards/c2/microcharge/verify")
        // The customer corrects the code in the field and taps verify while the field still has the focus.
        val field = screen.findViewById<EditText>(R.id.transaction_code_edit_text)
        field.requestFocus()
        field.setText("123456")
        screen.findViewById<android.view.View>(R.id.verify_button).performClick()

        awaitUntil(15_000) { activity.isFinishing }
        val rest = backend.store.getAsJsonObject("rest")
        assertEquals("123456", rest.getAsJsonObject("account-cards/cards/c2/microcharge/verify")["verificationCode"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aCodeRefusedTooOftenOffersANewCharge() {
        backend.rest.handlers["POST account-cards/cards/c2/microcharge/verify"] = { _, _ ->
            400 to JsonObject().apply {
                addProperty("code", "microcharge_verification_failed_maximum_number_of_retries_reached")
                addProperty("message", "Maximum number of retries reached")
            }
        }
        val activity = open("c2")

        activity.chargeAndEnter("654321")

        awaitUntil { activity.getString(StringsR.string.maximum_attempts_error_title) in texts(activity) }
        assertTrue(activity.getString(StringsR.string.microcharge_get_new_code) in texts(activity))
        assertTrue(!activity.isFinishing)
    }
}
