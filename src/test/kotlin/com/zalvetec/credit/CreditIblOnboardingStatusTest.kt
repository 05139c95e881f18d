package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui.CreditIblOnboardingStatusProcessApplicationFragment
import com.zalvetec.credit.ibl.onboardingstatus.ui.CreditIblOnboardingStatusActivity
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract

/** Job 157: an application for a credit product the app processes shows the processing outcome. */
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
            "creditProfile":{"products":[{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1","productState":"APPROVED"}]}}}"""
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
}
