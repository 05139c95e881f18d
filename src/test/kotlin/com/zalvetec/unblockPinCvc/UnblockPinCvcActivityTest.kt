package com.zalvetec.unblockPinCvc

import android.app.Activity
import android.content.Intent
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockFlow
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.unblockPinCvc.unblock.ui.UnblockPinCvcActivity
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

/** Unblocking the card PIN asks for the passcode, then has the gateway unblock it and says so. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnblockPinCvcActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1"}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun thePinIsUnblockedOnceThePasscodeIsEntered() {
        InApp.signIn(backend)
        val activity = InApp.open<UnblockPinCvcActivity> {
            UnblockPinCvcActivityContract.getIntent(RuntimeEnvironment.getApplication(), UnblockPinCvcActivityContract.Params(UnblockFlow.Pin))
        }
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val passcode = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PasscodeActivity::class.java.name, passcode.intent.component!!.className)
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, Intent())

        val fragment = activity.supportFragmentManager.fragments.first()
        awaitUntil { fragment.childFragmentManager.fragments.any { it is SuccessDialog } }
        assertTrue(fragment.childFragmentManager.fragments.any { it is SuccessDialog })
    }
}
