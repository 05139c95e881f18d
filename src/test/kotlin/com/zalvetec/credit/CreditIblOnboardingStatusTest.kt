package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.ui.CreditIblOnboardingStatusNotEnoughDataFragment
import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectedFragment
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui.CreditIblOnboardingStatusProcessApplicationFragment
import com.zalvetec.credit.ibl.onboardingstatus.ui.CreditIblOnboardingStatusActivity
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract

/**
 * An application for a credit product the app processes shows the processing outcome; a declined one shows
 * why it was declined, and one without enough data shows that outcome, neither with an error.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditIblOnboardingStatusTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"requiredActions":[],
            "accounts":[{"status":"LIVE","product":{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1"}}]},
            "creditProfile":{"products":[{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1","productState":"APPROVED"},
              {"type":"IBL","name":"CURVE-FLEX-UK-V1","productState":"DECLINED","productStateDescription":"Your credit history is too short"}]}}}"""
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
    fun processableProductShowsTheProcessingOutcome() {
        val status = CreditIblOnboardingStatusActivityContract.StatusParams.PROCESS_APPLICATION
        val activity = AppScreens.open<CreditIblOnboardingStatusActivity>(CreditIblOnboardingStatusActivityContract.getIntent(AppScreens.app, status))
        activity.shown<CreditIblOnboardingStatusProcessApplicationFragment>()
    }

    @Test
    fun aDeclinedApplicationShowsWhy() {
        val status = CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED
        val activity = AppScreens.open<CreditIblOnboardingStatusActivity>(CreditIblOnboardingStatusActivityContract.getIntent(AppScreens.app, status))
        activity.shown<CreditIblOnboardingStatusRejectedFragment>()
        activity.awaitText("Your credit history is too short")
        assertFalse(activity.shownTexts().toString(), activity.getString(R.string.generic_error_title) in activity.shownTexts())
    }

    @Test
    fun notEnoughDataShowsItsOutcome() {
        val status = CreditIblOnboardingStatusActivityContract.StatusParams.NOT_ENOUGH_DATA
        val activity = AppScreens.open<CreditIblOnboardingStatusActivity>(CreditIblOnboardingStatusActivityContract.getIntent(AppScreens.app, status))
        activity.shown<CreditIblOnboardingStatusNotEnoughDataFragment>()
        repeat(20) { AppScreens.idle() }
        assertFalse(activity.shownTexts().toString(), activity.getString(R.string.generic_error_title) in activity.shownTexts())
    }
}
