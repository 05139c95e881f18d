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
import android.view.View
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.debittocredit.ui.DebitToCreditActivateFlexActivity
import com.zalvetec.credit.faafs.setuprepayments.FaafsSetupRepaymentsActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.debitToCreditActivate.DebitToCreditActivateFlexActivityContract
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Turning credit on after the switch opens the repayment set-up. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebitToCreditActivateFlexTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"}}"""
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
    fun turningCreditOnOpensTheRepaymentSetUp() {
        val intent = DebitToCreditActivateFlexActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<DebitToCreditActivateFlexActivity>(intent)
        activity.findViewById<View>(R.id.d2c_activate_flex_btn).performClick()
        var next: Intent? = null
        awaitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(FaafsSetupRepaymentsActivity::class.java.name, next?.component?.className)
    }
}
