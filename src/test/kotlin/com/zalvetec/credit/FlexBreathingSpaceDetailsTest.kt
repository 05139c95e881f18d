package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.analytics.capturedLog
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountStatusDetailsActivity
import com.zalvetec.navigation.credit.FaafsAccountStatusDetailsActivityContract

/** The breathing-space details tell when the paused repayments resume, read from the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexBreathingSpaceDetailsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"flags":[
            {"type":"BREATHING_SPACE","expiresAt":"2027-03-01T10:00:00Z"}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun breathingSpaceShowsWhenRepaymentsResume() {
        val params = FaafsAccountStatusDetailsActivityContract.Params(FaafsAccountStatusDetailsActivityContract.Status.BREATHING_SPACE)
        val activity = AppScreens.open<FaafsAccountStatusDetailsActivity>(FaafsAccountStatusDetailsActivityContract.getIntent(AppScreens.app, params))
        activity.awaitText(activity.getString(R.string.flex_breathing_space_details_end_date_description, "Mar 1, 2027"))
    }

    @Test
    fun breathingSpaceDetailsAreCountedAsAScreenView() {
        val log = capturedLog()
        val params = FaafsAccountStatusDetailsActivityContract.Params(FaafsAccountStatusDetailsActivityContract.Status.BREATHING_SPACE)
        AppScreens.open<FaafsAccountStatusDetailsActivity>(FaafsAccountStatusDetailsActivityContract.getIntent(AppScreens.app, params))

        fun events() = synchronized(log) { log.filter { it.startsWith("CurveAnalyticsLogger: Captured") } }
        val tracked = AppScreens.awaitUntil {
            events().any { it.contains("event_name=SCREEN_VIEW") && it.contains("credit_ibl_curve_credit_breathing_space_details") }
        }
        assertTrue(events().toString(), tracked)
    }
}
