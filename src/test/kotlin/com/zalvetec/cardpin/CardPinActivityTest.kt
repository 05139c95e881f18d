package com.zalvetec.cardpin

import android.app.Activity
import android.widget.TextView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curvecard.showcardpin.CardPinActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** After the passcode, the card PIN screen shows the PIN the card service gives for the customer's card. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardPinActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"curveCards":{"main":{"id":"card-7","lastFour":"1234"}}},
            "rest":{"paytech-curve-card-pci/curve-card/card-7/pin":{"pin":"0427"}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun thePinIsShownOnceThePasscodeIsEntered() {
        InApp.signIn(backend)
        val activity = InApp.open<CardPinActivity> {
            CardPinActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val passcode = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PasscodeActivity::class.java.name, passcode.intent.component?.className)
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, null)

        val pin = { activity.findViewById<TextView>(R.id.pin_number)?.text?.toString() }
        awaitUntil { !pin().isNullOrEmpty() }
        assertEquals(InApp.texts(activity).toString(), "0427", pin())
    }
}
