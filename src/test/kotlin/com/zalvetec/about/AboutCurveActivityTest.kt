package com.zalvetec.about

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import android.view.View
import backend.Backend
import com.zalvetec.about.ui.AboutCurveActivity
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.navigation.about.AboutCurveActivityContract
import com.zalvetec.navigation.common.ActivityContract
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
 * The about screen, opened by its contract in the started app, reads the customer's home country from the
 * gateway and offers that region's documents; a US customer gets the cardholder agreement, which opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutCurveActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1","homeAddress":{"country":"US"}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun usCustomerGetsTheCardholderAgreement() {
        val activity = AppScreens.open<AboutCurveActivity>(AboutCurveActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        val agreement = activity.findViewById<View>(R.id.cardholder_agreement)
        awaitUntil { agreement.visibility == View.VISIBLE && agreement.hasOnClickListeners() }
        agreement.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.about_curve_cardholder_agreement_url), opened.dataString)
    }
}
