package com.zalvetec.activatecard

import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.activatecard.enterlastdigits.ActivateCurveEnterDigitsActivity
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curvecard.activatecard.ActivateCurveEnterDigitsActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The physical card is activated by typing its last four digits; the gateway activates it and the
 * screen moves on to the PIN information.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivateCurveEnterDigitsActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"curveCard":{"id":"c1","lastFourDigits":"1234","firstSixDigits":"535522",
            "expiryDate":"12/29","status":3}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun theCardIsActivatedWithItsLastFourDigits() {
        InApp.signIn(backend)
        val activity = InApp.open<ActivateCurveEnterDigitsActivity> {
            ActivateCurveEnterDigitsActivityContract.getIntent(RuntimeEnvironment.getApplication(), ActivityContract.Empty)
        }
        activity.findViewById<EditText>(R.id.activate_curve_enter_digits_input).setText("1234")
        activity.findViewById<Button>(R.id.activate_curve_enter_digits_confirm_button).performClick()

        val nav = (activity.supportFragmentManager.fragments.first() as NavHostFragment).navController
        awaitUntil { nav.currentDestination?.id == R.id.activateCurveCardPinInfoFragment }
        assertEquals(R.id.activateCurveCardPinInfoFragment, nav.currentDestination?.id)
        assertEquals(1, synchronized(backend.store) { backend.store.getAsJsonObject("curveCard")["status"].asInt })
    }
}
