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
import android.content.Intent
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.faafs.home.ui.FlexHomeActivity
import com.zalvetec.credit.navigationactivity.ui.CreditNavigationActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The credit entry point routes the user to the credit screen that fits the account read from the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditNavigationTest {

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
    fun liveCreditAccountOpensTheCreditHome() {
        val intent = CreditNavigationActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<CreditNavigationActivity>(intent)
        var next: Intent? = null
        awaitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(FlexHomeActivity::class.java.name, next?.component?.className)
    }
}
