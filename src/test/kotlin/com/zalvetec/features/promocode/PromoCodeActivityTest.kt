package com.zalvetec.features.promocode

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.widget.Button
import android.widget.EditText
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.features.R
import com.zalvetec.features.promocode.ui.PromoCodeActivity
import com.zalvetec.navigation.promo_code.PromoCodeActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A promo code typed on the promo code screen (opened by its contract's intent in the started app) is checked
 * with the server, stored on the user, and the screen closes with success.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoCodeActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"rest": {"user/user/referral-check": {"valid": true}, "user/v2/user": {"first_name": "Ada"}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun aValidCodeIsSavedOnTheUserAndTheScreenClosesWithSuccess() {
        val intent = PromoCodeActivityContract.getIntent(AppScreens.app, PromoCodeActivityContract.Params())
        val activity = AppScreens.open<PromoCodeActivity>(intent)

        AppScreens.awaitUntil { activity.findViewById<EditText>(R.id.promo_code_text) != null }
        activity.findViewById<EditText>(R.id.promo_code_text).setText("CURVE10")
        activity.findViewById<Button>(R.id.promo_code_confirm).performClick()
        AppScreens.awaitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("CURVE10", backend.store.getAsJsonObject("rest").getAsJsonObject("user/v2/user")["referred_by_code"].asString)
    }
}
